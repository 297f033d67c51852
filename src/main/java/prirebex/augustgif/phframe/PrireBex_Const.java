package prirebex.augustgif.phframe;

/**
 * Fields are static but not final, so any code can reassign them.
 */
public class PrireBex_Const {

	public static boolean isActive_adMob = true;
	
	// AdMob interstitial ad unit id
	public static String INTRESTITIAL_AD_PUB_ID="YOUR_INTERSTITIAL_AD_UNIT_ID";

	// AdMob banner ad unit id
	public static String BANNER_AD_PUB_ID = "YOUR_BANNER_AD_UNIT_ID";
	
	// More Apps Link
	public static String SHARE_APP = "https://play.google.com/store/apps/developer?id=Example%20Apps&hl=en";

	// Privacy policy
	public static String PRIVACY_POLICY1= "<a href='http://privacy.example/Privacy.htm'>Ads by Example Apps</a>";
	/**
	 * Same policy address as in PRIVACY_POLICY1, without the HTML markup.
	 */
	public static String PRIVACY_POLICY2 = "http://privacy.example/Privacy.htm";
	
}
