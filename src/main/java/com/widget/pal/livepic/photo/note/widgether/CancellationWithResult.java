/*
 * CancellationException that carries a ResultHandle; the handle is transient and is not kept when
 * the exception is serialized.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.concurrent.CancellationException;

public final class CancellationWithResult extends CancellationException {
    public final transient ResultHandle owner;

    public CancellationWithResult(String message, ResultHandle owner) {
        super(message);
        this.owner = owner;
    }
}
