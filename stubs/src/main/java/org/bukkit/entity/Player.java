// Stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.*;

public class Player implements Entity, CommandSender {
	final UUID id = UUID.randomUUID();
	final PlayerInventory inventory = new PlayerInventory();
	public InventoryView view = () -> () -> InventoryType.CRAFTING;
	public GameMode mode;
	Location location;
	int exp;
	public final List<String> permissions = new ArrayList<>(), messages = new ArrayList<>();

	public Player(Location location) { this.location = location; }

	public UUID getUniqueId() { return id; }
	public PlayerInventory getInventory() { return inventory; }
	public InventoryView getOpenInventory() { return view; }
	public void setGameMode(GameMode gameMode) { mode = gameMode; }
	public int getTotalExperience() { return exp; }
	public void setTotalExperience(int total) { exp = total; }
	public Location getLocation() { return location; }
	public void teleport(Location to) { location = to; }
	/**
	 * Only nodes in the list count. Bukkit also applies permission defaults, such as those for
	 * operators.
	 */
	public boolean hasPermission(String node) { return permissions.contains(node); }
	public void sendMessage(String message) { messages.add(message); }
}
