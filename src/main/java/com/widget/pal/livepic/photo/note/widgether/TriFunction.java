package com.widget.pal.livepic.photo.note.widgether;

import kotlin.Function;

/**
 * A function accepting three arguments and producing a result.
 *
 * @param <P1> the first parameter type
 * @param <P2> the second parameter type
 * @param <P3> the third parameter type
 * @param <R>  the result value type
 */
public interface TriFunction<P1, P2, P3, R> extends Function<R> {

    R invoke(P1 v1, P2 v2, P3 v3);
}
