package telsanor.aie_lib.ekart.DA;

import android.content.ContentValues;
import android.content.Context;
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
            values.put("type", tax.getType());
            values.put("rate", tax.getRate());
            db.insert("Tax", null, values);
        }
    }
}
