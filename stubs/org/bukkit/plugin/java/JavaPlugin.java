// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;

public class JavaPlugin {

	/**
	 * Public and null until assigned from outside, unlike Bukkit, where the plugin loader fills it
	 * in.
	 */
	public File dataFolder;

	public File getDataFolder() { return dataFolder; }

	public void onEnable() {}
}
