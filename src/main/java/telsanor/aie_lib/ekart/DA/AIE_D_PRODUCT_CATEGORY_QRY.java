package telsanor.aie_lib.ekart.DA;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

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
        db.beginTransaction();
        for (AIE_M_Product_Category category : categories) {
            ContentValues values = new ContentValues();
            values.put("category_id", category.getCategory_id());
            values.put("image", category.getImage());
            values.put("parent_id", category.getParentId());
            values.put("top", category.getTop());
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
}
