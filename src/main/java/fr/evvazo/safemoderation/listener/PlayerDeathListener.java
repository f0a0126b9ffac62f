/*
 * When a moderator without the death permission dies, their inventory is kept and no experience is
 * dropped.
 */
package fr.evvazo.safemoderation.listener;

import fr.evvazo.safemoderation.SafeModeration;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeathListener implements Listener {

	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		Player player = event.getEntity();
		if (SafeModeration.staff.contains(player.getUniqueId().toString()) && !SafeModeration.hasPerm(player, "death")) {
			event.setKeepInventory(true);
			event.setDroppedExp(0);
		}
	}
}
