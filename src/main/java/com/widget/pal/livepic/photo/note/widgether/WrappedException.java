/*
 * StatusException built from an ErrorStatus; getMessage returns the superclass message unchanged.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class WrappedException extends StatusException {
    public WrappedException(ErrorStatus th) {
        super(th);
    }

    @Override
    public final String getMessage() {
        return super.getMessage();
    }
}
