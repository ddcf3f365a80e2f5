/*
 * Fills an image slider from a list of banners, all inside the constructor: each banner whose
 * status is 1 becomes a slide with its name as caption and an image fetched from the image base
 * URL. The slider's transition, indicator, caption animation, cycle time and indicator visibility
 * are then set, and the object keeps no state of its own.
 */
package telsanor.aie_lib.ekart.Adapter;

import android.app.Activity;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;

import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_BANNER;

import java.util.ArrayList;

public class AIE_M_BANNER_ADAPTER {

    public AIE_M_BANNER_ADAPTER(ArrayList<AIE_M_BANNER> banners, SliderLayout slider, int indicatorId, Activity activity) {
        for (int i = 0; i < banners.size(); i++) {
            if(banners.get(i).getStatus()==1) {
                DefaultSliderView sliderView = new DefaultSliderView(activity);
                sliderView.description(banners.get(i).getName());
                // The image path is the image base URL, a slash, then the banner's image name, and
                // the picture is scaled with Fit.
                sliderView.image(new AIE_C_URL().getImageUrl()+"/"+banners.get(i).getImage()).setScaleType(BaseSliderView.ScaleType.Fit);
                slider.addSlider(sliderView);
            }
        }

        /** Set Slider Animation */
        slider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        // The PagerIndicator found in the activity by indicatorId takes over from the preset set
        // just before, so that view must exist in the activity's layout.
        slider.setCustomIndicator((PagerIndicator) activity.findViewById(indicatorId));
        slider.setCustomAnimation(new DescriptionAnimation());
        /** Set Slider Animation */
        slider.setDuration(4000);

        /** to set the visibility of pager Indicator set which types of pager you want to show */
        slider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Visible);
    }
}
