/*
 * Reads and writes the ProductList table of the app's SQLite database, reaching it through the
 * AIE_D_DCL singleton on every call. insertProducts bulk-loads rows in one transaction and
 * deleteAllProducts empties the table. Each query method runs a parameterised SELECT, walks the
 * cursor from the first row to the last, copies a subset of columns into fresh model objects and
 * returns them in a new list. A Context is taken only to fetch the database helper. A query with
 * no matching rows returns an empty list, not null.
 */
package telsanor.aie_lib.ekart.DA;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;

import java.util.ArrayList;
import java.util.List;

public class AIE_D_PRODUCT_QRY {

    private AIE_D_PRODUCT_QRY downloadProductList;
    ArrayList<AIE_M_PRODUCT_LIST> productList = new ArrayList<>();


    /**
     * Returns every row whose category_id equals categoryId, in whatever order SQLite yields,
     * since the query has no ORDER BY. Only the product id, name, quantity, prices, image,
     * language and weight are copied; other model fields keep their defaults.
     */
    public ArrayList<AIE_M_PRODUCT_LIST> getProductsByCategory(String categoryId, Context context) {
        ArrayList<AIE_M_PRODUCT_LIST> productsList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM ProductList WHERE category_id=?";
        Log.e("Notification", selectQuery);
        SQLiteDatabase db = AIE_D_DCL.getInstance(context).getReadableDatabase();
        // The id is passed as a bind argument rather than spliced into the SQL, so quotes in it
        // cannot change the statement. The cursor starts before the first row, hence the
        // moveToFirst check.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(categoryId)});
        if (cursor.moveToFirst()) {
            do {
                AIE_M_PRODUCT_LIST productData = new AIE_M_PRODUCT_LIST();
                // getColumnIndex returns -1 for an absent column, and reading index -1 throws, so
                // each named column must exist in ProductList.
                productData.setProduct_id(cursor.getInt(cursor.getColumnIndex("product_id")));
                productData.setName(cursor.getString(cursor.getColumnIndex("name")));
                productData.setQuantity(cursor.getInt(cursor.getColumnIndex("quantity")));
                // price and dprice are read as int, so SQLite truncates a stored REAL such as
                // 12.75 to 12 here.
                productData.setPrice(cursor.getInt(cursor.getColumnIndex("price")));
                productData.setDprice(cursor.getInt(cursor.getColumnIndex("dprice")));
                productData.setImage(cursor.getString(cursor.getColumnIndex("image")));
                productData.setLanguage_id(cursor.getInt(cursor.getColumnIndex("language_id")));
                productData.setWeight(cursor.getString(cursor.getColumnIndex("weight")));
                //Adding product to list
                productsList.add(productData);
            } while (cursor.moveToNext());
        }
        // Only the cursor is closed here; the database handle stays open for later calls.
        cursor.close();
        return productsList;
    }

    //We are calling this method to delete all records from table
    public void deleteAllProducts(Context context) {
        SQLiteDatabase sqLiteDatabase = AIE_D_DCL.getInstance(context).getWritableDatabase();
        String deleteQuery = "DELETE FROM ProductList";
        sqLiteDatabase.execSQL(deleteQuery);
        // Closes the shared handle after the delete, so the next caller's getWritableDatabase or
        // getReadableDatabase call reopens it.
        sqLiteDatabase.close();
    }

