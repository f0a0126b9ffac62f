/*
 * Bukkit plugin whose /staff command toggles a player in and out of moderation mode. Entering
 * stores the player's inventory slots, off-hand item, total experience and position in players.yml
 * under their UUID, empties them and switches to creative. Leaving reads those values back,
 * teleports the player, deletes the entry and switches to survival. The static staff list and
 * permissions map are shared with the event listeners, which use them to block actions by players
 * in that mode; onEnable fills both through reloadConfiguration before it registers any listener.
 */
package fr.evvazo.safemoderation;

import fr.evvazo.safemoderation.listener.BuildListener;
import fr.evvazo.safemoderation.listener.DropItemListener;
import fr.evvazo.safemoderation.listener.InteractListener;
import fr.evvazo.safemoderation.listener.InventoryListener;
import fr.evvazo.safemoderation.listener.PlayerDeathListener;
import fr.evvazo.safemoderation.listener.PlayerHitEntityListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SafeModeration extends JavaPlugin {
	
	public static FileConfiguration config;
	/**
	 * UUID strings of players currently in moderation mode; reloaded from the top-level keys of
	 * players.yml, so the mode survives a restart.
	 */
	public static List<String> staff = new ArrayList<String>();
	/**
	 * Action keys from the config's permissions section, such as block-place, mapped to whether
	 * every staff player may perform that action.
	 */
	public static HashMap<String, Boolean> permissions = new HashMap<String, Boolean>();

	public void onEnable() {
		this.reloadConfiguration();
		
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new BuildListener(), this);
		pm.registerEvents(new DropItemListener(), this);
		pm.registerEvents(new InteractListener(), this);
		pm.registerEvents(new InventoryListener(), this);
		pm.registerEvents(new PlayerDeathListener(), this);
		pm.registerEvents(new PlayerHitEntityListener(), this);
	}
	
	public void onDisable() {

	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("staff")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				String uuid = player.getUniqueId().toString();
				
				// Membership decides the direction: a listed player is restored, otherwise their
				// state is saved, and the list changes only when that save or restore reports
				// success.
				if (staff.contains(uuid)) {
					if (loadPlayer(player)) {
						staff.remove(uuid);
						player.setGameMode(GameMode.SURVIVAL);
						player.sendMessage("§cVous n'êtes plus en mode de modération");
						
					} else {
						player.sendMessage("§cUne erreur est survenue");
					}
					
				} else {
					if (savePlayer(player)) {
						staff.add(uuid);
						player.setGameMode(GameMode.CREATIVE);
						player.sendMessage("§aVous êtes désormais en mode de modération");
						
					} else {
						player.sendMessage("§cUne erreur est survenue");
					}
				}
			} else {
				sender.sendMessage("§cCette commande ne peut pas être envoyé depuis la console");
			}
		}
		// Always true, so Bukkit never sends the command's usage message, even to console senders.
		return true;
	}
	
	public void reloadConfiguration() {
		// saveDefaultConfig writes the bundled config.yml only when none exists, and reloadConfig
		// then rereads the file so edits are picked up.
		this.saveDefaultConfig();
		this.reloadConfig();
		SafeModeration.config = this.getConfig();
		
		File file = new File(this.getDataFolder(), "players.yml");
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		FileConfiguration playerConfig = YamlConfiguration.loadConfiguration(file);
		
		staff.clear();
		permissions.clear();
		
		for (String uuid : playerConfig.getKeys(false)) {
			staff.add(uuid);
		}
		
		// Requires a permissions section in config.yml; each child key becomes one map entry.
		for (String name : config.getConfigurationSection("permissions").getKeys(false)) {
			permissions.put(name, config.getBoolean("permissions." + name));
		}
	}
	
	
	public boolean savePlayer(Player player) {
		// The trailing dot puts every value under the UUID section, e.g. "<uuid>.0" for slot 0 or
		// "<uuid>.location.X", so loadPlayer can delete them all with one key.
		String uuid = player.getUniqueId().toString() + ".";
		File file = new File(this.getDataFolder(), "players.yml");
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
		}
		FileConfiguration playerConfig = YamlConfiguration.loadConfiguration(file);
		
		PlayerInventory inventory = player.getInventory();
		ItemStack[] items = inventory.getContents();

		// Slots 0 to 39 are stored by index; empty slots are skipped, so they read back as null
		// and are emptied on restore.
		for (int i = 0; i < 40; i++) {
			if (items[i] != null) {
				playerConfig.set(uuid + i, items[i]);
				
			}
		}
		// Each value is recorded before the matching part of the player is reset, so nothing is
		// cleared before it is copied.
		playerConfig.set(uuid + "hand", inventory.getItemInOffHand());
		inventory.setItemInOffHand(null);
		inventory.clear();
		
		playerConfig.set(uuid + "exp", player.getTotalExperience());
		player.setTotalExperience(0);
		
		Location loc = player.getLocation();
		playerConfig.set(uuid + "location.World", loc.getWorld().getName());
		playerConfig.set(uuid + "location.X", loc.getX());
		playerConfig.set(uuid + "location.Y", loc.getY());
		playerConfig.set(uuid + "location.Z", loc.getZ());
		
		try {
			playerConfig.save(file);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}

		return true;
	}

	public boolean loadPlayer(Player player) {
		String uuid = player.getUniqueId().toString() + ".";
		File file = new File(this.getDataFolder(), "players.yml");
		if (!file.exists()) {
			return false;
		}

		FileConfiguration playerConfig = YamlConfiguration.loadConfiguration(file);
		PlayerInventory inventory = player.getInventory();
		
		for (int i = 0; i < 40; i++)
		{
			ItemStack item = playerConfig.getItemStack(uuid + i);
			inventory.setItem(i, item);
		}
		inventory.setItemInOffHand(playerConfig.getItemStack(uuid + "hand"));
		
		player.setTotalExperience(playerConfig.getInt(uuid + "exp"));
		
		// Only the world name and coordinates are kept, so yaw and pitch come back as zero.
		Location loc = new Location(Bukkit.getWorld(playerConfig.getString(uuid + "location.World")),
					playerConfig.getDouble(uuid + "location.X"),
					playerConfig.getDouble(uuid + "location.Y"),
					playerConfig.getDouble(uuid + "location.Z"));
		player.teleport(loc);
		
		// Setting the UUID key to null removes the whole section written by savePlayer; the method
		// still returns true if this save throws.
		playerConfig.set(player.getUniqueId().toString(), null);
		try {
			playerConfig.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}

		return true;
	}
	
	/**
	 * True when the player holds "safemoderation." plus the key without hyphens (block-place
	 * becomes safemoderation.blockplace), or when the config enables the key for everyone; a key
	 * absent from the map counts as false.
	 */
	public static boolean hasPerm(Player player, String permission) {
		Boolean perm = permissions.get(permission);
		perm = (perm == null ? false : perm);
		return player.hasPermission("safemoderation." + permission.replaceAll("-", "")) || perm;
	}
}
