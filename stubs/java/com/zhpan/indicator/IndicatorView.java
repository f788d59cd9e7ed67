// A stand-in for com.zhpan.indicator.IndicatorView (a page-indicator library, not served), written
// for this project: a plain View with the members the app calls.
package com.zhpan.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
    public final Config config = new Config();

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
    }

    /** The slider sizes the app sets, in pixels. */
    public static class Config {
        public float sliderUnselectedWidth;
        public float sliderSelectedWidth;
        public float sliderHeight;
        public float sliderGap;
    }
}
