/*
 * Lets the user pan and pinch-zoom an image through its own matrix so that the centred crop square
 * of side getDiameter() stays covered. onMeasure derives radius the same way as the overlay. The
 * first onDraw with a drawable sets minScale and centres the scaled image. onTouch feeds every
 * event to the scale detector and handles one-finger drags, while onScale clamps zoom between
 * minScale and scaleMax. After each change, keepInBounds shifts the image so that, on any axis
 * where it is at least as large as the diameter, its edges stay out of the square. minScale and
 * matrixValues are static, so all instances share them.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget.clipimage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import com.widget.pal.livepic.photo.note.widgether.DensityUtil;

/**
 * Class to clip or scroll images
 */

@SuppressLint("AppCompatCustomView")
public class ClipPhotoView extends ImageView implements View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener {

    // Matrix and matrix data

    /**
     * Current transformation matrix
     */
    public final Matrix matrix = new Matrix();
    /**
     * Shared array for reading the current matrix values
     */
    public static final float matrixValues[] = new float[9];
    /**
     * Minimum scale, recomputed when the image is first laid out
     */
    public static float minScale = 2F;
    /**
     * Maximum scale = ~4 times zoom
     */
    private final static float scaleMax = 4F;


    // Other state variables
    /**
     * Values for the touch mode
     */
    public static final class Mode {
        private static final int NONE = 0;
        private static final int DRAG = 1;
        private static final int ZOOM = 2;
    }
    /**
     * Current mode, defined by the integers above
     */
    public int mode = Mode.NONE;
    /**
     * Last touch position
     */
    public final PointF last = new PointF();
    /**
     * Whether the initial scale and position still have to be applied
     */
    public boolean pendingLayout = true;


    // ScaleGestureDetector


    /**
     * Scale gesture detector
     */
    public final ScaleGestureDetector scaleDetector;
    /**
     * Taken only from EXACTLY specs; ClipPhotoLayout reads them to size the bitmap it renders this
     * view into.
     */
    public int width , height;
    public int radius;
    public final Context context;
    /**
     * Constructor
     */
    public ClipPhotoView(Context context) {
        super(context);
        this.context = context;
        // Receives every event forwarded from onTouch and calls back onScaleBegin, onScale and
        // onScaleEnd on this view.
        scaleDetector = new ScaleGestureDetector(context, this);
        this.setOnTouchListener(this);
        // MATRIX scale type makes the view draw with the matrix passed to setImageMatrix rather
        // than fitting the image itself.
        this.setScaleType(ScaleType.MATRIX);
    }

    // State operations

    /**
     * Returns the rectangle of current image bounds
     */
    private RectF getMatrixRectF() {
        Matrix matrix = this.matrix;
        RectF rect = new RectF();
        Drawable d = getDrawable();
        if (null != d) {
            // Maps the drawable's intrinsic bounds through the matrix. For example, 1000 x 500 at
            // scale 2 and translation (-100, 50) gives (-100, 50, 1900, 1050). With no drawable
            // the rect stays empty.
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(rect);
        }
        return rect;
    }


    /**
     * Returns the current scale from the matrix
     */
    private float getScale() {
        Matrix matrix = this.matrix;
        float[] values = matrixValues;
        matrix.getValues(values);
        // Only uniform scales and translations are applied, so the X scale equals the overall
        // zoom.
        return values[Matrix.MSCALE_X];
    }


    // Drawing


    /**
     * Adjust the image bounds to fit within our mask
     */
    public final void keepInBounds() {
        RectF rect = getMatrixRectF();

        float deltaX = 0, deltaY = 0;

        // The gap between the view edge and the crop square; a width of 1080 and a diameter of 780
        // give 150.
        int offsetH = (getWidth() - getDiameter()) / 2;
        int offsetV = (getHeight() - getDiameter()) / 2;

        double rectWidth = rect.width();
        double diameter = getDiameter();
        // The 0.01 margin lets an image that is exactly diameter-sized, up to float rounding,
        // still be clamped.
        if (rectWidth + 0.01 >= diameter) {
            if (rect.left > offsetH) {
                // For example, with left at 200 and offset 150, deltaX is -50, which pulls the
                // left edge back onto the square.
                deltaX = -rect.left + offsetH;
            }
            if (rect.right < getWidth() - offsetH) {
                // If both edges leave gaps, this assignment replaces the left-edge one, so the
                // right edge wins.
                deltaX = getWidth() - offsetH - rect.right;
            }
        }
        double rectHeight = rect.height();
        if (rectHeight + 0.01 >= getDiameter()) {
            if (rect.top > offsetV) {
                deltaY = -rect.top + offsetV;
            }
            if (rect.bottom < getHeight() - offsetV) {
                deltaY = getHeight() - offsetV - rect.bottom;
            }
        }
        // Translates only; the caller must still pass the matrix to setImageMatrix for it to show.
        this.matrix.postTranslate(deltaX, deltaY);
    }


