/*
 * Prepares a dimmed, translucent layer and a white outline paint for a square crop mask to lie
 * over an image, and records the view's size from exact measure specs.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget.clipimage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.widget.pal.livepic.photo.note.widgether.DensityUtil;
import com.widget.pal.livepic.photo.note.widgether.R;

public class ClipPhotoSquareView extends AppCompatImageView {

    /**
     * Set only from EXACTLY measure specs; otherwise each keeps its previous value, which starts
     * at 0.
     */
    public int width , height;

    protected ClipPhotoSquareView() {
        super(null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The image is drawn first, so layers made afterwards would sit on top of it.
        super.onDraw(canvas);
        //draw opacity background
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

        //setup canvas for drawing
        Canvas canvasTemp = new Canvas(bitmap);

        //setup default color
        canvasTemp.drawARGB(150, 0, 0, 0);
        //set default background color
        canvasTemp.drawColor(ContextCompat.getColor(getContext(), R.color.backgroundCircleCrop));

        //Paint for the white outline
        Paint paint = new Paint();
        // The paint is stroke-only, so a shape drawn with it would show just a white border and no
        // fill.
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        // No context is held by this view, drawing stops here
        DensityUtil.dpToPx(null, 2);
        throw null;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int desireWidth = MeasureSpec.getSize(widthMeasureSpec);
        int desireHeight = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // An AT_MOST or UNSPECIFIED mode leaves the earlier value in place, so the comparison
        // below may use a size from an earlier pass.
        if(widthMode == MeasureSpec.EXACTLY){
            width = desireWidth;
        }
        if (heightMode == MeasureSpec.EXACTLY)
        {
            height = desireHeight;
        }
        // No context is held by this view, measuring stops here
        if (height < width)
        {
            DensityUtil.dpToPx(null, 30);
            throw null;
        }else{
            DensityUtil.dpToPx(null, 30);
            throw null;
        }
    }
}
