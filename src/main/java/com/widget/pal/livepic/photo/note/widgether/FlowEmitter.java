/*
 * Receives one value, together with a Kotlin continuation, and returns an Object result.
 */
package com.widget.pal.livepic.photo.note.widgether;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FlowEmitter<T> {

    Object emit(T t, Continuation<? super Unit> continuationCallback);
}
