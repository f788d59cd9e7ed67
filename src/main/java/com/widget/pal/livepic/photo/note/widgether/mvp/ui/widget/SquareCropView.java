/*
 * Draws a crop overlay: the whole view is dimmed with translucent black, then a square in the
 * centre is erased back to transparent and outlined with a 1dp white stroke. The square's side is
 * the view's shorter dimension, less a margin of outer minus inner stroke width on each side of
 * that dimension. The constructor configures the paints and a software layer, and onDraw
 * recomputes cropRect and cropPath on every frame. cropBounds is updated only when the view is
 * wider than it is tall.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.DensityUtil;

public class SquareCropView extends View {
    public int innerStrokeWidth;
    public int outerStrokeWidth;
    public Paint outerStrokePaint;
    public Paint innerStrokePaint;
    public Paint clearPaint;
    public Path cropPath;
    public RectF cropRect;
    /**
     * Outer bounds of the crop square in view coordinates, without the half-stroke inset; onDraw
     * writes this only in the landscape branch.
     */
    public RectF cropBounds;
    public SquareCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        innerStrokeWidth = DensityUtil.dpToPx(getContext(), 1);
        outerStrokeWidth = DensityUtil.dpToPx(getContext(), 2);
        outerStrokePaint = new Paint();
        outerStrokePaint.setStyle(Paint.Style.STROKE);
        outerStrokePaint.setColor(Color.WHITE);
        outerStrokePaint.setAntiAlias(true);
        outerStrokePaint.setStrokeWidth(outerStrokeWidth);
        innerStrokePaint = new Paint();
        innerStrokePaint.setStyle(Paint.Style.STROKE);
        innerStrokePaint.setColor(Color.WHITE);
        innerStrokePaint.setAntiAlias(true);
        innerStrokePaint.setStrokeWidth(innerStrokeWidth);
        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        clearPaint.setColor(Color.TRANSPARENT);
        // CLEAR erases the pixels already drawn under the path, so the dimmed fill turns back to
        // transparent inside the square.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        cropPath = new Path();
        cropRect = new RectF();
        cropBounds = new RectF();
        // A software layer gives the CLEAR paint this view's own pixels to erase, so the hole
        // shows whatever lies behind the view.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // Dim the whole view, then clear and outline a centered square
        if (viewWidth <= viewHeight) {
            // The margin is outer minus inner stroke width. With 3px, a 300x500 view gives
            // cropSize = 300 - 6 = 294, min(294, 500) = 294, startX = (300 - 6 - 294) / 2 + 3 = 3,
            // and startY = (500 - 294) / 2 = 103.
            int startXY = outerStrokeWidth - innerStrokeWidth;
            int cropSize = viewWidth - startXY*2;
            viewHeight = getHeight();
            cropSize = Math.min(cropSize, viewHeight);
            float startX = (viewWidth - startXY*2 - cropSize) / 2f + startXY;
            float startY = (viewHeight - cropSize) / 2f;
            // Insetting by half the inner stroke keeps the outline's full thickness inside the
            // square.
            cropRect.set(startX + innerStrokeWidth / 2f, startY + innerStrokeWidth / 2f, startX + cropSize - innerStrokeWidth / 2f, startY + cropSize - innerStrokeWidth / 2f);
            cropPath.reset();
            cropPath.addRect(cropRect, Path.Direction.CW);
            // The order matters: dim first, then clear the square, then stroke its edge. Clearing
            // after the stroke would erase the inner half of the outline.
            canvas.drawColor(Color.parseColor("#80000000"));
            canvas.drawPath(cropPath, clearPaint);
            canvas.drawPath(cropPath, innerStrokePaint);
        }else {
            // Wider-than-tall case, where the margin applies to the height. With 3px, a 500x300
            // view gives viewHeight = 294, cropSize = min(500, 294) = 294, startX = (500 - 294) /
            // 2 = 103, and startY = 0 + 3 = 3.
            int startXY = outerStrokeWidth - innerStrokeWidth;
            int cropSize = viewWidth;
            viewHeight = getHeight() - startXY*2;
            cropSize = Math.min(cropSize, viewHeight);
            float startX = (viewWidth - cropSize) / 2f;
            float startY = (viewHeight - cropSize) / 2f + startXY;
            cropRect.set(startX + innerStrokeWidth / 2f, startY + innerStrokeWidth / 2f, startX + cropSize - innerStrokeWidth / 2f, startY + cropSize - innerStrokeWidth / 2f);
            cropPath.reset();
            cropPath.addRect(cropRect, Path.Direction.CW);
            Paint transparentPaint = new Paint();
            transparentPaint.setAntiAlias(true);
            Path path = new Path();
            canvas.drawColor(Color.parseColor("#80000000"));
            canvas.drawPath(cropPath, clearPaint);
            canvas.drawPath(cropPath, innerStrokePaint);
            cropBounds.set(startX, startY, startX + cropSize, startY + cropSize);
        }
    }
}
