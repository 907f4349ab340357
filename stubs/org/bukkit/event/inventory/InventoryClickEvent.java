// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

/**
 * Keeps no slot number or click type, both of which Bukkit's event provides.
 */
public record InventoryClickEvent(Player getWhoClicked, Inventory getInventory, ItemStack getCurrentItem, boolean[] cancelled) {

	public void setCancelled(boolean cancel) { cancelled[0] = cancel; }
}
