/*
 * Builds an image slider from banners in its constructor, like the home banner slider, but it uses
 * each banner's image value directly as the image source and scales pictures with CenterInside
 * rather than Fit. Only banners with status 1 become slides, and the slider then cycles every 4000
 * milliseconds using the activity's indicator view.
 */
package telsanor.aie_lib.ekart.Adapter;

import android.app.Activity;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;

import telsanor.aie_lib.ekart.Model.AIE_M_BANNER;

import java.util.ArrayList;

public class AIE_M_PRODUCT_DESCRIPTION_ADAPTER{

    public AIE_M_PRODUCT_DESCRIPTION_ADAPTER(ArrayList<AIE_M_BANNER> banners, SliderLayout slider, int indicatorId, Activity activity) {
        for (int i = 0; i < banners.size(); i++) {
            if (banners.get(i).getStatus() == 1) {
                DefaultSliderView sliderView = new DefaultSliderView(activity);
                sliderView.description(banners.get(i).getName()).image(banners.get(i).getImage()).setScaleType(BaseSliderView.ScaleType.CenterInside);
                slider.addSlider(sliderView);
            }
        }

        /** Set Slider Animation */
        slider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        // The PagerIndicator found in the activity by indicatorId takes over from the preset
        // indicator set on the line before.
        slider.setCustomIndicator((PagerIndicator) activity.findViewById(indicatorId));
        slider.setCustomAnimation(new DescriptionAnimation());
        /** Set Slider Animation */
        slider.setDuration(4000);

        /** to set the visibility of pager Indicator set which types of pager you want to show */
        slider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Visible);
    }
}
