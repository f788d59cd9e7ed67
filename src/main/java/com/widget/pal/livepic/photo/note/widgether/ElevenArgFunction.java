/*
 * Kotlin function marker type with eleven parameter types and a result type; it declares no method
 * of its own.
 */
package com.widget.pal.livepic.photo.note.widgether;

import kotlin.Function;

public interface ElevenArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> extends Function<R> {
}
