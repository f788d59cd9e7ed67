/*
 * Draws a circular progress ring: a translucent grey full circle as the track, plus a green arc
 * that starts at 12 o'clock and sweeps clockwise by the last percentage passed to setProgress.
 * setProgress turns the percentage into degrees, stores it in sweepAngle, requests a redraw and
 * switches visibility. onDraw reads sweepAngle and reuses the arcRect field for the arc bounds.
 * Nothing at all is drawn while the sweep is zero or negative.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.widget.pal.livepic.photo.note.widgether.DensityUtil;

public class HistoryProgressView extends View {
    public final Paint progressPaint = new Paint();
    public final Paint backgroundPaint = new Paint();
    /**
     * Sweep in degrees, 0 to 360 for progress 0 to 100; onDraw skips all drawing while it is not
     * positive.
     */
    public float sweepAngle = 0f;
    public int strokeWidth;
    public int progressColor;
    public int backgroundColor;
    public HistoryProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Paint paint = new Paint();
        progressColor = Color.parseColor("#2CE69C");
        backgroundColor = Color.parseColor("#4DCCCCCC");
        arcRect = new RectF();
        strokeWidth = DensityUtil.dpToPx(getContext(), 2);
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sweepAngle > 0f) {
            int w = getWidth();
            int h = getHeight();
            // The radius is inset by half the stroke so the stroke stays inside the view; only the
            // width sets the radius, so the circle fits a square view.
            canvas.drawCircle(w / 2f, h / 2f, w / 2f - strokeWidth / 2f, backgroundPaint);
            // The arc bounds are inset by half the stroke on every side, which matches the track
            // circle's radius when the view is square.
            arcRect.left = strokeWidth / 2f;
            arcRect.top = strokeWidth / 2f;
            arcRect.right = w - strokeWidth / 2f;
            arcRect.bottom = h - strokeWidth / 2f;
            // -90 degrees puts the start at the top, so the arc grows clockwise from 12 o'clock.
            float startAngle = -90f;
            canvas.drawArc(arcRect, startAngle, sweepAngle, false, progressPaint);
        }
    }
    public void setProgress(int progress) {
        // Dividing by 100f keeps the fraction: progress 25 gives 25 * 360 = 9000, then 9000 / 100f
        // = 90 degrees, a quarter circle.
        sweepAngle = progress * 360 / 100f;
        invalidate();
        // Progress of 100 or more hides the view and keeps its layout space; progress of 0 or
        // below leaves visibility as it was.
        if (progress >= 100) {
            this.setVisibility(INVISIBLE);
        }else if (progress > 0){
            this.setVisibility(VISIBLE);
        }
    }
    public RectF arcRect;
}
