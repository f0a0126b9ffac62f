// Stand-in.
package org.bukkit.event;

import org.bukkit.entity.*;

/**
 * Every event here is cancellable and carries one entity, unlike Bukkit's Event.
 */
public class Event {
	public Entity entity;
	public boolean cancelled;

	public Player getPlayer() { return (Player) entity; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
