/*
 * Holds constants only; DbHelperTest checks the live table's column order against COLUMNS.
 */
package prirebex.augustgif.phframe;

public class DbInfo
{
	// Columns of table_frame and their SQL types, paired by index.
	public static class LOVE_GIF
	{
		public static final String[] COLUMNS = {"card_id", "image_url", "thumb_url"};
		public static final String[] TYPES = {"INTEGER", "TEXT", "TEXT"};
	}
}
