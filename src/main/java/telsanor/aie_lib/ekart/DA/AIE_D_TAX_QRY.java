/*
 * Stores the store's taxes in the local Tax table and looks them up by name, through the helper
 * from AIE_D_DCL.getInstance. deleteAll followed by insertAll replaces the rows. The three public
 * getters each pass a fixed name to one private lookup that reads that row's type and rate.
 */
package telsanor.aie_lib.ekart.DA;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import telsanor.aie_lib.ekart.Model.AIE_M_TAX;

import java.util.ArrayList;

/**
 * Reads and writes the Tax table.
 */
public class AIE_D_TAX_QRY {

    public void deleteAll(Context context) {
        AIE_D_DCL.getInstance(context).getWritableDatabase().delete("Tax", null, null);
    }

    public void insertAll(ArrayList<AIE_M_TAX> taxes, Context context) {
        SQLiteDatabase db = AIE_D_DCL.getInstance(context).getWritableDatabase();
        for (AIE_M_TAX tax : taxes) {
            ContentValues values = new ContentValues();
            values.put("name", tax.getName());
            values.put("type", tax.getType());
            // The rate is stored as the model's double, and getTax reads it back with getDouble.
            values.put("rate", tax.getRate());
            db.insert("Tax", null, values);
        }
    }

    public AIE_M_TAX getVatTax(Context context) {
        // These fixed names must equal the name text that insertAll stored for the lookup to find
        // a row.
        return getTax("VAT", context);
    }

    public AIE_M_TAX getCstTax(Context context) {
        return getTax("CST", context);
    }

    public AIE_M_TAX getServiceTax(Context context) {
        return getTax("Service Tax", context);
    }

    /** The tax of that name; one with an empty type and rate 0 when the store has none. */
    private AIE_M_TAX getTax(String name, Context context) {
        Cursor cursor = AIE_D_DCL.getInstance(context).getReadableDatabase().rawQuery("SELECT type, rate FROM Tax WHERE name = ?", new String[]{name});
        // Only the first matching row is read if several share a name, and the result is never
        // null, so callers need no null check.
        AIE_M_TAX tax = cursor.moveToFirst() ? new AIE_M_TAX(cursor.getString(0), cursor.getDouble(1)) : new AIE_M_TAX("", 0);
        cursor.close();
        return tax;
    }
}
