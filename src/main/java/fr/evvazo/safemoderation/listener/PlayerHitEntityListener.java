/*
 * Cancels entity damage when the damager is a player whose UUID string is in SafeModeration.staff
 * and hasPerm refuses the "hit-entity" key. Damage from any other damager is left alone.
 */
package fr.evvazo.safemoderation.listener;

import fr.evvazo.safemoderation.SafeModeration;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class PlayerHitEntityListener implements Listener {

	@EventHandler
	public void onPlayerHitEntity(EntityDamageByEntityEvent event) {
		if (event.getDamager() instanceof Player) {
			Player player = (Player) event.getDamager();
			if (SafeModeration.staff.contains(player.getUniqueId().toString()) && !SafeModeration.hasPerm(player, "hit-entity")) {
				event.setCancelled(true);
			}
		}
	}
}
