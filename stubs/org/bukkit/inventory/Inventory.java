// Bukkit API stand-in.
package org.bukkit.inventory;

public record Inventory(String title, ItemStack[] items) {

	public ItemStack getItem(int slot) { return items[slot]; }

	public void setItem(int slot, ItemStack item) { items[slot] = item; }

	public String toString() {
		String text = title;
		for (int i = 0; i < items.length; i++) if (items[i] != null) text += "\n  " + i + ": " + items[i];
		return text;
	}
}
