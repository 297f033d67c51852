/*
 * Exercises DbHelper against a real SQLite database under Robolectric, covering creation, per-card
 * reads, updates, deletes, upgrade and errors. The insert and images helpers write through
 * insertRecord and read back through getLoveGIF, so most assertions check a write by reading it
 * back.
 */
package prirebex.augustgif.phframe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest
{
	/**
	 * JUnit makes a new instance for each test, so every test gets its own helper; the first test
	 * expects the table to start empty.
	 */
	private final DbHelper helper = new DbHelper(RuntimeEnvironment.getApplication());

	private void insert(int card, String image, String thumb)
	{
		ContentValues values = new ContentValues();
		values.put("card_id", card);
		values.put("image_url", image);
		values.put("thumb_url", thumb);
		helper.insertRecord("table_frame", values);
	}

	private String images(int card)
	{
		// Joins the image URLs of one card's rows with commas, so a card with no rows gives an
		// empty string.
		return helper.getLoveGIF(card).stream().map(LoveItem::getImage_url).collect(Collectors.joining(","));
	}

	private static ContentValues image(String image)
	{
		ContentValues values = new ContentValues();
		values.put("image_url", image);
		return values;
	}

	@Test
	public void createsTableAndCountsInsertedRows()
	{
		assertEquals(0, helper.checkData());
		Cursor cur = helper.getReadableDatabase().rawQuery("SELECT * FROM table_frame", null);
		// Column order must match COLUMNS exactly, not just the set of names.
		assertArrayEquals(DbInfo.LOVE_GIF.COLUMNS, cur.getColumnNames());
		cur.close();
		insert(1, "a", "ta");
		insert(2, "b", "tb");
		assertEquals(2, helper.checkData());
	}

	@Test
	public void getLoveGIFReadsOneCardInOrder()
	{
		insert(1, "a1", "t1");
		insert(2, "b1", "u1");
		insert(1, "a2", "t2");
		// Card 2's row sits between card 1's rows, so this checks both filtering and that
		// insertion order is kept.
		ArrayList<LoveItem> items = helper.getLoveGIF(1);
		assertEquals(2, items.size());
		assertEquals("a1", items.get(0).getImage_url());
		assertEquals("t1", items.get(0).getHover_url());
		assertEquals("a2", items.get(1).getImage_url());
		assertEquals("t2", items.get(1).getHover_url());
		assertTrue(helper.getLoveGIF(3).isEmpty());
	}

	@Test
	public void updatesChangeMatchingRowsOnly()
	{
		insert(1, "a", "t");
		insert(2, "b", "u");
		// The key is passed as the string "1" while card_id holds an integer; the test expects it
		// to match.
		helper.updateRecord("table_frame", image("x"), "card_id", "1");
		assertEquals("x", images(1));
		assertEquals("b", images(2));
		helper.updateRecord1("table_frame", image("y"), "card_id", "2");
		assertEquals("x", images(1));
		assertEquals("y", images(2));
	}

	@Test
	public void deletesMatchingRowsOrAll()
	{
		insert(1, "a", "t");
		insert(2, "b", "u");
		insert(2, "c", "v");
		helper.deleteRecord1("table_frame", "card_id", "2");
		assertEquals("a", images(1));
		assertEquals("", images(2));
		// With no key, deleteRecord is expected to empty the whole table.
		helper.deleteRecord("table_frame");
		assertEquals(0, helper.checkData());
	}

	@Test
	public void upgradeLeavesEmptyTableThatTakesRows()
	{
		insert(1, "a", "t");
		SQLiteDatabase db = helper.getWritableDatabase();
		// Called directly from version 1 to 2; the test expects existing rows to be dropped and a
		// usable table_frame recreated.
		helper.onUpgrade(db, 1, 2);
		db.close();
		assertEquals(0, helper.checkData());
		insert(1, "b", "u");
		assertEquals("b", images(1));
	}

	@Test
	public void missingTableThrowsAndChangesNothing()
	{
		insert(1, "a", "t");
		// Both calls must throw, and the assertions after them confirm the row in table_frame is
		// left as it was.
		assertThrows(SQLiteException.class, () -> helper.insertRecord("no_table", image("x")));
		assertThrows(SQLiteException.class, () -> helper.updateRecord("no_table", image("x"), "card_id", "1"));
		assertEquals("a", images(1));
		assertEquals(1, helper.checkData());
	}
}
