package com.calrivia;

import org.bukkit.Sound;

public class Instrument {

	/**
	 * Maps a General MIDI program number (0-127) and channel to a note block sound; channel 9 is
	 * checked first so drums ignore the patch.
	 */
	public static Sound getInstrument(int patch, int channel) {
        if (channel == 9) return Sound.BLOCK_NOTE_BLOCK_BASS; //percussion is always the same
        else if ((patch >= 24 && patch <= 39) || (patch >= 44 && patch <=46)) return Sound.BLOCK_NOTE_BLOCK_GUITAR; //guitar, bass and plucked string sounds
        else if (patch >= 113 && patch <= 119) return Sound.BLOCK_NOTE_BLOCK_BASEDRUM; //percussive sounds
        else if (patch >= 120 && patch <= 127) return Sound.BLOCK_NOTE_BLOCK_SNARE; //sound effects
        else return Sound.BLOCK_NOTE_BLOCK_PLING; //piano and other leftover tunes
    }
}
