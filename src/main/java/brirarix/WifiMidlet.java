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
	public static String pasString = "Yes";
	
	private String Add="CheckADD";
	public static String isRFWP="";
	
	private boolean currentSessionFindValue=false;
	
	private  GetFullScreenAdd getFullScreenAdd;
	
	/**
	 * mobj must be assigned before any MainMEnu is built, because GaugeUpdater1 reads it in a
	 * field initializer.
	 */
	public WifiMidlet(){
		WifiMidlet.display = Display.getDisplay(this);
		readConfig();
		mobj=this;
		String result="";	
		try{
			// When IOF is "No", the stored value is forced to pasString, and the HTTP check below
			// is skipped.
			if(ConfigValue.isOFi.equalsIgnoreCase("No")){
				isRFWP = pasString;
				Configuration.Set(Add, pasString);	
			}
			isRFWP= Configuration.Get(Add);
			if (!WifiMidlet.isRFWP.equalsIgnoreCase(pasString)) {
				
				
				try{
					// A failure or a null reply counts as no match and leaves the stored value
					// unchanged.
					result=HTTPPost.instanse().HttpByPost();
			   }catch(Exception e){
			   		
			   }
			   if(result==null) result="";
				
				// Each call replaces menu with a new MainMEnu. On a match the menu is built twice
				// before the start advert.
				outerTemplateIntilization();
			   if(result.equalsIgnoreCase(pasString)){
			   	currentSessionFindValue=true;
			   	WifiMidlet.isRFWP=pasString;
			   	Configuration.Set(Add, pasString);
			   	outerTemplateIntilization();
			    lunchAdd();
			   }
			   else{
			   	outerTemplateIntilization();
			   }
			}
			else{
			  	outerTemplateIntilization();	
			  	lunchAdd();
			}
			
		}catch(Exception ex){
			
		}
		
		
	}
	public static WifiMidlet mobj;
	
	
	
	public void startApp() {
		// With adverts off no start advert hands back through startMainApp, so the menu shows here.
		if(display.getCurrent()==null && !isRFWP.equalsIgnoreCase(pasString))
			callMainCanvas();
	}

	protected void destroyApp(boolean unconditional) {
		notifyDestroyed();
	}

	protected void pauseApp() {}
	
	private void outerTemplateIntilization(){
		menu=new MainMEnu(this);
	}
	

	void readConfig(){
		try {
			ConfigValue.AppVer="Version "+	getAppProperty("MIDlet-Version");
			ConfigValue.VenderName=getAppProperty("MIDlet-Vendor");
			ConfigValue.AppNAme=getAppProperty("MIDlet-Name");
			ConfigValue.SmId=getAppProperty("SMID");
			ConfigValue.OnOffPath=getAppProperty("STATS");
			ConfigValue.isOFi=getAppProperty("IOF");
			ConfigValue.Zid=getAppProperty("ZID");
			ConfigValue.innerID=getAppProperty("IA-X-appID");
			ConfigValue.WwwPath=getAppProperty("WWWD");
			// A missing or non-numeric SMID throws here and leaves SmIdint at 0. The fields above
			// keep the values already set.
			ConfigValue.SmIdint = Integer.parseInt(ConfigValue.SmId);
			
			
			
		} catch (Exception e) {
		}
	}
	
	public void iOpenUrl(String URL) {
        System.out.println("iOpenUrl "+URL);
        // An empty URL, or one not starting with "http", falls back to the home page.
        if (URL.length() == 0 || !URL.startsWith("http")) URL = ourHomePageURL;
        try {
        	System.out.println("iOpenUrl "+URL);
            platformRequest(URL);

        } catch (Exception e) {

        }
    }
	
	public void callMainCanvas() {
		menu.testComponent();	
		}
		public void midpStop(){
			// An advert is shown before exit only when the stored value matches pasString.
			// Otherwise the app closes at once.
			if(!WifiMidlet.isRFWP.equalsIgnoreCase(pasString))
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
		@Override
		public void startMainApp() {
				System.out.println("startMainApp");
			if (WifiMidlet.isRFWP.equalsIgnoreCase(pasString)&& !currentSessionFindValue) {
				callMainCanvas();
			} else {
				callMainCanvas();
			}
		}
		@Override
		public void ExisMainApp() {
			destroyApp(true);
		}
		public void advertisementsCallBack(int code) {
			
		}
		
		/**
		 * True when the platform string contains both "Asha" and "50", so any model with 50 in its
		 * name matches. A null platform gives false.
		 */
		public static boolean isNokiaAsha501() {
			boolean _501 = false;
			String model = System.getProperty("microedition.platform");
			if(model==null)
				return false;
			else if(model.indexOf("50")!=-1 && model.indexOf("Asha")!=-1)
				_501=true;	
			return _501;
		}
	
}
