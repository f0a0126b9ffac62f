/*
 * Cancels any interaction by a player whose UUID string is in SafeModeration.staff, unless
 * SafeModeration.hasPerm(player, "interact") returns true for them.
 */
package fr.evvazo.safemoderation.listener;

import fr.evvazo.safemoderation.SafeModeration;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class InteractListener implements Listener {

	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		if (SafeModeration.staff.contains(player.getUniqueId().toString()) && !SafeModeration.hasPerm(player, "interact")) {
			event.setCancelled(true);
		}
	}
}
