package javax.microedition.lcdui;

import java.util.Enumeration;

import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;

import brirarix.WifiMidlet;

/**
 * Starts WifiMidlet in MicroEmulator headless, in this JVM, and drives its screens through the
 * commands and listener that each screen holds: this package alone can read them.
 */
public class Emulator {
	public static final String JAD = "src/main/jad/WifiMidlet.jad";
	private static boolean running;
	/** The screen a command was last given on: setCurrent shows the next one a little later. */
	private static Displayable left;

	/** Starts the MIDlet; a later call starts a new instance, from the same descriptor file. */
	public static void start(String jad) {
		WifiMidlet.display = null;
		left = null;
		if (!running) {
			Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "--propertiesjad", jad,
					"brirarix.WifiMidlet" });
			running = true;
		} else
			((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
	}

	/** Waits for a screen of the given type, other than the one left, to show, and returns it. */
	public static <T> T waitFor(Class<T> type, int seconds) throws InterruptedException {
		for (int i = 0; i < seconds * 10; i++) {
			Displayable current = WifiMidlet.display == null ? null : WifiMidlet.display.getCurrent();
			if (type.isInstance(current) && current != left)
				return type.cast(current);
			Thread.sleep(100);
		}
		throw new AssertionError("no " + type.getSimpleName() + " after " + seconds + " s");
	}

	/** The entries of the list that shows. */
	public static String[] entries() throws InterruptedException {
		List list = waitFor(List.class, 5);
		String[] entries = new String[list.size()];
		for (int i = 0; i < entries.length; i++)
			entries[i] = list.getString(i);
		return entries;
	}

	/** Picks the entry at index in the list that shows, as the select key does. */
	public static void select(int index) throws InterruptedException {
		List list = waitFor(List.class, 5);
		list.setSelectedIndex(index, true);
		left = list;
		list.getCommandListener().commandAction(List.SELECT_COMMAND, list);
	}

	/** Presses the command of that label on the screen that shows next. */
	public static void press(String label) throws InterruptedException {
		Displayable screen = waitFor(Displayable.class, 5);
		for (Enumeration e = screen.getCommands().elements(); e.hasMoreElements();) {
			Command command = (Command) e.nextElement();
			if (command.getLabel().equals(label)) {
				left = screen;
				screen.getCommandListener().commandAction(command, screen);
				return;
			}
		}
		throw new AssertionError("no " + label + " command on " + screen);
	}

	public static boolean destroyed() throws InterruptedException {
		for (int i = 0; i < 50 && MIDletBridge.getCurrentMIDlet() == WifiMidlet.midlet; i++)
			Thread.sleep(100);
		return MIDletBridge.getCurrentMIDlet() != WifiMidlet.midlet;
	}
}
