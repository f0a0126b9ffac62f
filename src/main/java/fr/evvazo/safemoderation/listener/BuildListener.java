/*
 * Cancels block placing and breaking by players in moderation mode unless hasPerm allows
 * block-place or block-break respectively; players outside the staff list are never affected.
 */
package fr.evvazo.safemoderation.listener;

import fr.evvazo.safemoderation.SafeModeration;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class BuildListener implements Listener {

	
	@EventHandler
	public void onPlayerPlaceBlock(BlockPlaceEvent event) {
		Player player = event.getPlayer();
		// The staff check comes first, so hasPerm only runs for moderators.
		if (SafeModeration.staff.contains(player.getUniqueId().toString()) && !SafeModeration.hasPerm(player, "block-place")) {
			event.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onPlayerDestroyBlock(BlockBreakEvent event) {
		Player player = event.getPlayer();
		if (SafeModeration.staff.contains(player.getUniqueId().toString()) && !SafeModeration.hasPerm(player, "block-break")) {
			event.setCancelled(true);
		}
	}
}
