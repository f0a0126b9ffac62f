// Stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Extends plain Event here, not EntityDeathEvent as in Bukkit.
 */
public class PlayerDeathEvent extends Event {
	public boolean keepInventory;
	public int droppedExp;

	public Player getEntity() { return getPlayer(); }
	public void setKeepInventory(boolean keep) { keepInventory = keep; }
	public void setDroppedExp(int exp) { droppedExp = exp; }
}
