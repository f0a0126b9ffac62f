/*
 * Cancels clicks by moderators while the open top inventory is anything other than their own
 * inventory, the creative menu or a crafting table, unless hasPerm grants container.
 */
package fr.evvazo.safemoderation.listener;

import fr.evvazo.safemoderation.SafeModeration;

import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class InventoryListener implements Listener {

	/**
	 * CRAFTING is the top inventory when a player views only their own inventory, so listing it
	 * keeps that view usable.
	 */
	private List<InventoryType> allowedType = Arrays.asList(InventoryType.CRAFTING, InventoryType.CREATIVE, InventoryType.WORKBENCH);
	
	@EventHandler
	public void onInventory(InventoryClickEvent event) {
		
		final Player player = (Player) event.getWhoClicked();
		if (SafeModeration.staff.contains(player.getUniqueId().toString())) {
			Inventory inventory = player.getOpenInventory().getTopInventory();
			if (inventory != null && !allowedType.contains(inventory.getType()) && !SafeModeration.hasPerm(player, "container")) {
				event.setCancelled(true);
			}
		}
	}
}
