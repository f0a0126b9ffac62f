// Stand-in.
package org.bukkit.inventory;

/**
 * The type is a plain string and both fields are final, unlike Bukkit's mutable, Material-based
 * ItemStack.
 */
public class ItemStack {
	public final String type;
	public final int amount;

	public ItemStack(String type, int amount) {
		this.type = type;
		this.amount = amount;
	}
}
