/*
 * Shared key codes and display strings. Arrow, fire and soft keys use negative codes, while digit
 * keys equal the character codes of '0' to '9' (ZERO_KEY 48, NINE_KEY 57), the same values MIDP
 * Canvas uses for KEY_NUM0 to KEY_NUM9. PasswordCanvas compares raw keyPressed codes against
 * these, and the Help screen shows helpText.
 */
package brirarix;

public class Constants {

	/**
	 * UP and DOWN move the advert selection in PasswordCanvas, and RIGHT_SOFT_KEY (-7) returns
	 * from that canvas to the menu list.
	 */
	public static final int UP_KEY = -1;
    public static final int DOWN_KEY = -2;
    public static final int RIGHT_KEY = -4;
    public static final int LEFT_KEY = -3;
    public static final int OK_KEY = -5; 
    public static final int RIGHT_SOFT_KEY = -7; 
    public static final int LEFT_SOFT_KEY = -6; 
    
    public static final int ZERO_KEY = 48; 
    public static final int ONE_KEY = 49;
    public static final int TWO_KEY = 50;
    public static final int THREE_KEY = 51;
    public static final int FOUR_KEY = 52;
    public static final int FIVE_KEY = 53;
    public static final int SIX_KEY = 54;
    public static final int SEVEN_KEY = 55;
    public static final int EIGHT_KEY = 56;
    public static final int NINE_KEY = 57;
    
    /**
     * Character literals widen to their int codes, so these compare directly with key codes.
     */
    public static final int ASTERIC_KEY = '*';   
    public static final int HASH_KEY = '#';
    
    public static final int CLEAR_KEY = -8; 
    
	public static String privacy_Policy_URL="http://apps.example/pp/pp.html";
	public static String HelpUS = "If you like our application please support us, " +
			"by clicking the ads, to provide you with these kind of lovely application in future also. Please click on " +
			"ads and enable us to keep you provide more application.";
	/**
	 * Built once, when Constants is first initialized, so it holds whatever VenderName is at that
	 * moment. If that is before readConfig runs, the concatenation ends in "null", and later
	 * changes to VenderName are not seen.
	 */
	public static String disclaimer = "This game is developed purely for fun by "+ConfigValue.VenderName;
	public static String helpText="Just run the application and view a list of available WiFi networks."
		+" Select the WiFi account you want to hack";
	public static String helpTextNT="Press left key to move left and right key to move right,press up key to shoot upwards and consecutive " +
		"up to jump and press down key to shoot downwards and consecutive down to sit and ## to change weapons";
	public static String helpTextNT1="press 1 key to jump punch,3 to punch,7 to kick,9 to up punch to " +
		"fight with enemies and get briefcase.";
	public static String GameStory="Street Warfare is inspired from steeplechase. Here you need to clear an obstacle course by " +
		"making the character jump over various obstacles at the right time. or you can also avoid by sliding Beware of the barrier " +
		"or otherwise you might get yourself hurt end this will result in game over. ! Tap on the screen or press up arrow " +
		"key to make the character jump over the obstacle. ! If you fall from Line your game will be over. ! Collect energy " +
		"boosters to keep up your energy, otherwise you will slow down in the obstacle race.";
	
}
