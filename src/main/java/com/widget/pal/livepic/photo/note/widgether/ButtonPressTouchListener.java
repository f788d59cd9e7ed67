package com.widget.pal.livepic.photo.note.widgether;

import android.view.MotionEvent;
import android.view.View;

/**
 * Pressed look for a button: dimmed while the finger is down. The touch is not consumed, so the
 * click still arrives.
 */
public final class ButtonPressTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            v.setAlpha(0.5f);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            v.setAlpha(1f);
        }
        return false;
    }
}
