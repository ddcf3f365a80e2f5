/*
 * Keeps the store's phone numbers in the local StoreTiming table through the helper from
 * AIE_D_DCL.getInstance. deleteAll clears the table and insertAll appends one row per timing, so
 * calling them in that order replaces the stored set. getStoreTimings reads every row back, each
 * as a new AIE_M_STORE_TIMING.
 */
package telsanor.aie_lib.ekart.DA;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import telsanor.aie_lib.ekart.Model.AIE_M_STORE_TIMING;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the StoreTiming table.
 */
public class AIE_D_STORE_TIMING_QRY {

    public void deleteAll(Context context) {
        AIE_D_DCL.getInstance(context).getWritableDatabase().delete("StoreTiming", null, null);
    }

    public void insertAll(ArrayList<AIE_M_STORE_TIMING> timings, Context context) {
        SQLiteDatabase db = AIE_D_DCL.getInstance(context).getWritableDatabase();
        for (AIE_M_STORE_TIMING timing : timings) {
            ContentValues values = new ContentValues();
            // Only phone_no is written, the one field AIE_M_STORE_TIMING holds.
            values.put("phone_no", timing.getPhone_no());
            db.insert("StoreTiming", null, values);
        }
    }

    public List<AIE_M_STORE_TIMING> getStoreTimings(Context context) {
        List<AIE_M_STORE_TIMING> timings = new ArrayList<>();
        // There is no where clause, so every stored row comes back; an empty table gives an empty
        // list.
        Cursor cursor = AIE_D_DCL.getInstance(context).getReadableDatabase().rawQuery("SELECT phone_no FROM StoreTiming", null);
        while (cursor.moveToNext()) {
            timings.add(new AIE_M_STORE_TIMING(cursor.getString(0)));
        }
        cursor.close();
        return timings;
    }
}