    /**
     * Inserts all given rows inside one transaction, so the batch commits once rather than once
     * per row, or not at all when a row fails. An empty list commits nothing.
     */
    public void insertProducts(ArrayList<AIE_M_PRODUCT_LIST> data, Context context) {
        SQLiteDatabase db = AIE_D_DCL.getInstance(context).getWritableDatabase();
        // The INSERT names no columns, so the 24 placeholders map to the table's columns in
        // declaration order, and the table must have exactly 24 columns.
        String sql = "INSERT INTO ProductList"
                + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);";
        int i;
        // Compiled once and reused for every row, which avoids parsing the SQL again for each
        // insert.
        SQLiteStatement statement = db.compileStatement(sql);
        db.beginTransaction();
        try {
            for (i = 0; i < data.size(); i++) {
                // Clearing first keeps a value bound for the previous row from carrying over into
                // this one.
                statement.clearBindings();
                statement.bindLong(1, data.get(i).getProduct_id());
                statement.bindLong(2, data.get(i).getCategory_id());
                statement.bindString(3, data.get(i).getName());
                statement.bindString(4, data.get(i).getDescription());
                statement.bindLong(9, data.get(i).getPoints());
                statement.bindLong(6, data.get(i).getTax_class_id());
                // SQLiteStatement.bindString throws on null, so a missing image is stored as an
                // empty string. The other bindString calls have no such guard, and a null there
                // jumps to the catch.
                if (data.get(i).getImage() != null) {
                    statement.bindString(7, data.get(i).getImage());
                } else {
                    statement.bindString(7, "");
                }
                statement.bindLong(8, data.get(i).getLanguage_id());
                statement.bindDouble(5, data.get(i).getPrice());
                statement.bindString(10, data.get(i).getWeight());
                statement.bindLong(11, data.get(i).getWeight_class_id());
                statement.bindLong(12, data.get(i).getLength_class_id());
                statement.bindLong(13, data.get(i).getWidth());
                statement.bindLong(14, data.get(i).getHeight());
                statement.bindLong(15, data.get(i).getMinimum());
                statement.bindLong(16, data.get(i).getSubtract());
                statement.bindString(17, data.get(i).getDescription());
                statement.bindString(18, data.get(i).getTag());
                statement.bindLong(19, data.get(i).getLength());
                statement.bindLong(20, data.get(i).getQuantity());
                statement.bindLong(21, data.get(i).getStock_status_id());
                statement.bindDouble(22, data.get(i).getDprice());
                statement.bindLong(23, data.get(i).getSort_order());
                statement.bindString(24, data.get(i).getType());
                statement.execute();
            }
            // Marked successful only once every row is in, so a failed bind rolls the batch back.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // An exception skips setTransactionSuccessful, so endTransaction below rolls back
            // every row inserted so far. The failure is only printed, and the caller gets no
            // signal.
            e.printStackTrace();
        }
        // Sits outside the try so the transaction is ended on both the success and the failure
        // path before the statement and the database are released.
        db.endTransaction();
        statement.close();
        db.close();
    }

    /**
     * Matches type as a substring of type_value; for example, "veg" matches "fresh-veg". A % or _
     * inside type also acts as a LIKE wildcard. Only rows with sort_order of 10 or less qualify,
     * GROUP BY name keeps one row per distinct name, and results ascend by sort_order.
     */
    public ArrayList<AIE_M_PRODUCT_LIST> getTopProductsByType(String type, Context context) {
        ArrayList<AIE_M_PRODUCT_LIST> productsList = new ArrayList<>();
        String selectQuery =  "SELECT   * FROM ProductList WHERE type_value LIKE ? and sort_order <= 10 group by name order by sort_order asc";
        Log.e("Notification", selectQuery);
        SQLiteDatabase db = AIE_D_DCL.getInstance(context).getReadableDatabase();
        // The % wrappers are added to the argument rather than to the SQL, so the value stays a
        // bound parameter.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + type + "%"});
        if (cursor.moveToFirst()) {
            do {
                AIE_M_PRODUCT_LIST productData = new AIE_M_PRODUCT_LIST();
                productData.setProduct_id(cursor.getInt(cursor.getColumnIndex("product_id")));
                productData.setName(cursor.getString(cursor.getColumnIndex("name")));
                productData.setQuantity(cursor.getInt(cursor.getColumnIndex("quantity")));
                productData.setPrice(cursor.getInt(cursor.getColumnIndex("price")));
                productData.setDprice(cursor.getInt(cursor.getColumnIndex("dprice")));
                productData.setImage(cursor.getString(cursor.getColumnIndex("image")));
                productData.setLanguage_id(cursor.getInt(cursor.getColumnIndex("language_id")));
                productData.setWeight(cursor.getString(cursor.getColumnIndex("weight")));
                //Adding product to list
                productsList.add(productData);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return productsList;
    }

    /**
     * Uses the same substring match on type_value as getTopProductsByType but with no sort_order
     * limit. GROUP BY name still collapses rows that share a name, and SQLite picks which row of
     * each group supplies the other columns.
     */
    public ArrayList<AIE_M_PRODUCT_LIST> getProductsByType(String type, Context context) {
        ArrayList<AIE_M_PRODUCT_LIST> productsList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM ProductList WHERE type_value LIKE ? group by name order by sort_order";
        Log.e("Notification", selectQuery);
        SQLiteDatabase db = AIE_D_DCL.getInstance(context).getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + type + "%"});
        if (cursor.moveToFirst()) {
            do {
                AIE_M_PRODUCT_LIST productData = new AIE_M_PRODUCT_LIST();
                productData.setProduct_id(cursor.getInt(cursor.getColumnIndex("product_id")));
                productData.setName(cursor.getString(cursor.getColumnIndex("name")));
                productData.setQuantity(cursor.getInt(cursor.getColumnIndex("quantity")));
                productData.setPrice(cursor.getInt(cursor.getColumnIndex("price")));
                productData.setDprice(cursor.getInt(cursor.getColumnIndex("dprice")));
                productData.setImage(cursor.getString(cursor.getColumnIndex("image")));
                productData.setLanguage_id(cursor.getInt(cursor.getColumnIndex("language_id")));
                productData.setWeight(cursor.getString(cursor.getColumnIndex("weight")));
                //Adding product to list
                productsList.add(productData);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return productsList;
    }

    /**
     * Returns every row with the given product_id, built as AIE_M_PRODUCT with product_id read as
     * a string, so a stored 42 arrives as "42". A null id goes through String.valueOf and is bound
     * as the text "null".
     */
    public List<AIE_M_PRODUCT> getProductById(String id, Context context) {
        List<AIE_M_PRODUCT> productsList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM ProductList WHERE product_id=?";
        Log.e("Notification", selectQuery);
        SQLiteDatabase db = AIE_D_DCL.getInstance(context).getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
        if (cursor.moveToFirst()) {
            do {
                AIE_M_PRODUCT productData = new AIE_M_PRODUCT();
                productData.setProduct_id(cursor.getString(cursor.getColumnIndex("product_id")));
                productData.setName(cursor.getString(cursor.getColumnIndex("name")));
                productData.setQuantity(cursor.getInt(cursor.getColumnIndex("quantity")));
                productData.setPrice(cursor.getInt(cursor.getColumnIndex("price")));
                productData.setDprice(cursor.getInt(cursor.getColumnIndex("dprice")));
                productData.setImage(cursor.getString(cursor.getColumnIndex("image")));
                productData.setLanguage_id(cursor.getInt(cursor.getColumnIndex("language_id")));
                productData.setWeight(cursor.getString(cursor.getColumnIndex("weight")));

                //Adding product to list
                productsList.add(productData);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return productsList;
    }

    /**
     * Substring search on name; for example, "milk" finds "Skim Milk", since SQLite LIKE ignores
     * ASCII case by default. Unlike the other queries, it also copies description, weight_class_id
     * and tag.
     */
    public ArrayList<AIE_M_PRODUCT_LIST> searchProductsByName(String searchItem, Context context) {
        ArrayList<AIE_M_PRODUCT_LIST> productsList = new ArrayList<>();
        String selectQuery = " SELECT * FROM ProductList WHERE "
                + "name LIKE ?";
        Log.e("Notification", selectQuery);
        SQLiteDatabase db = AIE_D_DCL.getInstance(context).getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + searchItem + "%"});
        if (cursor.moveToFirst()) {
            do {
                AIE_M_PRODUCT_LIST productData = new AIE_M_PRODUCT_LIST();
                productData.setProduct_id(cursor.getInt(cursor.getColumnIndex("product_id")));
                productData.setName(cursor.getString(cursor.getColumnIndex("name")));
                productData.setQuantity(cursor.getInt(cursor.getColumnIndex("quantity")));
                productData.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                productData.setPrice(cursor.getInt(cursor.getColumnIndex("price")));
                productData.setDprice(cursor.getInt(cursor.getColumnIndex("dprice")));
                productData.setImage(cursor.getString(cursor.getColumnIndex("image")));
                productData.setLanguage_id(cursor.getInt(cursor.getColumnIndex("language_id")));
                productData.setWeight(cursor.getString(cursor.getColumnIndex("weight")));
                productData.setWeight_class_id(cursor.getInt(cursor.getColumnIndex("weight_class_id")));
                productData.setTag(cursor.getString(cursor.getColumnIndex("tag")));
                //Adding product to list
                productsList.add(productData);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Unlike the other queries, this one closes the shared database after reading, as
        // deleteAllProducts does.
        db.close();
        return productsList;
    }

}
