/*
 * Extends the third-party CameraView so that everything it draws, preview included, is clipped to
 * a rounded rectangle with a 14dp corner radius. draw builds a fresh path from the current size on
 * each frame before it delegates, so the clip follows size changes. getCameraCharacteristics asks
 * the system CameraManager for the first camera whose lens faces the way the view's current facing
 * does.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.widget.pal.livepic.photo.note.widgether.DensityUtil;

public class MyCameraView extends CameraView {
    /**
     * Corner radius in pixels, converted from 14dp, used for both the x and y radii.
     */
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
        // Clipping before super.draw makes everything the base view draws land inside the rounded
        // shape; INTERSECT keeps only the area inside the path.
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.draw(canvas);
    }

    /**
     * The Camera2 characteristics of the camera facing as this view does, for its zoom range;
     * null where the device has no such camera.
     */
    @Nullable
    public final CameraCharacteristics getCameraCharacteristics() {
        CameraManager manager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
        // Only FRONT maps to the front lens; any other facing value searches for a back-facing
        // camera.
        int lensFacing = getFacing() == Facing.FRONT ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        try {
            // Returns the first id, in the order the manager lists them, whose LENS_FACING
            // matches; a camera reporting no LENS_FACING is skipped.
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == lensFacing) {
                    return characteristics;
                }
            }
        } catch (CameraAccessException e) {
            // An access error ends the search and falls through to null, the same result as
            // finding no match.
            e.printStackTrace();
        }
        return null;
    }
}
