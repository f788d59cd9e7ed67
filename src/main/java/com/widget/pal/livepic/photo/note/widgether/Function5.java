package com.widget.pal.livepic.photo.note.widgether;

import kotlin.Function;

/**
 * Five-parameter function.
 */
public interface Function5<P1, P2, P3, P4, P5, R> extends Function<R> {

    /**
     * Invokes the function with five arguments and returns the result.
     */
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);
}
