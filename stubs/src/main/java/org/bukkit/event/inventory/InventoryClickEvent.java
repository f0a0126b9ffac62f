// Stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class InventoryClickEvent extends Event {
	/**
	 * This returns Player, where Bukkit's returns HumanEntity.
	 */
	public Player getWhoClicked() { return getPlayer(); }
}
