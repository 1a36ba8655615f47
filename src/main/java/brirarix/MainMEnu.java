/*
 * Builds the menu, help, about, network list and per-network screens as MIDP Lists and Forms, and
 * handles every command on them in commandAction. The screen field records which screen is
 * showing, so one handler can give the same list index a different meaning on the main menu and on
 * the network list. Two Runnables drive the static gauge: GaugeUpdater ends by calling
 * networkComponent, and GaugeUpdater1 ends by showing PasswordCanvas. networkComponent and network
 * null the thread fields, so a later Run or Start builds a new Thread.
 */
package brirarix;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

public class MainMEnu implements CommandListener {
	List list;
	Form fm;
	/**
	 * Current screen code that commandAction branches on. The gauge shown by Run leaves it at
	 * menu_Screen.
	 */
	int screen;
	int menu_Screen = 100;
	int about_Scren = 200;
	int help_Screen = 300;
	int network_Screen = 400;
	int passord_Screen = 500;
	final static Command exitCommand = new Command("Exit",Command.BACK,0);
	final static Command backCommand = new Command("Back",Command.BACK,2);
	final static Command startCommand = new Command("Start",Command.OK,3);
	Image run,help,about,exit,boost;
	Image[] img;
	/**
	 * Shared with both updater threads. drawGauge and drawGauge1 each replace it with a fresh
	 * 0-to-100 gauge before the matching thread starts.
	 */
	public static Gauge gauge;
	WifiMidlet midlet;
	/**
	 * Built during field initialization, before the constructor body runs, so GaugeUpdater1 reads
	 * WifiMidlet.midlet at that point.
	 */
	GaugeUpdater1 gr1=new GaugeUpdater1();
	GaugeUpdater gr=new GaugeUpdater(this);
	Thread thread1;
	Thread thread;

	public MainMEnu(WifiMidlet md){
		midlet=md;
		img=new Image[6];
		thread1=new Thread(gr1);
		thread=new Thread(gr);
		try{
			run=Image.createImage("/res/start.png");
			help=Image.createImage("/res/help.png");
			about=Image.createImage("/res/about.png");
			exit=Image.createImage("/res/exit.png");
			boost=Image.createImage("/res/booster.png");
			// Loads 1.png to 6.png into img[0..5] for the six network entries. An exception stops
			// the loading and is swallowed, which leaves the later entries or icons null.
			for(int i=0;i<img.length;i++)
				img[i]=Image.createImage("/res/"+(i+1)+".png");
		}catch(Exception e){}
	}

	public void mainMenuComponent(){
		screen=menu_Screen;
		list=new List(null,List.IMPLICIT);
		list.append("Run",run);		
		list.append("Help",help);		
		list.append("About",about);
		// On devices matched by isNokiaAsha501, the Exit entry is replaced by a BACK-type command,
		// so the list keeps three items.
		if(!WifiMidlet.isNokiaAsha501()){
			list.append("Exit",exit);
		}else
			list.addCommand(exitCommand);		
		list.setCommandListener(this);
		WifiMidlet.display.setCurrent(list);		
	}

	private void aboutScreen(){
		screen=about_Scren;
		fm=new Form("ABOUT");
		fm.append(ConfigValue.AppNAme+"\n");
		fm.append(ConfigValue.AppVer+"\n");
		fm.append("Developed by\n"+ConfigValue.VenderName);
		backButton();
		fm.setCommandListener(this);
		WifiMidlet.display.setCurrent(fm);	
	}

	private void helpScreen(){
		screen=help_Screen;
		fm=new Form("HELP");
		fm.append(Constants.helpText);
		backButton();
		fm.setCommandListener(this);
		WifiMidlet.display.setCurrent(fm);
	}

	private void backButton(){		
		fm.addCommand(backCommand);
	}

	private void drawGauge(){
		fm=new Form("Internet Information");
		gauge=new Gauge("Searching...", false, 100,0);
		fm.append(gauge);
		fm.append(boost);
		WifiMidlet.display.setCurrent(fm);
	}

