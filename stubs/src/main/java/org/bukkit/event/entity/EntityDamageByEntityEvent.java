// Stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageByEntityEvent extends Event {
	/**
	 * The damager and the damaged entity share one field here, while Bukkit keeps them apart.
	 */
	public Entity getDamager() { return entity; }
}
