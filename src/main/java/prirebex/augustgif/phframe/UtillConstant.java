/*
 * Holds the app's display name as a mutable static string.
 */
package prirebex.augustgif.phframe;

public class UtillConstant {
	
	public static String app_name="Nature GIF Frame";

}
