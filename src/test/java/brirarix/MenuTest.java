/*
 * Drives the main menu of the MIDlet started from the shipped descriptor through its four entries,
 * checking each screen and that Back restores the menu. Each test begins with a fresh start that
 * must show the full menu. The platform property is cleared after each test, so later starts read
 * the default.
 */
package brirarix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Emulator;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.microemu.app.ui.Message;

/** The shipped descriptor: adverts on, the start advert hands back to the main menu. */
public class MenuTest {
	private static final String[] MENU = { "Run", "Help", "About", "Exit" };

	@Before
	public void start() throws InterruptedException {
		Emulator.start(Emulator.JAD);
		assertArrayEquals(MENU, Emulator.entries());
	}

	@After
	public void platform() {
		System.clearProperty("microedition.platform");
	}

	/**
	 * Casts the item at index to StringItem, so a form holding another item type fails here with
	 * ClassCastException.
	 */
	private static String text(Form form, int index) {
		return ((StringItem) form.get(index)).getText();
	}

	@Test
	public void startShowsMainMenuWithAdvertsOn() {
		assertEquals("Yes", WifiMidlet.advertSwitch);
	}

	@Test
	public void helpShowsItsTextAndBackReturnsToMenu() throws InterruptedException {
		Emulator.select(1);
		Form help = Emulator.waitFor(Form.class, 5);
		assertEquals("HELP", help.getTitle());
		assertEquals(Constants.helpText, text(help, 0));
		Emulator.press("Back");
		assertArrayEquals(MENU, Emulator.entries());
	}

	@Test
	public void aboutShowsDescriptorValuesAndBackReturnsToMenu() throws InterruptedException {
		Emulator.select(2);
		Form about = Emulator.waitFor(Form.class, 5);
		assertEquals("ABOUT", about.getTitle());
		// The line breaks inside and at the end of each item are part of the expected text.
		assertEquals("WiFi Password\n", text(about, 0));
		assertEquals("Version 1.0.0\n", text(about, 1));
		assertEquals("Developed by\nbrirarix", text(about, 2));
		Emulator.press("Back");
		assertArrayEquals(MENU, Emulator.entries());
	}

	@Test
	public void openUrlFallsBackToHomePage() throws InterruptedException {
		final List<String> requests = new ArrayList<String>();
		// Collects the text of every message the emulator reports, and that includes each URL the
		// MIDlet asks the device to open.
		Message.addListener((level, title, text, throwable) -> requests.add(text));
		WifiMidlet.midlet.iOpenUrl("http://127.0.0.1/more");
		WifiMidlet.midlet.iOpenUrl("");
		WifiMidlet.midlet.iOpenUrl("market://more");
		// Waits at most 50 × 100 ms, 5 s, for all three requests to be reported before asserting.
		for (int i = 0; i < 50 && requests.size() < 3; i++)
			Thread.sleep(100);
		String asked = "MIDlet requests that the device handle the following URL: ";
		assertTrue(requests.contains(asked + "http://127.0.0.1/more"));
		// The empty URL and the market scheme each fall back to the same home page, so exactly two
		// requests name it.
		assertEquals(2, requests.stream().filter(r -> r.equals(asked + "http://apps.example/moreApp/smfa.html")).count());
	}

	@Test
	public void exitWithAdvertsOnDestroysTheMidlet() throws InterruptedException {
		Emulator.select(3);
		assertTrue(Emulator.destroyed());
	}

	@Test
	public void exitOnAsha50IsACommand() throws InterruptedException {
		// Set before the start so that the MIDlet reads it; the menu then has no Exit entry, and
		// Exit is a command instead.
		System.setProperty("microedition.platform", "Nokia Asha 501");
		Emulator.start(Emulator.JAD);
		assertArrayEquals(new String[] { "Run", "Help", "About" }, Emulator.entries());
		Emulator.press("Exit");
		assertTrue(Emulator.destroyed());
	}
}
