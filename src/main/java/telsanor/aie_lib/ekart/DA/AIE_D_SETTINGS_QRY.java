/*
 * Mirrors the store's settings into the local Settings table and reads them back by type, always
 * through the database helper that AIE_D_DCL.getInstance returns for the context. insertAll only
 * adds rows and removes none, so calling deleteAll first is what replaces the stored set instead
 * of piling copies on top of it. getSettings then returns every value stored under one type.
 */
package telsanor.aie_lib.ekart.DA;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import telsanor.aie_lib.ekart.Model.AIE_M_Settings;

import java.util.ArrayList;

/**
 * Reads and writes the Settings table: the store's delivery and payment methods.
 */
public class AIE_D_SETTINGS_QRY {

    public void deleteAll(Context context) {
        // A null where clause with null arguments deletes every row of Settings.
        AIE_D_DCL.getInstance(context).getWritableDatabase().delete("Settings", null, null);
    }

    public void insertAll(ArrayList<AIE_M_Settings> settings, Context context) {
        SQLiteDatabase db = AIE_D_DCL.getInstance(context).getWritableDatabase();
        // Each row is inserted on its own, with no transaction around the loop; an empty list
        // writes nothing.
        for (AIE_M_Settings setting : settings) {
            ContentValues values = new ContentValues();
            values.put("type", setting.getType());
            values.put("value", setting.getValue());
            db.insert("Settings", null, values);
        }
    }

    /** The rows of the filter's type, in the order the store gave them. */
    public ArrayList<AIE_M_Settings> getSettings(AIE_M_Settings filter, Context context) {
        ArrayList<AIE_M_Settings> settings = new ArrayList<>();
        // The type is bound as a ? argument, not joined into the SQL text; only the value column
        // is read, since every matched row shares the filter's type.
        Cursor cursor = AIE_D_DCL.getInstance(context).getReadableDatabase().rawQuery("SELECT value FROM Settings WHERE type = ?", new String[]{filter.getType()});
        while (cursor.moveToNext()) {
            AIE_M_Settings setting = new AIE_M_Settings();
            // The type is copied from the filter, because the query selected value alone.
            setting.setType(filter.getType());
            setting.setValue(cursor.getString(0));
            settings.add(setting);
        }
        // The cursor is closed before returning; the list already holds copies of every value
        // read.
        cursor.close();
        return settings;
    }
}
