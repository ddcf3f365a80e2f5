package telsanor.aie_lib.ekart.DA;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import telsanor.aie_lib.ekart.Model.AIE_M_Settings;

import java.util.ArrayList;

/**
 * Reads and writes the Settings table: the store's delivery and payment methods.
 */
public class AIE_D_SETTINGS_QRY {

    public void deleteAll(Context context) {
        AIE_D_DCL.getInstance(context).getWritableDatabase().delete("Settings", null, null);
    }

    public void insertAll(ArrayList<AIE_M_Settings> settings, Context context) {
        SQLiteDatabase db = AIE_D_DCL.getInstance(context).getWritableDatabase();
        for (AIE_M_Settings setting : settings) {
            ContentValues values = new ContentValues();
            values.put("type", setting.getType());
            values.put("value", setting.getValue());
            db.insert("Settings", null, values);
        }
    }
}
