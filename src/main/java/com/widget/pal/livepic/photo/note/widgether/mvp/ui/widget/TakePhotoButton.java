/*
 * A round shutter button. A tap reports onTap and then onFinish. A long press starts a recording
 * mode in which a green arc fills the ring clockwise from the top over maxDuration seconds.
 * Touches go first to a GestureDetector, which detects taps and long presses, and onTouchEvent
 * itself handles release. Letting go mid-recording stops the animator and reports onRelease then
 * onFinish; if the animator reaches its end first, its end listener reports the same pair. onDraw
 * reads the shared isRecording flag to choose between the idle look and the recording look, and
 * onMeasure forces a square.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import com.widget.pal.livepic.photo.note.widgether.DensityUtil;
import com.widget.pal.livepic.photo.note.widgether.R;

public class TakePhotoButton extends View {
    public float viewWidth;
    public float viewHeight;
    public TakePhotoButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TakePhotoButton);
        ringColor = typedArray.getColor(R.styleable.TakePhotoButton_ringColor, Color.WHITE);
        innerColor = typedArray.getColor(R.styleable.TakePhotoButton_innerColor, Color.WHITE);
        progressColor = typedArray.getColor(R.styleable.TakePhotoButton_progressColor, Color.parseColor("#2CE69C"));
        recordingRingColor = typedArray.getColor(R.styleable.TakePhotoButton_recordingRingColor, Color.parseColor("#66FFFFFF"));
        // Length of a recording in whole seconds, 5 unless the layout sets it; the animator runs
        // maxDuration * 1000 ms.
        maxDuration = typedArray.getInteger(R.styleable.TakePhotoButton_maxDuration, 5);
        typedArray.recycle();
        gestureDetector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                // The recording look appears even without a listener, but the animator starts, and
                // callbacks fire, only when a listener is set.
                isRecording = true;
                postInvalidate();
                if (listener != null) {
                    // Animates progress linearly from 0 to 360 degrees; with maxDuration 5,
                    // progress is 180, a half circle, after 2.5 s.
                    progressAnimator = ValueAnimator.ofFloat(0, maxSweep);
                    progressAnimator.setInterpolator(new LinearInterpolator());
                    progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            progress = (float) animation.getAnimatedValue();
                            invalidate();
                        }
                    });
                    progressAnimator.setDuration(maxDuration * 1000);
                    progressAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Runs only when the animation completes on its own: the button
                            // returns to idle and reports onRelease and onFinish, as an early
                            // release would.
                            super.onAnimationEnd(animation);
                            clearAnimation();
                            isRecording = false;
                            postInvalidate();
                            if (listener != null) {
                                listener.onRelease();
                                listener.onFinish();
                            }
                        }
                    });
                    progressAnimator.start();
                    // The listener hears onLongPress only after the animator has started.
                    listener.onLongPress();
                }
            }
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed tap never enters recording; the listener gets onTap then onFinish.
                isRecording = false;
                if (listener != null) {
                    listener.onTap();
                    listener.onFinish();
                }
                return super.onSingleTapConfirmed(e);
            }
        });
        gestureDetector.setIsLongpressEnabled(true);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        // Sizes, progressRect and paint settings are rebuilt on every frame from the current
        // colour fields, so colour changes show on the next redraw.
        viewWidth = getWidth();
        viewHeight = getHeight();
        progressRect = new RectF();
        strokeWidth = DensityUtil.dpToPx(getContext(), 3);
        progressPadding = DensityUtil.dpToPx(getContext(), 7);
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        innerPaint.setAntiAlias(true);
        innerPaint.setColor(innerColor);
        if (isRecording) {
            // Overrides the ringColor set just above. Because ringColor is applied again on every
            // frame, the next idle frame restores it.
            ringPaint.setColor(recordingRingColor);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2 - strokeWidth / 2f, ringPaint);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, DensityUtil.dpToPx(getContext(), 15), innerPaint);
            progressPaint.setAntiAlias(true);
            progressPaint.setColor(progressColor);
            progressPaint.setStyle(Paint.Style.STROKE);
            progressPaint.setStrokeWidth(DensityUtil.dpToPx(getContext(), 3));
            progressPaint.setStrokeCap(Paint.Cap.ROUND);
            progressRect.left = strokeWidth / 2f;
            progressRect.top = strokeWidth / 2f;
            progressRect.right = viewWidth - strokeWidth / 2f;
            progressRect.bottom = viewHeight - strokeWidth / 2f;
            // progress is the sweep in degrees from startAngle, the top of the circle.
            canvas.drawArc(progressRect, startAngle, progress, false, progressPaint);
        } else {
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2 - strokeWidth / 2f, ringPaint);
            // In the idle look the inner disc's radius is half the width minus 7dp, so it nearly
            // fills the ring.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2 - progressPadding, innerPaint);
        }
    }
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Both dimensions become the smaller of the two given sizes, whatever the spec modes:
        // specs of 200 by 150 measure 150x150.
        if (widthSize > heightSize) {
            setMeasuredDimension(heightSize, heightSize);
        } else {
            setMeasuredDimension(widthSize, widthSize);
        }
    }
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so a long press that fired during this gesture has
        // already set isRecording by the time UP arrives.
        gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new touch starts out as not recording.
                isRecording = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing during a long press stops the recording progress
                if (isRecording) {
                    isRecording = false;
                    postInvalidate();
                    if (listener != null) {
                        // The end listener is removed before end() jumps to 360, so on early
                        // release the listener gets onRelease and onFinish once, from below.
                        if (progressAnimator != null) {
                            progressAnimator.removeAllListeners();
                            progressAnimator.pause();
                            progressAnimator.end();
                            progressAnimator.cancel();
                            progressAnimator = null;
                        }
                        listener.onRelease();
                        listener.onFinish();
                    }
                }
                break;
        }
        // Returning true claims the whole gesture, so later events including UP and CANCEL keep
        // arriving here.
        return true;
    }
    /**
     * Setting null turns off the animator and all callbacks, though a long press still shows the
     * recording look.
     */
    public void setOnProgressTouchListener(OnProgressTouchListener listener) {
        this.listener = listener;
    }
    public int ringColor;
    public int innerColor;
    public int progressColor;
    public int recordingRingColor;
    public int strokeWidth;
    public int progressPadding;
    public final Paint ringPaint = new Paint();
    public final Paint progressPaint = new Paint();
    public final Paint innerPaint = new Paint();
    public GestureDetectorCompat gestureDetector;
    public OnProgressTouchListener listener;
    public ValueAnimator progressAnimator;
    public boolean isRecording;
    public int maxDuration;
    /**
     * Current sweep in degrees from 0 to 360; each long press restarts it from 0.
     */
    public float progress;
    public RectF progressRect;
    /**
     * Angles are in degrees: -90 is 12 o'clock, and a 360 sweep is a full circle.
     */
    public final float startAngle = -90;
    public final float maxSweep = 360;
    /**
     * Callback order: a long press gives onLongPress, then onRelease and onFinish when it ends; a
     * tap gives onTap then onFinish.
     */
    public interface OnProgressTouchListener {
        void onLongPress();
        void onRelease();
        void onFinish();
        void onTap();
    }
}
