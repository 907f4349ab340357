/*
 * Drives the plug-in through StandInServer by reflection, with a player that records each note
 * block sound instead of printing it. Setup starts the server and joins only once, so all tests
 * share that player, the heard list and the plug-in's static state.
 */
package com.calrivia;

import static org.junit.Assert.*;

import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.*;

public class PluginTest {

	static List<String> heard = new Vector<>();
	static Player player = new Player() {
		// Records BLOCK_NOTE_BLOCK_GUITAR at pitch 0.891 as GUITAR891: substring(17) drops the
		// BLOCK_NOTE_BLOCK_ prefix, and the pitch is rounded to thousandths.
		public void playSound(Location location, Sound sound, float volume, float pitch) { heard.add(sound.name().substring(17) + Math.round(pitch * 1000)); }
	};

	static void act(String line) throws Exception {
		Class.forName("StandInServer").getMethod("act", Player.class, String.class).invoke(null, player, line);
	}

	// No songs list none; then StandInServer starts the plug-in and the player joins
	@BeforeClass
	public static void start() throws Exception {
		main.PluginFolder = new java.io.File("src");
		assertEquals(0, events.listMidiFiles().length);
		Class.forName("StandInServer").getMethod("start").invoke(null);
		act("join");
	}

	static void click(int slot) throws Exception {
		act("rightclick " + main.ItemPosition);
		act("click " + slot);
	}

	@Test
	public void startListsSongsAndJoinGivesDisc() {
		assertEquals(Set.of("band", "scale"), new HashSet<>(MusicManager.midiFiles));
		assertEquals("§l§5Note Config§5§l", player.getInventory().getItem(main.ItemPosition).getItemMeta().getDisplayName());
	}

	@Test
	public void menuOpensOnlyWithDisc() throws Exception {
		act("rightclick 0");
		assertNull(player.open);
		act("rightclick " + main.ItemPosition);
		assertEquals(MusicManager.midiFiles.get(1), player.open.getItem(1).getItemMeta().getDisplayName());
		assertEquals(Material.BARRIER, player.open.getItem(53).getType());
	}

	@Test
	public void songPlaysToItsEnd() throws Exception {
		heard.clear();
		click(MusicManager.midiFiles.indexOf("band"));
		assertTrue(main.Playing);
		Thread.sleep(2000);
		// GUITAR891 is pitch 2^(-2/12) and BASS707 is 2^(-6/12), two and six semitones under F#4
		// after folding.
		assertEquals("[GUITAR891, BASS707, PLING1000]", heard.toString());
		assertFalse(main.Playing);
	}

	@Test
	public void stopOrEmptySlotPlaysNothing() throws Exception {
		click(MusicManager.midiFiles.indexOf("scale"));
		click(53);
		assertFalse(main.Playing);
		assertNotNull(events.myInventory.getItem(53));
		heard.clear();
		Thread.sleep(600);
		assertTrue(heard.isEmpty());
		click(20);
		assertFalse(main.Playing);
	}

	@Test
	public void instrumentByChannelThenProgram() {
		String names = Instrument.getInstrument(30, 9).name();
		// Channel 9 with program 30 still gives BASS; the channel 0 programs sit on both sides of
		// each range boundary.
		for (int program : new int[] {23, 24, 39, 40, 43, 44, 46, 47, 112, 113, 119, 120, 127}) names += " " + Instrument.getInstrument(program, 0).name().substring(17);
		assertEquals("BLOCK_NOTE_BLOCK_BASS PLING GUITAR GUITAR PLING PLING GUITAR GUITAR PLING PLING BASEDRUM BASEDRUM SNARE SNARE", names);
	}

	@Test
	public void pitchMovesByOctavesIntoRange() {
		float[] pitches = {MusicManager.pitch(30), MusicManager.pitch(78), MusicManager.pitch(102)};
		// 30 rises by 12 twice to 54, giving 2^(-12/12) = 0.5; 102 drops twice to 78, giving 2.
		assertArrayEquals(new float[] {0.5f, 2, 2}, pitches, 0.001f);
	}
}
