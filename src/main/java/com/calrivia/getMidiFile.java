/*
 * Points events.midiFile at the file named name plus ".mid" inside the plug-in's data folder.
 */
package com.calrivia;

import java.io.File;

public class getMidiFile {

	public getMidiFile(String name) {
		events.midiFile = new File(main.PluginFolder, name + ".mid");
	}
}
