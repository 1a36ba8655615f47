/*
 * Background task for the search gauge: it raises the shared MainMEnu.gauge by one every 100 ms up
 * to its maximum (100 steps, about ten seconds), marks exit safe, relabels the gauge, then shows
 * the network list.
 */
package brirarix;

class GaugeUpdater implements Runnable {

	MainMEnu menu;

	GaugeUpdater(MainMEnu menu) {
		this.menu = menu;
	}

	public void run(){
		MainMEnu.isSafeToExit = false;
		try {
			while (MainMEnu.gauge.getValue() < MainMEnu.gauge.getMaxValue()) {
				Thread.sleep(100);
				MainMEnu.gauge.setValue(MainMEnu.gauge.getValue() + 1);
			}
			MainMEnu.isSafeToExit = true;
			MainMEnu.gauge.setLabel("Network Searching Completed.");
			Thread.sleep(400);
			menu.networkComponent(); 
		} catch (InterruptedException e) {
			throw new RuntimeException(e.getMessage());
		}
	}

}
