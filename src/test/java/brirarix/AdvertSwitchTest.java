/*
 * Checks what the MIDlet does with the advert switch server's answer. It starts from a copy of the
 * shipped descriptor with IOF set to Yes and WWWD pointed at a local server that counts the POSTs
 * it answers.
 */
package brirarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.microedition.lcdui.Emulator;
import javax.microedition.rms.RecordStore;

import org.junit.After;
import org.junit.Test;

import com.sm.adslib.Configuration;
import com.sun.net.httpserver.HttpServer;

import switchserver.SwitchServer;

/** A descriptor whose IOF is not "No": the start asks the switch server at WWWD. */
public class AdvertSwitchTest {
	/**
	 * Static, so only one temporary descriptor is created per JVM, and each start rewrites it.
	 */
	private static File jad;
	private SwitchServer switchServer;
	private HttpServer server;

	/** Starts the switch server answering word, and the MIDlet from a descriptor that points at it. */
	private void startWith(String word) throws Exception {
		switchServer = new SwitchServer(word);
		server = switchServer.listen(0);
		String shipped = new String(Files.readAllBytes(Paths.get(Emulator.JAD)), "UTF-8");
		// The dot stops at the line break, so only the WWWD value changes: with a server on port
		// 54321 it becomes the local address with that port and a trailing slash.
		String checked = shipped.replace("IOF: No", "IOF: Yes").replaceAll("WWWD: .*",
				"WWWD: http://127.0.0.1:" + server.getAddress().getPort() + "/");
		if (jad == null) {
			jad = File.createTempFile("check", ".jad", new File("target"));
			jad.deleteOnExit();
		}
		Files.write(jad.toPath(), checked.getBytes("UTF-8"));
		Emulator.start(jad.getPath());
		assertEquals("Run", Emulator.entries()[0]);
	}

	@After
	public void stop() throws Exception {
		server.stop(0);
		try {
			// Deleting the stored answer stops one test's value from skipping the POST in the next
			// test; a store that was never created throws, and that is ignored.
			RecordStore.deleteRecordStore("CheckADD");
		} catch (Exception nothingStored) {
		}
	}

	@Test
	public void yesIsStoredTurnsAdvertsOnAndIsNotAskedAgain() throws Exception {
		startWith("Yes");
		assertEquals(1, switchServer.posts);
		assertEquals("Yes", Configuration.Get("CheckADD"));
		assertEquals("Yes", WifiMidlet.advertSwitch);
		// Yes is now stored, so this start must not POST again and the count stays at 1.
		Emulator.start(jad.getPath());
		assertEquals("Run", Emulator.entries()[0]);
		assertEquals(1, switchServer.posts);
	}

	@Test
	public void noOrNoServerLeavesAdvertsOffAndExitDestroysAtOnce() throws Exception {
		startWith("No");
		assertEquals(1, switchServer.posts);
		assertNotEquals("Yes", WifiMidlet.advertSwitch);
		// With the server stopped, the next start's POST fails, yet the menu must still show and
		// nothing is stored, just as after the No answer.
		server.stop(0);
		Emulator.start(jad.getPath());
		assertEquals("Run", Emulator.entries()[0]);
		assertEquals("", Configuration.Get("CheckADD"));
		Emulator.select(3);
		assertTrue(Emulator.destroyed());
	}
}
