// Stand-in.
package org.bukkit;

public class Bukkit {
	static final World world = () -> "world";

	/**
	 * Only one world, named "world", exists here. Bukkit asks the running server instead.
	 */
	public static World getWorld(String name) { return world.getName().equals(name) ? world : null; }
}
