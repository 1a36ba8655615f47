/*
 * Walks from the main menu through the network search, one network's details and the password
 * screen, waiting out the MIDlet's timed steps. The helpers run and hack each reach one stage and
 * assert its screens, and the tests chain them. The platform property that one test sets is
 * cleared after each test.
 */
package brirarix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Emulator;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Run, the network details and Start, waited out in real time. */
public class NetworkTest {
	/**
	 * The order the list must show; indexes passed to select count from zero in this order.
	 */
	private static final String[] NETWORKS = { "TP-LINK_3DBD", "NEXTRA_5783", "NETGEAR_2034", "AIRTEL_LINK_23",
			"Gust_WiFi", "PERSONAL" };

	@Before
	public void start() throws InterruptedException {
		Emulator.start(Emulator.JAD);
		Emulator.waitFor(List.class, 5);
	}

	@After
	public void platform() {
		System.clearProperty("microedition.platform");
	}

	private static String text(Form form, int index) {
		return ((StringItem) form.get(index)).getText();
	}

	private List run() throws InterruptedException {
		Emulator.select(0);
		Form search = Emulator.waitFor(Form.class, 2);
		assertEquals("Internet Information", search.getTitle());
		Gauge gauge = (Gauge) search.get(0);
		assertEquals("Searching...", gauge.getLabel());
		// The gauge object is kept from the search form, so once the list appears, within 15 s,
		// its final label and its value of 100 can still be read.
		List networks = Emulator.waitFor(List.class, 15);
		assertEquals("Network Searching Completed.", gauge.getLabel());
		assertEquals(100, gauge.getValue());
		assertArrayEquals(NETWORKS, Emulator.entries());
		return networks;
	}

	private PasswordCanvas hack() throws InterruptedException {
		Emulator.select(2);
		// Start is pressed on the screen that the selection opens; waitFor finds that screen
		// because it skips the list just left.
		Emulator.press("Start");
		Form hacking = Emulator.waitFor(Form.class, 2);
		assertEquals("Heacking Network", hacking.getTitle());
		Gauge gauge = (Gauge) hacking.get(0);
		long started = System.currentTimeMillis();
		// Polls at most 120 × 100 ms, 12 s, for the analyzing label; the elapsed-time check then
		// requires that the label did not appear before 5 s.
		for (int i = 0; i < 120 && !gauge.getLabel().equals("Analyzing Data..."); i++)
			Thread.sleep(100);
		assertEquals("Analyzing Data...", gauge.getLabel());
		assertTrue(System.currentTimeMillis() - started >= 5000);
		PasswordCanvas canvas = Emulator.waitFor(PasswordCanvas.class, 30);
		// The password must be exactly eight lowercase hexadecimal digits.
		assertTrue(canvas.password.matches("[0-9a-f]{8}"));
		return canvas;
	}

	@Test
	public void runListsTheNetworksAndRunsAgain() throws InterruptedException {
		run();
		Emulator.press("Back");
		assertEquals("Run", Emulator.entries()[0]);
		// A second run from the main menu must search again and list the same networks.
		run();
	}

	@Test
	public void networkShowsItsMacAndBackReturnsToTheList() throws InterruptedException {
		run();
		Emulator.select(3);
		Form form = Emulator.waitFor(Form.class, 2);
		assertEquals("AIRTEL_LINK_23", form.getTitle());
		assertEquals("WiFi\n", text(form, 0));
		assertEquals("MAC Address : \n", text(form, 1));
		assertEquals("8C:67:B0:32:A5C\n", text(form, 2));
		Emulator.press("Back");
		assertArrayEquals(NETWORKS, Emulator.entries());
	}

	@Test
	public void startShowsPasswordAndSoftKeyOrBackImageLeaves() throws InterruptedException {
		List networks = run();
		PasswordCanvas canvas = hack();
		// The right soft key must return to the very same list object, not a new one.
		canvas.keyPressed(Constants.RIGHT_SOFT_KEY);
		assertSame(networks, Emulator.waitFor(List.class, 2));
		// The canvas is shown again by hand to test the other way out, a touch at its bottom-right
		// corner.
		WifiMidlet.display.setCurrent(canvas);
		Emulator.waitFor(PasswordCanvas.class, 2);
		canvas.pointerPressed(canvas.getWidth() - 1, canvas.getHeight() - 1);
		assertSame(networks, Emulator.waitFor(List.class, 2));
		Emulator.press("Back");
		assertEquals("Run", Emulator.entries()[0]);
	}

	@Test
	public void onAsha50TheBackCommandLeavesThePasswordScreen() throws InterruptedException {
		System.setProperty("microedition.platform", "Nokia Asha 501");
		List networks = run();
		PasswordCanvas canvas = hack();
		// On this platform the bottom-right touch must leave the canvas showing, checked after a
		// one-second wait; here the BACK command is what returns to the list.
		canvas.pointerPressed(canvas.getWidth() - 1, canvas.getHeight() - 1);
		Thread.sleep(1000);
		assertSame(canvas, WifiMidlet.display.getCurrent());
		Emulator.press("BACK");
		assertSame(networks, Emulator.waitFor(List.class, 2));
	}
}
