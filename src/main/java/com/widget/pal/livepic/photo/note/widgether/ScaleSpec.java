/*
 * Holds a fixed int limit and float ratio alongside two mutable int counters, count and cursor.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class ScaleSpec implements Marker2 {

    public final int limit;
    public int cursor;
    public int count;
    public final float ratio;

    public ScaleSpec(int cursor, int limit, float ratio) {
        this.count = cursor;
        this.limit = limit;
        this.ratio = ratio;
    }

}
