// Stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

/**
 * A class here; Bukkit's is an interface extending Inventory.
 */
public class PlayerInventory {
	final ItemStack[] items = new ItemStack[41];

	public ItemStack[] getContents() { return items.clone(); }
	public ItemStack getItemInOffHand() { return items[40]; }
	public void setItemInOffHand(ItemStack item) { items[40] = item; }
	public void clear() { Arrays.fill(items, null); }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
}
