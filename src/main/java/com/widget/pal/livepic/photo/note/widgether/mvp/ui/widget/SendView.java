/*
 * Draws a fixed send button: the ic_send_center bitmap stretched into the view inset by 7dp on
 * each side, surrounded by a 3dp green ring at the edge. The bitmap is decoded once in the
 * constructor. Each onDraw scales the bitmap and refills arcRect with the ring bounds. No state
 * changes after construction.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.widget.pal.livepic.photo.note.widgether.DensityUtil;
import com.widget.pal.livepic.photo.note.widgether.R;

public class SendView extends View {
    public final Paint ringPaint = new Paint();
    public Paint bitmapPaint = new Paint();
    public Bitmap centerIcon ;
    public SendView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(Color.parseColor("#2CE69C"));
        ringPaint.setStyle(Paint.Style.STROKE);
        // Uses the same 3dp as strokeWidth below, so the ring's thickness and the half-stroke
        // inset of its bounds agree.
        ringPaint.setStrokeWidth(DensityUtil.dpToPx(getContext(), 3));
        centerIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_send_center);
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        arcRect = new RectF();
        strokeWidth = DensityUtil.dpToPx(getContext(), 3);
        iconPadding = DensityUtil.dpToPx(getContext(), 7);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect src = new Rect();
        Rect dst = new Rect();
        // The whole bitmap is the source, and the destination is the view minus the padding, so
        // the icon takes the view's aspect ratio rather than its own.
        src.set(0, 0, centerIcon.getWidth(), centerIcon.getHeight());
        dst.set(iconPadding, iconPadding, getWidth() - iconPadding, getHeight() - iconPadding);
        canvas.drawBitmap(centerIcon, src, dst, bitmapPaint);
        arcRect.left = strokeWidth / 2f;
        arcRect.top = strokeWidth / 2f;
        arcRect.right = getWidth() - strokeWidth / 2f;
        arcRect.bottom = getHeight() - strokeWidth / 2f;
        // A 360-degree sweep draws a full ring; the half-stroke inset keeps the ring inside the
        // view.
        canvas.drawArc(arcRect, 0f, 360f, false, ringPaint);
    }
    public RectF arcRect;
    public int strokeWidth;
    public int iconPadding;
}
