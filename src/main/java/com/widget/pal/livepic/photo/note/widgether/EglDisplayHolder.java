/*
 * Wraps an EGL display handle in a value object whose equality, hash and text form all follow the
 * wrapped display, so two holders for the same display compare equal.
 */
package com.widget.pal.livepic.photo.note.widgether;

import kotlin.jvm.internal.Intrinsics;

import android.opengl.EGLDisplay;

public final class EglDisplayHolder {
    public final EGLDisplay display;

    public EglDisplayHolder(EGLDisplay display) {
        this.display = display;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EglDisplayHolder)) {
            return false;
        }
        // Intrinsics.areEqual treats two null displays as equal, which matches hashCode returning
        // 0 for a null display.
        if (Intrinsics.areEqual(this.display, ((EglDisplayHolder) obj).display)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        EGLDisplay eglDisplay = this.display;
        if (eglDisplay == null) {
            return 0;
        }
        return eglDisplay.hashCode();
    }

    @Override
    public final String toString() {
        return "EglDisplay(native=" + this.display + ")";
    }
}
