/*
 * Mutable, serializable holder for one float whose string form is just that number.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.io.Serializable;

public final class FloatValue implements Serializable {
    public float value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
