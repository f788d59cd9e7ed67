package com.widget.pal.livepic.photo.note.widgether;

public final class MathUtils {

    /**
     * (end - start) * fraction + offset: with offset = start, the value fraction of the way from
     * start to end.
     */
    public static float interpolate(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }
}
