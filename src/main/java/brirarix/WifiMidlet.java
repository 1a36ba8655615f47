/*
 * MIDlet entry point that loads application properties, settles whether adverts are on and builds
 * the menu. With adverts on, it shows a start advert whose observer callbacks open the main menu
 * or end the app. advertSwitch is read from Configuration under advertKey: it is forced on when
 * the IOF property is No, and otherwise an HTTP check that returns advertsOn can turn it on.
 * PasswordCanvas and midpStop read advertSwitch later, so it must be settled before the menu is
 * used.
 */
package brirarix;

import com.sm.adslib.Configuration;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import smapps.FullScreenAdsObserver;
import smapps.GetFullScreenAdd;

public class WifiMidlet extends MIDlet implements FullScreenAdsObserver{
	public static Display display;
	public MainMEnu menu;
	public static WifiMidlet midlet;
	
	private String ourHomePageURL = "http://apps.example/moreApp/smfa.html";
	public static String advertsOn = "Yes";
	
	private String advertKey="CheckADD";
	public static String advertSwitch="";
	
	
	private  GetFullScreenAdd getFullScreenAdd;
	
	/**
	 * midlet must be assigned before any MainMEnu is built, because GaugeUpdater1 reads it in a
	 * field initializer.
	 */
	public WifiMidlet(){
		WifiMidlet.display = Display.getDisplay(this);
		readConfig();
		midlet=this;
		String result="";	
		try{
			// When IOF is "No", the stored value is forced to advertsOn, and the HTTP check below
			// is skipped.
			if(ConfigValue.isOFi.equalsIgnoreCase("No")){
				advertSwitch = advertsOn;
				Configuration.Set(advertKey, advertsOn);	
			}
			advertSwitch= Configuration.Get(advertKey);
			if (!WifiMidlet.advertSwitch.equalsIgnoreCase(advertsOn)) {
				
				
				try{
					// Any failure of the HTTP check leaves result empty, so the menu is built
					// without adverts.
					result=HTTPPost.instanse().HttpByPost();
			   }catch(Exception e){
			   		
			   }
			   if(result==null) result="";
				
				buildMenu();
			   // A matching reply stores advertsOn, so the next Configuration.Get returns it and
			   // the check is skipped. The menu is then built again and the start advert is shown.
			   if(result.equalsIgnoreCase(advertsOn)){
			   	WifiMidlet.advertSwitch=advertsOn;
			   	Configuration.Set(advertKey, advertsOn);
			   	buildMenu();
			    lunchAdd();
			   }
			   else{
			   	buildMenu();
			   }
			}
			else{
			  	buildMenu();	
			  	lunchAdd();
			}
			
		}catch(Exception ex){
			
		}
		
		
	}
	
	
	
	public void startApp() {
		// With adverts off no start advert hands back through startMainApp, so the menu shows here.
		if(display.getCurrent()==null && !advertSwitch.equalsIgnoreCase(advertsOn))
			callMainMenu();
	}

	protected void destroyApp(boolean unconditional) {
		notifyDestroyed();
	}

	protected void pauseApp() {}
	
	private void buildMenu(){
		menu=new MainMEnu(this);
	}
	

	void readConfig(){
		try {
			// Each value is assigned before the next property is read. If SMID is missing or not a
			// number, parseInt throws and SmIdint keeps its default 0, while the strings stay set.
			ConfigValue.AppVer="Version "+	getAppProperty("MIDlet-Version");
			ConfigValue.VenderName=getAppProperty("MIDlet-Vendor");
			ConfigValue.AppNAme=getAppProperty("MIDlet-Name");
			ConfigValue.SmId=getAppProperty("SMID");
			ConfigValue.OnOffPath=getAppProperty("STATS");
			ConfigValue.isOFi=getAppProperty("IOF");
			ConfigValue.Zid=getAppProperty("ZID");
			ConfigValue.innerID=getAppProperty("IA-X-appID");
			ConfigValue.WwwPath=getAppProperty("WWWD");
			ConfigValue.SmIdint = Integer.parseInt(ConfigValue.SmId);
			
			
			
		} catch (Exception e) {
		}
	}
	
	public void iOpenUrl(String URL) {
        System.out.println("iOpenUrl "+URL);
        // An empty or non-http address falls back to ourHomePageURL before platformRequest.
        if (URL.length() == 0 || !URL.startsWith("http")) URL = ourHomePageURL;
        try {
        	System.out.println("iOpenUrl "+URL);
            platformRequest(URL);

        } catch (Exception e) {

        }
    }
	
	public void callMainMenu() {
		menu.mainMenuComponent();	
		}
		public void midpStop(){
			// An advert is shown before exit only when the stored value matches advertsOn.
			// Otherwise the app closes at once.
			if(!WifiMidlet.advertSwitch.equalsIgnoreCase(advertsOn))
				destroyApp(true);
			else{
				getFullScreenAdd = new GetFullScreenAdd(this, ConfigValue.SmIdint, ConfigValue.OnOffPath, this);
				
				getFullScreenAdd.showAtEnd();
			}
		}
		
		private void lunchAdd() {

			getFullScreenAdd = new GetFullScreenAdd(this, ConfigValue.SmIdint, ConfigValue.OnOffPath, this);
			getFullScreenAdd.showAtStart();
		}
		/**
		 * Observer callback that shows the main menu built in the constructor.
		 */
		@Override
		public void startMainApp() {
				System.out.println("startMainApp");
			callMainMenu();
		}
		/**
		 * Observer callback that ends the app.
		 */
		@Override
		public void ExisMainApp() {
			destroyApp(true);
		}
		public void advertisementsCallBack(int code) {
			
		}
		
		public static boolean isNokiaAsha501() {
			String model = System.getProperty("microedition.platform");
			// True only when the platform string contains both "50" and "Asha". A missing property
			// gives false.
			return model!=null && model.indexOf("50")!=-1 && model.indexOf("Asha")!=-1;
		}
	
}
