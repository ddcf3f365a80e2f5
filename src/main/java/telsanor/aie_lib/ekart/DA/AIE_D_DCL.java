/*
 * SQLiteOpenHelper singleton that names the local database file and creates its tables. The cart
 * and category query classes reach it through getInstance. onCreate runs only when the file does
 * not exist yet, building every table at version 1.
 */
package telsanor.aie_lib.ekart.DA;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The store's local database: the downloaded catalogue, taxes, timings and settings.
 */
public class AIE_D_DCL extends SQLiteOpenHelper {
    private static AIE_D_DCL instance;

    private AIE_D_DCL(Context context) {
        // onUpgrade is empty, so raising this version runs no schema change. Edits to onCreate
        // only reach a newly created file.
        super(context, "aie_ekart.db", null, 1);
    }

    /**
     * synchronized keeps two threads from each building a helper on the first call.
     */
    public static synchronized AIE_D_DCL getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the static instance does not hold on to an
            // activity.
            instance = new AIE_D_DCL(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // ProductList is filled by a positional INSERT: the column order is fixed.
        db.execSQL("CREATE TABLE ProductList (product_id INTEGER, category_id INTEGER, name TEXT, description TEXT,"
                + " price REAL, tax_class_id INTEGER, image TEXT, language_id INTEGER, points INTEGER, weight TEXT,"
                + " weight_class_id INTEGER, length_class_id INTEGER, width INTEGER, height INTEGER, minimum INTEGER,"
                + " subtract INTEGER, meta_description TEXT, tag TEXT, length INTEGER, quantity INTEGER,"
                + " stock_status_id INTEGER, dprice REAL, sort_order INTEGER, type_value TEXT)");
        // column is an SQL keyword, so it is quoted. Inserts must quote it the same way.
        db.execSQL("CREATE TABLE Category (category_id INTEGER, image TEXT, parent_id INTEGER, top INTEGER,"
                + " \"column\" INTEGER, sortOrder INTEGER, status INTEGER, lastUpdated TEXT, title TEXT,"
                + " languageId INTEGER, store_id INTEGER)");
        db.execSQL("CREATE TABLE Tax (name TEXT, type TEXT, rate REAL)");
        db.execSQL("CREATE TABLE StoreTiming (phone_no TEXT)");
        db.execSQL("CREATE TABLE Settings (type TEXT, value TEXT)");
        db.execSQL("CREATE TABLE SideMenu (id INTEGER, menutext TEXT, group_menu INTEGER, parent_id INTEGER, call_program TEXT)");
        // Because product_id is the primary key, the cart holds at most one row per product.
        db.execSQL("CREATE TABLE Cart (product_id INTEGER PRIMARY KEY, product_qty INTEGER, product_option INTEGER,"
                + " product_offer INTEGER, product_amount REAL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
