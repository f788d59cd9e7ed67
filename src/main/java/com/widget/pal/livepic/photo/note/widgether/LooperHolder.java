/*
 * Immutable wrapper carrying one Android Looper reference.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.os.Looper;

public final class LooperHolder {
    public final Looper looper;

    public LooperHolder(Looper looper) {
        this.looper = looper;
    }
}
