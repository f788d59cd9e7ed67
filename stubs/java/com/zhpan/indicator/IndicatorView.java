// A stand-in for com.zhpan.indicator.IndicatorView (a page-indicator library, not served), written
// for this project: a plain View with the members the app calls. It draws one rounded slider per
// page of the pager it is set up with, in the config's sizes; the current page's is the selected
// width and the checked colour, and it follows the pager's page changes.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
    /** The current page's slider: the app's green. */
    private static final int CHECKED_COLOR = 0xFF2CE69C;
    /** The other pages' sliders: a grey that shows on the dialog's white. */
    private static final int NORMAL_COLOR = 0xFF9AA5B1;

    public final Config config = new Config();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager2 viewPager;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RecyclerView.Adapter<?> adapter = viewPager == null ? null : viewPager.getAdapter();
        int pages = adapter == null ? 0 : adapter.getItemCount();
        float radius = config.sliderHeight / 2;
        float top = (getHeight() - config.sliderHeight) / 2;
        float left = getPaddingLeft();
        for (int i = 0; i < pages; i++) {
            boolean current = i == viewPager.getCurrentItem();
            float width = current ? config.sliderSelectedWidth : config.sliderUnselectedWidth;
            paint.setColor(current ? CHECKED_COLOR : NORMAL_COLOR);
            canvas.drawRoundRect(left, top, left + width, top + config.sliderHeight, radius, radius, paint);
            left += width + config.sliderGap;
        }
    }

    /** The slider sizes the app sets, in pixels. */
    public static class Config {
        public float sliderUnselectedWidth;
        public float sliderSelectedWidth;
        public float sliderHeight;
        public float sliderGap;
    }
}
