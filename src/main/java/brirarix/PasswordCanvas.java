/*
 * Full-screen canvas that first tries a full-screen advert and then shows a generated
 * eight-character hex password. screen starts at 0, so the first paint asks Advertisements for the
 * full-screen advert. When none is drawn, or the advert code calls advertisementsCallBack, screen
 * becomes 1 and the next paint shows the password with bottom adverts and a back image. Going
 * back, by right soft key, the BACK command or a tap on the image, shows menu.list, which is the
 * network list built last.
 */
package brirarix;

import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import smapps.Advertisements;
import smapps.AdvertisementsListner;

public class PasswordCanvas extends Canvas implements CommandListener,AdvertisementsListner {
	int screen_Width,screen_Height, backX;
	Image back;
	WifiMidlet m;
	int screen;  
	private Command backCommand;
	private Advertisements advertisements;
	String password;
	int backY;

	public PasswordCanvas(WifiMidlet m){
		this.setFullScreenMode(true);
		this.m=m;
		screen_Width = this.getWidth();
		screen_Height = this.getHeight();	
		advertisements = Advertisements.getInstanse(m, screen_Width, screen_Height,this,this,WifiMidlet.advertSwitch);
		try {
			back = Image.createImage("/res/back.png");
		} catch (IOException e) {
		}
		// Made once per canvas, so repaints keep the same value.
		password=getRandomHexString(8);
		if(WifiMidlet.isNokiaAsha501()){
			backCommand = new Command("BACK", Command.BACK, 1);
			addCommand(backCommand);
			setCommandListener(this);
		}
		// Places the image's left edge so its right edge meets the screen edge, which matches the
		// BOTTOM|RIGHT anchor used in paint.
		backX=screen_Width-back.getWidth();
	}

	private String getRandomHexString(int numchars){
		Random r = new Random();
		StringBuffer sb = new StringBuffer();
		// Integer.toHexString gives one to eight digits, and a negative int always gives eight.
		// Pieces are appended until there are enough, then cut to numchars: for example, 1a3 then
		// ffff0000 gives 1a3ffff0000, cut to 1a3ffff0.
		while(sb.length() < numchars){
			sb.append(Integer.toHexString(r.nextInt()));
		}
		return sb.toString().substring(0, numchars);
	}		

	protected void keyPressed(int keyCode) {
		if(keyCode==Constants.UP_KEY)
			advertisements.selectAdds(true,false);
		else if(keyCode==Constants.DOWN_KEY)
			advertisements.selectAdds(false,true);			
		else if (keyCode == Constants.RIGHT_SOFT_KEY)
			WifiMidlet.display.setCurrent(m.menu.list);
		// Every key, including those handled above, is also passed to the advert code.
		advertisements.keyPressed(keyCode);
	}

	protected void pointerPressed(int x, int y) {
		// backY is set only in paint, so this hit area matches the back image only after screen 1 has
		// been painted.
		if(x>=backX && x<=backX+back.getWidth() && y>=backY-back.getHeight() && y<=backY){
			// On isNokiaAsha501 devices the image is not drawn, and the BACK command handles the
			// return instead.
			if(!WifiMidlet.isNokiaAsha501())
			WifiMidlet.display.setCurrent(m.menu.list);
		}
		advertisements.pointerPressed(x, y);
	}

	protected void paint(Graphics g) {		
		if(screen==1){
			g.setColor(0x000000);
			// The back image sits right-aligned just above the bottom advert. pointerPressed tests
			// against the same backY.
			backY=screen_Height-advertisements.getBottomAddHeight();
			advertisements.setAdvertisementsListner(this);
			g.fillRect(0,0,screen_Width,screen_Height);
			g.setColor(0x80FF00);
			g.drawString("Password", screen_Width/2, screen_Height/2, Graphics.BASELINE | Graphics.HCENTER);
			g.drawString(password, screen_Width/2, (screen_Height/2)+15, Graphics.BASELINE | Graphics.HCENTER);			
			advertisements.drawAdds(g, 0, 0);
			advertisements.setShowFullScreenAdd(false);
			if(!WifiMidlet.isNokiaAsha501())
			g.drawImage(back,screen_Width,backY,Graphics.BOTTOM|Graphics.RIGHT);
		} else {
			// Advert path for screen 0. A false result switches to the password screen at once,
			// through the same callback the advert code uses.
			advertisements.setShowFullScreenAdd(true);
			boolean drawn = advertisements.drawFullScreenAdd(g);
			if (!drawn) {
				advertisementsCallBack(Advertisements.skipAddCode);
			}
		}

	}

	public void commandAction(Command command, Displayable displayable) {		
		if(command==backCommand)
			keyPressed(Constants.RIGHT_SOFT_KEY);
	}

	/**
	 * Any code moves to the password screen, and the value itself is not examined.
	 */
	public void advertisementsCallBack(int code) {
		screen=1;
		repaint();
	}

	public void doRepaint() {
		repaint();
	}
}
