// Stand-in.
package org.bukkit.event.player;

/**
 * Empty here; Bukkit's event is cancellable.
 */
public class PlayerPickupItemEvent extends org.bukkit.event.Event {}
