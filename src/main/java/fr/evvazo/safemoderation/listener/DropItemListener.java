/*
 * Stops players in moderation mode from dropping items or picking up items and arrows, unless
 * hasPerm grants drop-item or pickup-item.
 */
package fr.evvazo.safemoderation.listener;

import fr.evvazo.safemoderation.SafeModeration;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupArrowEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class DropItemListener implements Listener {

	@EventHandler
	public void onDropItem(PlayerDropItemEvent event) {
		Player player = event.getPlayer();
		if (SafeModeration.staff.contains(player.getUniqueId().toString()) && !SafeModeration.hasPerm(player, "drop-item")) {
			event.setCancelled(true);
		}
	}

	/**
	 * Item and arrow pickups are gated by the same pickup-item key.
	 */
	@EventHandler
	public void onPickupItem(PlayerPickupItemEvent event) {
		Player player = event.getPlayer();
		if (SafeModeration.staff.contains(player.getUniqueId().toString()) && !SafeModeration.hasPerm(player, "pickup-item")) {
			event.setCancelled(true);
		}
	}

	/**
	 * Shares its name with the handler above; Bukkit tells them apart by the event parameter type,
	 * so both are registered.
	 */
	@EventHandler
	public void onPickupItem(PlayerPickupArrowEvent event) {
		Player player = event.getPlayer();
		if (SafeModeration.staff.contains(player.getUniqueId().toString()) && !SafeModeration.hasPerm(player, "pickup-item")) {
			event.setCancelled(true);
		}
	}
}
