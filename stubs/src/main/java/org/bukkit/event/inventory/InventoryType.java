// Stand-in.
package org.bukkit.event.inventory;

/**
 * Only four of Bukkit's many inventory types exist here.
 */
public enum InventoryType { CRAFTING, CREATIVE, WORKBENCH, CHEST }
