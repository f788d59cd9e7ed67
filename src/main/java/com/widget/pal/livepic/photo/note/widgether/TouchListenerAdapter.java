/*
 * Touch listener that chooses one of two static handlers by kind: 0 forwards to d.b and every
 * other value to t7.a. The handler's result is returned unchanged, and true marks the touch as
 * consumed.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerAdapter implements View.OnTouchListener {
    public final int kind;

    public TouchListenerAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0:
                return com.applovin.impl.adview.d.b(view, event);
            default:
                return com.inmobi.media.t7.a(view, event);
        }
    }
}
