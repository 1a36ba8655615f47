// Stand-in for the advert library's banner and full-screen adverts on a Canvas: it draws no
// advert and takes no room.
package smapps;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class Advertisements {
	public static final int skipAddCode = 0;

	public static Advertisements getInstanse(MIDlet midlet, int width, int height, Canvas canvas,
			AdvertisementsListner listener, String advertsOn) {
		return new Advertisements();
	}

	/** No advert is drawn, so the caller goes on without one. */
	public boolean drawFullScreenAdd(Graphics g) {
		return false;
	}

	public int getBottomAddHeight() {
		return 0;
	}

	public void setShowFullScreenAdd(boolean show) {
	}

	public void setAdvertisementsListner(AdvertisementsListner listener) {
	}

	public void drawAdds(Graphics g, int x, int y) {
	}

	public void selectAdds(boolean up, boolean down) {
	}

	public void keyPressed(int keyCode) {
	}

	public void pointerPressed(int x, int y) {
	}
}
