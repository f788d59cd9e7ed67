/*
 * Flow emitter that fails on every emission by throwing the error it was built with.
 */
package com.widget.pal.livepic.photo.note.widgether;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ErrorEmitter implements FlowEmitter<Object> {
    public final Throwable error;

    public ErrorEmitter(Throwable error) {
        this.error = error;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        try {
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
