/*
 * Manages one SQLite database file at schema version 1 holding a single table, table_frame, whose
 * column names and types come from DbInfo.LOVE_GIF. onCreate builds the CREATE TABLE statement
 * through createTable, and onUpgrade drops that table and rebuilds it, so any version bump
 * discards stored rows. The insert, update and delete helpers each open the database, run one
 * statement and close it in finally, rethrowing SQLiteException unchanged. checkData counts rows,
 * and getLoveGIF maps the rows for one card_id to LoveItem objects carrying image and thumbnail
 * URLs.
 */
package prirebex.augustgif.phframe;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DbHelper extends SQLiteOpenHelper
{
	private static final String DATABASE_NAME = "naturegif.db";
	
	public DbHelper(Context context)
	{
		// Version 1 with no cursor factory; raising this number makes onUpgrade run on the next
		// open, which wipes table_frame.
		super(context, DATABASE_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		// The three arrays are parallel: index i pairs a table name with its column and type
		// arrays, so they must stay the same length and in step.
		final int noOfTables = 1;
		String [] TABLES = new String [noOfTables];
		String [][] COLUMNS = new String [noOfTables][];
		String [][] DataTypes = new String [noOfTables][];
		
		TABLES[0] = "table_frame";
		COLUMNS[0] = DbInfo.LOVE_GIF.COLUMNS;
		DataTypes[0] = DbInfo.LOVE_GIF.TYPES;
		
		for (int i=0; i<noOfTables; i++) 
		{
			db.execSQL(createTable(TABLES[i], COLUMNS[i], DataTypes[i], true));
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		final int noOfTables = 1;
		String [] TABLES = new String [noOfTables];
		TABLES[0] = "table_frame";
		
		for (int i=0; i<noOfTables; i++) 
		{
			// Dropping first means the IF NOT EXISTS create in onCreate builds the table fresh
			// with the current columns instead of keeping the old schema.
			db.execSQL("DROP TABLE IF EXISTS " + TABLES[i]);
		}
		
		onCreate(db);
	}

	
	private String createTable(String table, String[] column, String[] type, boolean ifNotExist)
	{
		// Column and type arrays must be non-empty and of equal length, because they are zipped by
		// index into "name type" pairs.
		if(table==null ||column==null ||type==null  ||type.length!=column.length  ||type.length==0)
		{
			throw new IllegalArgumentException("Invalid parameters for creating table " + table);
		}
		else
		{
			StringBuilder stringBuilder;
			
			if(ifNotExist)
			{
				stringBuilder = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
			}
			else
			{
				stringBuilder = new StringBuilder("CREATE TABLE ");
			}
			
			stringBuilder.append(table);
			stringBuilder.append(" ("); 
	
			int length = column.length;
			
			for (int i=0; i<length; i++) 
			{
				// Example: columns {a, b} with types {TEXT, INTEGER} for table t give "CREATE
				// TABLE IF NOT EXISTS t (a TEXT, b INTEGER);".
				if (i>0) 
				{
					stringBuilder.append(", ");
				}
	
				stringBuilder.append(column[i]);
				stringBuilder.append(' ');
				stringBuilder.append(type[i]);
			}
			
			stringBuilder.append(");");
	
			return stringBuilder.toString();
		}
	}
	/**
	 * Opens and closes the database on each call; an SQLiteException is passed on to the caller.
	 */
	public void insertRecord(String tableName,ContentValues values)
	 {
	      SQLiteDatabase db=this.getReadableDatabase();
	      try
	      {
	    	  db.insertOrThrow(tableName,null,values);
	    	  Log.d("Insert Value :: ","" + values);
	       }
	      catch(SQLiteException e)
	      {
	    	   throw e;
	      }
	      finally
	      {
	          if(db!=null)
	        	  db.close();     
	      }
	  }	
	 public void updateRecord1(String tableName,ContentValues values,String col_name,String flag)
	 { 
	      SQLiteDatabase db=this.getReadableDatabase();
	      try
	      {
	    	  // The value is bound as a ? argument but col_name is concatenated, so it must be an
	    	  // actual column name; String.valueOf turns a null flag into the text "null".
	    	  db.update(tableName,values,col_name+"=?", new String[]{String.valueOf(flag)});
	      }
	      catch(SQLiteException e)
	      {
	    	   throw e;
	      }
	      finally
	      { 
	         if(db!=null)
	           db.close();
	      }
	 }
	 
	 public void deleteRecord1(String tableName,String col_name,String col_value)
	 {
	       SQLiteDatabase db=this.getReadableDatabase();
	       try
	       {
	    	  
	    	   db.delete(tableName,col_name+"=?",new String[]{String.valueOf(col_value)});
	       }
	       catch(SQLiteException e)
	       {
	    	   throw e;
	       }
	       finally
	       {   
	          if(db!=null)
		         db.close();
	       }
	 }
	 public void deleteRecord(String tableName)
	 {
	       SQLiteDatabase db=this.getReadableDatabase();
	       try
	       {
	    	   // A null where clause deletes every row in the table.
	    	   db.delete(tableName, null, null);
	       }
	       catch(SQLiteException e)
	       {
	    	   throw e;
	       }
	       finally
	       {   
	          if(db!=null)
	        	  db.close();
	       }
	 }

	 public void updateRecord(String tableName,ContentValues values,String col_name,String flag)
	 { 
	      SQLiteDatabase db=this.getReadableDatabase();
	      try
	      {
	    	  db.update(tableName,values,col_name+"=?", new String[]{flag});
	      }
	      catch(SQLiteException e)
	      {
	    	  Log.e("Upadte Error : - ",e.toString());
	    	  throw e;
	      }
	      finally
	      { 
	         if(db!=null)
	          db.close();
	      }
	 }
	 
	 /**
	  * Row count of table_frame, or 0 when empty.
	  */
	 public int checkData()
	 {
		 int count = 0;
		 // Counts by fetching all rows and reading the cursor's count; count stays 0 when no rows
		 // come back.
		 SQLiteDatabase db=this.getWritableDatabase();  
		 String SELECT_FRAME = "SELECT * FROM table_frame";
		 Cursor cur = null;
		 try
		 {
			cur = db.rawQuery(SELECT_FRAME, null); 
			if (cur != null && cur.getCount()>0)
			{
				count= cur.getCount();
				
			}
		 }
		 catch(SQLiteException e)
		 {
			 throw e;
		 }
		 finally
		 {
			if(db!=null)
				db.close();
			if(cur!=null)
				cur.close();
			
		 }
		 return count;
	 }
	
	
	public ArrayList<LoveItem> getLoveGIF(int index)
	 {
		ArrayList<LoveItem> loveList = new ArrayList<LoveItem>();
		SQLiteDatabase db=this.getWritableDatabase();
		
		// index is an int, so it joins the WHERE clause as a plain number, e.g. card_id=3.
		String SELECT_FRAME = "SELECT * FROM table_frame WHERE card_id="+index;

		Cursor cur = null;
		try
		 {
			 cur = db.rawQuery(SELECT_FRAME, null); 
			if (cur != null && cur.getCount()>0)
			{
				// Moving to the first row before the do-while is needed; getCount() > 0 guarantees
				// at least one row.
				cur.moveToFirst();
				do
				{
					LoveItem loveItem = new LoveItem();
					loveItem.setImage_url(cur.getString(cur.getColumnIndex("image_url")));
					// The thumb_url column feeds the hover URL.
					loveItem.setHover_url(cur.getString(cur.getColumnIndex("thumb_url")));
					loveList.add(loveItem);
				} while(cur.moveToNext());
			}
		 }
		 catch(SQLiteException e)
		 {
			 throw e;
		 }
		 finally
		 {
			if(db!=null)
				db.close();
			if(cur!=null)
				cur.close();
		 }	
		 // Empty list when no rows match.
		 return loveList;
	}
	
}
