package com.daimajia.slider.library.Indicators;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the daimajia slider's page indicator: a plain layout in the slider's screen.
 */
public class PagerIndicator extends LinearLayout {
    public enum IndicatorVisibility { Visible, Invisible }

    /**
     * Draws no page dots, unlike the library's indicator.
     */
    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
