package com.daimajia.slider.library.SliderTypes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Stand-in for the daimajia slider's plain slide: its image, loaded by Picasso.
 */
public class DefaultSliderView extends BaseSliderView {

    public DefaultSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        // Only an ImageView; the library's slide also shows a loading bar.
        ImageView image = new ImageView(context);
        image.setScaleType(scaleType == ScaleType.Fit ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_INSIDE);
        image.setContentDescription(description);
        Picasso.with(context).load(url).into(image);
        return image;
    }
}
