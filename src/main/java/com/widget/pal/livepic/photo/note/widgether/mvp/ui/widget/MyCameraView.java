package com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;

import com.otaliastudios.cameraview.CameraView;
import com.widget.pal.livepic.photo.note.widgether.DensityUtil;

/**
 * Camera preview whose corners are rounded with a 14dp radius.
 */
public class MyCameraView extends CameraView {
    public float cornerRadius = DensityUtil.dpToPx(getContext(), 14);
    public Paint fillPaint;
    public MyCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(getResources().getColor(android.R.color.white));
        fillPaint.setStyle(Paint.Style.FILL);
    }
    @Override
    public final void draw(Canvas canvas) {
        Path path = new Path();
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        float rx = cornerRadius;
        float ry = cornerRadius;
        path.addRoundRect(rectF, rx, ry, Path.Direction.CCW);
        // The clip is applied before super.draw, so the preview and all children are drawn inside
        // the rounded rectangle. The path is rebuilt on each draw so it follows size changes.
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.draw(canvas);
    }
}
