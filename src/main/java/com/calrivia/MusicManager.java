package com.calrivia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.sound.midi.*;

public class MusicManager {

	static List<String> midiFiles = new ArrayList<>();
	static int currentSong = 0;
	static Sequencer sequencer;

	/**
	 * Current program per MIDI channel, 0 until a program change arrives.
	 */
	int[] programs = new int[16];

	// Plays the file, or events.midiFile when given null, to main.player as note block sounds
	public MusicManager(File file) throws Exception {
		// false leaves the sequencer unconnected to the default synthesizer, so only the receiver
		// below handles notes.
		sequencer = MidiSystem.getSequencer(false);
		sequencer.open();
		sequencer.setSequence(MidiSystem.getSequence(file == null ? events.midiFile : file));
		sequencer.getTransmitter().setReceiver(new Receiver() {
			public void send(MidiMessage message, long time) {
				if (!(message instanceof ShortMessage m)) return;
				if (m.getCommand() == ShortMessage.PROGRAM_CHANGE) programs[m.getChannel()] = m.getData1();
				// A note on with velocity 0 is a note off
				else if (m.getCommand() == ShortMessage.NOTE_ON && m.getData2() > 0) {
					// Volume is velocity over 127, so velocity 127 gives 1.0.
					main.player.playSound(main.player.getLocation(), Instrument.getInstrument(programs[m.getChannel()], m.getChannel()), m.getData2() / 127f, pitch(m.getData1()));
				}
			}
			public void close() {}
		});
		// Meta event 47 ends the song
		sequencer.addMetaEventListener(meta -> { if (meta.getType() == 47) stopPlaying(); });
		sequencer.start();
		main.Playing = true;
	}

	// Note blocks span F#3 (54) to F#5 (78), pitch 1 at F#4; other notes move by octaves into that
	static float pitch(int note) {
		while (note < 54) note += 12;
		while (note > 78) note -= 12;
		// Example: note 66 gives 2^0 = 1, 54 gives 0.5 and 78 gives 2.
		return (float) Math.pow(2, (note - 66) / 12.0);
	}

	public static void stopPlaying() {
		sequencer.close();
		main.Playing = false;
	}
}