	private void drawGauge1(){
		screen=passord_Screen;
		fm=new Form("Heacking Network");
		gauge=new Gauge("Searching...", false, 100,0);
		fm.append(gauge);
		fm.append(boost);
		WifiMidlet.display.setCurrent(fm);
	}

	public void networkComponent(){
		// Clearing the used thread makes the next Run create a new Thread, since a Thread cannot
		// be started twice.
		thread=null;
		screen=network_Screen;
		list=new List(null,List.IMPLICIT);
		list.append("TP-LINK_3DBD",img[0]);		
		list.append("NEXTRA_5783",img[1]);		
		list.append("NETGEAR_2034",img[2]);
		list.append("AIRTEL_LINK_23",img[3]);
		list.append("Gust_WiFi",img[4]);
		list.append("PERSONAL",img[5]);
		list.addCommand(backCommand);
		list.setCommandListener(this);
		WifiMidlet.display.setCurrent(list);		
	}

	int mac_Screen=1;
	static boolean isSafeToExit;

	private void network(String networkName){
		thread1=null;
		screen=mac_Screen;		
		fm=new Form(networkName);
		fm.append("WiFi\n");
		fm.append("MAC Address : \n");
		// Chooses the fixed MAC text by exact name match. A name outside the six adds no MAC line.
		if(networkName.equals("TP-LINK_3DBD"))			
			fm.append("8C:67A:8B0:34:AC\n");
		else if(networkName.equals("NEXTRA_5783"))
			fm.append("7a:D7A:AB0:64:BC\n");
		else if(networkName.equals("NETGEAR_2034"))			
			fm.append("CC:6A:8B:45:7C\n");
		else if(networkName.equals("AIRTEL_LINK_23"))
			fm.append("8C:67:B0:32:A5C\n");
		else if(networkName.equals("Gust_WiFi")) 
			fm.append("8A:672:8B:314:1AC\n");
		else if(networkName.equals("PERSONAL")) 
			fm.append("AD:DB:8B:34:AF\n");		
		fm.addCommand(startCommand);
		backButton();
		fm.setCommandListener(this);
		WifiMidlet.display.setCurrent(fm);
	}

	public void commandAction(Command command, Displayable displayable) {		
		String label=command.getLabel();
		// Read before the label checks, from whichever List was built last, even when a Form is
		// showing.
		int index=list.getSelectedIndex();
		System.out.println("label : "+label);
		System.out.println("index : "+index);
		if(label.equals("Exit"))
			midlet.midpStop();
		else if(label.equals("Start")){
			// Start acts only on the per-network form and does nothing elsewhere.
			if(screen==mac_Screen){
				drawGauge1();
				if(thread1!=null)
					thread1.start();
				else{
					thread1=new Thread(gr1);
					thread1.start();
				}
			}
		}
		else if(label.equals("Back")){
			// Back from a first-level screen returns to the main menu, as it does from the network
			// list that the password screen goes back to. From the per-network form it returns to
			// the network list.
			if(screen==about_Scren || screen==help_Screen || screen==network_Screen || screen==passord_Screen)
				mainMenuComponent();
			else
				networkComponent();
		}
		else if(index==0){
			// Index 0 is Run on the main menu, which shows the search gauge and starts
			// GaugeUpdater. On the network list it opens the first network.
			if(screen==menu_Screen){
				drawGauge();
				if(thread!=null)
					thread.start();
				else{
					thread=new Thread(gr);
					thread.start();
				}
			}
			else
				network("TP-LINK_3DBD");
		}
		else if(index==1){
			if(screen==menu_Screen)
				helpScreen();
			else
				network("NEXTRA_5783");
		}
		else if(index==2){
			if(screen==menu_Screen)
				aboutScreen();
			else
				network("NETGEAR_2034");
		}
		else if(index==3){
			// Index 3 is the Exit entry when that entry is present. On the network list it is the
			// fourth network.
			if(screen==menu_Screen)
				midlet.midpStop();
			else
				network("AIRTEL_LINK_23");
		}
		else if(index==4){			
			// Indexes 4 and 5 exist only on the network list, which has six entries.
			network("Gust_WiFi");			
		}
		else if(index==5){			
			network("PERSONAL");			
		}
	}
}
