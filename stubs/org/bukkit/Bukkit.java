// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;

public class Bukkit {

	static PluginManager pluginManager = new PluginManager();

	public static PluginManager getPluginManager() { return pluginManager; }

	/**
	 * The owner is ignored and any size is accepted, whereas Bukkit requires a multiple of 9.
	 */
	public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(title, new ItemStack[size]); }
}
