// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.inventory.*;

public class Player {

	public int held;
	public Inventory open;
	Inventory inventory = Bukkit.createInventory(this, 36, "Inventory");

	public Inventory getInventory() { return inventory; }

	public ItemStack getItemInHand() { return inventory.getItem(held); }

	public Location getLocation() { return new Location(); }

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.printf("hears %s volume %.2f pitch %.3f%n", sound, volume, pitch);
	}

	public void openInventory(Inventory inventory) { System.out.println("opens " + (open = inventory)); }

	public void closeInventory() { open = null; System.out.println("closes the menu"); }

	/**
	 * The item is discarded here, unlike Bukkit, which puts it on the player's cursor.
	 */
	public void setItemOnCursor(ItemStack item) {}
}
