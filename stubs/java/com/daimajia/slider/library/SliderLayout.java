package com.daimajia.slider.library;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the daimajia image slider (not served): a ViewPager of slides that, once given a
 * duration, moves on to the next slide every "duration" milliseconds.
 */
public class SliderLayout extends ViewPager {
    /**
     * Unlike the library's slider, a RelativeLayout holding a pager and an indicator, this one is
     * itself a ViewPager.
     */
    public enum Transformer { Accordion }

    public enum PresetIndicators { Center_Bottom }

    private final List<BaseSliderView> slides = new ArrayList<>();
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (!slides.isEmpty()) {
                setCurrentItem((getCurrentItem() + 1) % slides.size());
            }
            postDelayed(this, duration);
        }
    };
    private long duration = 4000;

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return slides.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = slides.get(position).getView();
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void addSlider(BaseSliderView slide) {
        slides.add(slide);
        getAdapter().notifyDataSetChanged();
    }

    public void stopAutoCycle() {
        removeCallbacks(cycle);
    }

    /**
     * Empty here, so transformer, indicator and animation settings change nothing; the library
     * applies them to the slider.
     */
    public void setPresetTransformer(Transformer transformer) {
    }

    public void setPresetIndicator(PresetIndicators indicator) {
    }

    public void setCustomIndicator(PagerIndicator indicator) {
    }

    public void setCustomAnimation(DescriptionAnimation animation) {
    }

    /**
     * Cycling starts only through this call: each call cancels the pending step and schedules a
     * new one after the given milliseconds.
     */
    public void setDuration(long duration) {
        this.duration = duration;
        removeCallbacks(cycle);
        postDelayed(cycle, duration);
    }

    public void setIndicatorVisibility(PagerIndicator.IndicatorVisibility visibility) {
    }
}
