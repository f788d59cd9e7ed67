/*
 * Records the last recognized gesture into a shared GestureState: a single tap sets TAP and a long
 * press sets LONG_TAP, and each also sets gestureDetected.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final GestureState gestureState;

    public TapGestureListener(final GestureState gestureState) {
        this.gestureState = gestureState;
    }

    @Override
    public final boolean onSingleTapUp(final MotionEvent event) {
        gestureState.gestureDetected = true;
        gestureState.gestureType = GestureType.TAP;
        // Returning true tells GestureDetector that the tap was consumed.
        return true;
    }

    @Override
    public final void onLongPress(final MotionEvent event) {
        gestureState.gestureDetected = true;
        gestureState.gestureType = GestureType.LONG_TAP;
    }
}
