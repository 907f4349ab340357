package com.calrivia;

import java.io.File;

public class getMidiFile {

	/**
	 * Points events.midiFile at the song's file in the plugin folder.
	 */
	public getMidiFile(String name) {
		events.midiFile = new File(main.PluginFolder, name + ".mid");
	}
}
