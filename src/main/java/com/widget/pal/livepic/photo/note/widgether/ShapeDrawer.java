/*
 * Content that can report its bounds into a RectF under a parent matrix and draw itself on a
 * Canvas with a parent alpha.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface ShapeDrawer extends Content2 {
    void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);

    void drawShape(Canvas canvas, Matrix parentMatrix, int parentAlpha);

}
