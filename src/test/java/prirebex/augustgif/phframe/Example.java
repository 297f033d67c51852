/*
 * Runs DbHelper end to end and prints card 1's frames before and after changing one hover URL and
 * deleting card 2.
 */
package prirebex.augustgif.phframe;

import android.content.ContentValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Robolectric plays the Android host; run with: mvn -q test -Dtest=Example
@RunWith(RobolectricTestRunner.class)
public class Example
{
	@Test
	public void run()
	{
		DbHelper helper = new DbHelper(RuntimeEnvironment.getApplication());
		String[][] frames = {{"1", "forest.gif", "forest_thumb.gif"}, {"1", "river.gif", "river_thumb.gif"}, {"2", "snow.gif", "snow_thumb.gif"}};
		for (String[] frame : frames)
		{
			ContentValues values = new ContentValues();
			// Card IDs go in as integers, matching the INTEGER type of card_id.
			values.put("card_id", Integer.parseInt(frame[0]));
			values.put("image_url", frame[1]);
			values.put("thumb_url", frame[2]);
			helper.insertRecord("table_frame", values);
		}
		// Given the behavior DbHelperTest checks, this prints frames stored: 3, then forest.gif
		// and river.gif with their thumbs; snow.gif belongs to card 2 and is not listed.
		print(helper);

		ContentValues hover = new ContentValues();
		hover.put("thumb_url", "river_hover.gif");
		helper.updateRecord("table_frame", hover, "image_url", "river.gif");
		helper.deleteRecord1("table_frame", "card_id", "2");
		// Now only river.gif's hover reads river_hover.gif, card 2's row is gone, and the count
		// reads 2.
		print(helper);
	}

	private static void print(DbHelper helper)
	{
		System.out.println("frames stored: " + helper.checkData());
		for (LoveItem item : helper.getLoveGIF(1))
		{
			System.out.println("card 1: " + item.getImage_url() + ", hover " + item.getHover_url());
		}
	}
}
