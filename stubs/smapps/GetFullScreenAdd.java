// Stand-in for the advert library's start and end adverts: it shows no advert and hands straight
// back to the observer.
package smapps;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GetFullScreenAdd {
	private MIDlet midlet;
	private FullScreenAdsObserver observer;

	public GetFullScreenAdd(MIDlet midlet, int smId, String statsUrl, FullScreenAdsObserver observer) {
		this.midlet = midlet;
		this.observer = observer;
	}

	/**
	 * Queued on the display, so the hand-back runs once the MIDlet runs: a screen set while its
	 * constructor still runs is not shown.
	 */
	public void showAtStart() {
		Display.getDisplay(midlet).callSerially(new Runnable() {
			public void run() {
				observer.startMainApp();
			}
		});
	}

	public void showAtEnd() {
		observer.ExisMainApp();
	}
}