    /**
     * On the first draw with an image, applies the initial scale and position
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        // Runs once, and only when a drawable is present; pendingLayout stays true until then.
        if ((null != drawable) && pendingLayout) {
            int viewWidth = getWidth();
            int viewHeight = getHeight();
            int drawableWidth = drawable.getIntrinsicWidth();
            int drawableHeight = drawable.getIntrinsicHeight();
            boolean fixScaleX = false, fixScaleY = false;
            float deltaScaleX = 1, deltaScaleY = 1;

            // If the view is narrower than the square, the scale becomes diameter / viewWidth, and
            // minScale then ignores the drawable's size.
            if (viewWidth < getDiameter()) {
                deltaScaleX = 1F * getDiameter() / viewWidth;
                fixScaleX = true;
            }
            if (viewHeight < this.getDiameter()) {
                deltaScaleY = 1F * getDiameter() / viewHeight;
                fixScaleY = true;
            }

            float deltaScale = Math.max(deltaScaleX, deltaScaleY);

            if (fixScaleX || fixScaleY) {
                minScale = deltaScale;
            } else {
                // The drawable's shorter side just covers the square. For example, diameter 780
                // and a 1000 x 500 image give max(0.78, 1.56) + 0.001 = 1.561. The small addition
                // keeps the image above the diameter, so keepInBounds and dragging treat it as
                // large enough.
                minScale = Math.max(1F * getDiameter() / drawableWidth, 1F * getDiameter() / drawableHeight) + 1e-3f;
            }

            Matrix matrix = this.matrix;
            matrix.postScale(minScale, minScale, getWidth() / 2, getHeight() / 2);

            int left = (viewWidth - drawableWidth) / 2;
            int top = (viewHeight - drawableHeight) / 2;
            // Together with the scale about the view centre, this leaves the image's left edge at
            // viewWidth / 2 - minScale * drawableWidth / 2, which centres it apart from integer
            // rounding of left; the same holds vertically.
            matrix.postTranslate(left * minScale, top * minScale);

            setImageMatrix(matrix);
            // Cleared so later draws keep the user's pan and zoom instead of resetting them.
            pendingLayout = false;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int desireWidth = MeasureSpec.getSize(widthMeasureSpec);
        int desireHeight = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if(widthMode == MeasureSpec.EXACTLY){
            width = desireWidth;
        }
        if (heightMode == MeasureSpec.EXACTLY)
        {
            height = desireHeight;
        }
        if (height < width)
        {
            // Must match ClipPhotoCircleView's rule so that the crop square matches the drawn
            // hole.
            radius = (height - DensityUtil.dpToPx(context, 100))/2;
        }else{
            radius = (width - DensityUtil.dpToPx(context, 100))/2;
        }
        setMeasuredDimension(desireWidth, desireHeight);
    }


    // Touch listener and its actions


    /**
     * Scale is beginning
     */
    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        // ZOOM stops ACTION_MOVE from dragging while two fingers pinch; returning true accepts the
        // gesture.
        mode = Mode.ZOOM;
        return true;
    }


    /**
     * Scale is finished
     */
    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        // Dragging does not resume after a pinch until a new ACTION_DOWN sets DRAG.
        mode = Mode.NONE;
    }


    /**
     * Scale is running
     */
    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float origScale = getScale();
        float scaleFactor = detector.getScaleFactor();

        // Zooming in is allowed from at or above minScale, and zooming out from at or below
        // scaleMax.
        if (((origScale >= minScale) && (scaleFactor > 1)) || ((origScale <= scaleMax) && (scaleFactor < 1))) {
            float newScale = origScale * scaleFactor;
            // Prevents zooming in or out too far

            if (newScale <= minScale) {
                // Shrinks the factor so the result lands exactly on the limit. For example, scale
                // 3.5 with factor 1.3 would give 4.55, so the factor becomes 4 / 3.5 and the scale
                // ends at 4.
                scaleFactor = minScale / origScale;
            } else if (newScale >= scaleMax) {
                scaleFactor = scaleMax / origScale;
            }
            Matrix matrix = this.matrix;
            matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            // Scaling about an off-centre focus can open gaps at the edges, so the image is pulled
            // back before it is shown.
            keepInBounds();
            setImageMatrix(matrix);
        }
        return true;
    }


    /**
     * Touch listener to move the image
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (null == getDrawable()) {
            // Returning false lets touches pass on while there is no image to move.
            return false;
        }

        // Every event goes to the detector first, so pinch state is tracked even during drags.
        scaleDetector.onTouchEvent(event);

        // Masking drops the pointer-index bits, so multi-touch variants still match these cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                mode = Mode.DRAG;
                last.set(event.getX(), event.getY());
                break;

            case MotionEvent.ACTION_MOVE:
                if ((mode == Mode.DRAG) && (event.getPointerCount() == 1)) {
                    float currentX = event.getX();
                    float currentY = event.getY();
                    float deltaX = event.getX() - last.x;
                    float deltaY = event.getY() - last.y;
                    RectF rect = getMatrixRectF();
                    // An axis is frozen when the image is no larger than the square along it, so a
                    // small image stays put.
                    if (rect.width() <= getDiameter()) {
                        deltaX = 0;
                    }
                    if (rect.height() <= getDiameter()) {
                        deltaY = 0;
                    }
                    Matrix matrix = this.matrix;
                    matrix.postTranslate(deltaX, deltaY);
                    keepInBounds();
                    setImageMatrix(matrix);
                    // Stores the raw finger position, not the clamped image position, so the next
                    // delta is measured from the finger.
                    last.set(currentX, currentY);
                }
                break;

            case MotionEvent.ACTION_UP:
                mode = Mode.NONE;
                break;
        }


        // Consuming the event keeps later MOVE and UP events coming to this listener.
        return true;
    }


    /**
     * Returns the diameter of our mask
     */
    public int getDiameter() {
        // Twice the radius set in onMeasure; radius 390 gives 780.
        return radius*2;
    }
}
