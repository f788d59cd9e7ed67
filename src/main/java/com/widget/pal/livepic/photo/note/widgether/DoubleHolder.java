package com.widget.pal.livepic.photo.note.widgether;

import java.io.Serializable;

/** Holder for a double value. */
public final class DoubleHolder implements Serializable {

    /** Holder value. */
    public double value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
