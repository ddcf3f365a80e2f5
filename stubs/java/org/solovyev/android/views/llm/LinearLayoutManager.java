package org.solovyev.android.views.llm;

import android.content.Context;

/**
 * Stand-in for solovyev's wrap-content LinearLayoutManager (not served): RecyclerView's own.
 */
public class LinearLayoutManager extends android.support.v7.widget.LinearLayoutManager {
    public LinearLayoutManager(Context context) {
        super(context);
    }
}
