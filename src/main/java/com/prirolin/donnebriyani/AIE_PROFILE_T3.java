/*
 * Activity that only displays the profile_save layout, binding no views and setting no listeners.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;
import android.os.Bundle;

import com.telsanor.chennaimobiles.R;

public class AIE_PROFILE_T3 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_save);
    }
}
