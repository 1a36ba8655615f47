/*
 * Background task for the connect gauge: it steps MainMEnu.gauge up once every 300 ms, so 100
 * steps take about thirty seconds. It changes the label by value band as it goes, then replaces
 * the screen with a PasswordCanvas.
 */
package brirarix;

class GaugeUpdater1 implements Runnable {
	/**
	 * Read when this object is made. WifiMidlet sets midlet before it builds any MainMEnu, and
	 * MainMEnu creates this updater in a field initializer.
	 */
	WifiMidlet midlet=WifiMidlet.midlet;
	
	public GaugeUpdater1(){
	}
	
	public void run(){
		MainMEnu.isSafeToExit = false;
		try {
			while (MainMEnu.gauge.getValue() < MainMEnu.gauge.getMaxValue()){ 
				Thread.sleep(300);
				MainMEnu.gauge.setValue(MainMEnu.gauge.getValue() + 1);
				
				// Bands follow the value just set: 1-20, 21-40, 41-60, 61-80 and 81-99. At 100 no
				// branch matches, and the previous label stays until the canvas appears.
				if(MainMEnu.gauge.getValue()<=20)
					MainMEnu.gauge.setLabel("Connecting to WiFi...");
				else if(MainMEnu.gauge.getValue()>20 && MainMEnu.gauge.getValue()<=40)
					MainMEnu.gauge.setLabel("Analyzing Data...");
				else if(MainMEnu.gauge.getValue()>40 && MainMEnu.gauge.getValue()<=60)
					MainMEnu.gauge.setLabel("Using Algorithm...");
				else if(MainMEnu.gauge.getValue()>60 && MainMEnu.gauge.getValue()<=80)
					MainMEnu.gauge.setLabel("Geting Crypted Password...");
				else if(MainMEnu.gauge.getValue()>80 && MainMEnu.gauge.getValue()<100)
					MainMEnu.gauge.setLabel("Decrypting Password...");							
				}
			WifiMidlet.display.setCurrent(new PasswordCanvas(midlet));
		}
		catch (InterruptedException e){
			throw new RuntimeException(e.getMessage());
		}
	}
}
