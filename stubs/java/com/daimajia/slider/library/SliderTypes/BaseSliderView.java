package com.daimajia.slider.library.SliderTypes;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the daimajia slider's slide: a description, an image URL and how to scale it.
 */
public abstract class BaseSliderView {
    /**
     * Two scale types only; the library's enum also has CenterCrop and FitCenterCrop.
     */
    public enum ScaleType { Fit, CenterInside }

    protected final Context context;
    protected String description;
    protected String url;
    protected ScaleType scaleType = ScaleType.Fit;

    protected BaseSliderView(Context context) {
        this.context = context;
    }

    public BaseSliderView description(String description) {
        this.description = description;
        return this;
    }

    public BaseSliderView image(String url) {
        this.url = url;
        return this;
    }

    public BaseSliderView setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public abstract View getView();
}
