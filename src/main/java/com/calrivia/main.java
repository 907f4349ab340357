/*
 * On enable, stores and creates the data folder, registers an events listener, then calls
 * events.listMidiFiles; its static fields hold state that other classes read and set.
 */
package com.calrivia;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

	static Player player;
	static int ItemPosition = 8;
	static boolean Playing = false;
	static File PluginFolder;

	@Override
	public void onEnable() {
		PluginFolder = getDataFolder();
		PluginFolder.mkdirs();
		Bukkit.getPluginManager().registerEvents(new events(), this);
		events.listMidiFiles();
	}
}
