/*
 * Access to the Category table. insertAll only adds rows and the table has no key, so calling it
 * again without deleteAll first doubles every category. Two readers filter by parent and top flag
 * through one private query and return either AIE_M_Product_Category or, for the top level,
 * AIE_M_CATEGORY.
 */
package telsanor.aie_lib.ekart.DA;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import telsanor.aie_lib.ekart.Model.AIE_M_CATEGORY;
import telsanor.aie_lib.ekart.Model.AIE_M_Product_Category;

import java.util.ArrayList;

/**
 * Reads and writes the Category table.
 */
public class AIE_D_PRODUCT_CATEGORY_QRY {

    public void deleteAll(Context context) {
        AIE_D_DCL.getInstance(context).getWritableDatabase().delete("Category", null, null);
    }

    public void insertAll(ArrayList<AIE_M_Product_Category> categories, Context context) {
        SQLiteDatabase db = AIE_D_DCL.getInstance(context).getWritableDatabase();
        // One transaction for the whole list means a single commit, and the rows become visible
        // together. An empty list commits nothing.
        db.beginTransaction();
        for (AIE_M_Product_Category category : categories) {
            ContentValues values = new ContentValues();
            values.put("category_id", category.getCategory_id());
            values.put("image", category.getImage());
            values.put("parent_id", category.getParentId());
            values.put("top", category.getTop());
            // The key is quoted to match the quoted column name in CREATE TABLE.
            values.put("\"column\"", category.getColumn());
            values.put("sortOrder", category.getSortOrder());
            values.put("status", category.getStatus());
            values.put("lastUpdated", category.getLastUpdated());
            values.put("title", category.getTitle());
            values.put("languageId", category.getLanguageId());
            values.put("store_id", category.getStore_id());
            db.insert("Category", null, values);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /** The categories under the filter's parent with the filter's top flag, in sort order. */
    public ArrayList<AIE_M_Product_Category> getCategories(AIE_M_Product_Category filter, Context context) {
        ArrayList<AIE_M_Product_Category> categories = new ArrayList<>();
        // The filter values go in as strings. The INTEGER columns' affinity makes SQLite compare
        // them as numbers, so "0" matches 0.
        Cursor cursor = query(context, new String[]{String.valueOf(filter.getParentId()), String.valueOf(filter.getTop())});
        while (cursor.moveToNext()) {
            // Positions follow the SELECT in query. store_id is not selected, so it is not read
            // back.
            categories.add(new AIE_M_Product_Category(cursor.getInt(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3),
                    cursor.getInt(4), cursor.getInt(5), cursor.getInt(6), cursor.getString(7), cursor.getString(8), cursor.getInt(9)));
        }
        cursor.close();
        return categories;
    }

    /** The top-level categories, in sort order. */
    public ArrayList<AIE_M_CATEGORY> getCategories(Context context) {
        ArrayList<AIE_M_CATEGORY> categories = new ArrayList<>();
        // Parent 0 and top 1 are fixed. These are the same rows that the filtered reader returns
        // for a filter with parent 0 and top 1.
        Cursor cursor = query(context, new String[]{"0", "1"});
        while (cursor.moveToNext()) {
            categories.add(new AIE_M_CATEGORY(cursor.getInt(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3),
                    cursor.getInt(4), cursor.getInt(5), cursor.getInt(6), cursor.getString(7), cursor.getString(8), cursor.getInt(9)));
        }
        cursor.close();
        return categories;
    }

    /**
     * Columns are selected in the order both readers index them, 0 to 9. Adding a column means
     * updating both readers. Rows with equal sortOrder come back in no set order.
     */
    private Cursor query(Context context, String[] parentAndTop) {
        return AIE_D_DCL.getInstance(context).getReadableDatabase().rawQuery("SELECT category_id, image, parent_id, top, \"column\","
                + " sortOrder, status, lastUpdated, title, languageId FROM Category WHERE parent_id = ? AND top = ? ORDER BY sortOrder", parentAndTop);
    }
}
