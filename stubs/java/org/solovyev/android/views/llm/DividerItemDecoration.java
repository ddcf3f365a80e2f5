package org.solovyev.android.views.llm;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for solovyev's divider (not served): RecyclerView's own vertical divider.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {
    /**
     * The attributes are ignored, and the divider is always vertical.
     */
    public DividerItemDecoration(Context context, AttributeSet attrs) {
        super(context, VERTICAL);
    }
}
