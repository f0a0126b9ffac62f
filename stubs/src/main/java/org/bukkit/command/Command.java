// Stand-in.
package org.bukkit.command;

/**
 * This is an interface here, while Bukkit's Command is an abstract class.
 */
public interface Command {
	String getName();
}
