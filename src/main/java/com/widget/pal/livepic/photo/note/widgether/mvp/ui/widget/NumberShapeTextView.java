/*
 * Shows a count on a badge background, capping the text at "99+" and picking one of three widths
 * by how many characters are shown.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.widget.pal.livepic.photo.note.widgether.DensityUtil;
import com.widget.pal.livepic.photo.note.widgether.R;

public class NumberShapeTextView extends AppCompatTextView {
    public final Context context;
    public NumberShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setBackgroundResource(R.drawable.shape_tv_message_count_bg);
    }
    public void setNumber(int number){
        // Width steps: one digit gets 14dp, two digits get 18dp, and "99+" gets 23dp. For example,
        // 7 is shown at 14dp, 42 at 18dp, and 150 as "99+" at 23dp.
        if (number > 99){
            setText("99+");
            setWidth(DensityUtil.dpToPx(context, 23));
        }else if (number > 0){
            if (number >= 10){
                setWidth(DensityUtil.dpToPx(context, 18));
            }else {
                setWidth(DensityUtil.dpToPx(context, 14));
            }
            setText(number+"");
        }else {
            // Zero or a negative number shows "0" and keeps whatever width an earlier call set.
            setText("0");
        }
    }
}
