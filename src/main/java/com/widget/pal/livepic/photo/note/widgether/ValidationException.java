/*
 * Unchecked exception built from a message alone or from a message and a cause.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class ValidationException extends RuntimeException {

    public ValidationException(String message, Throwable e) {
        super(message, e);
    }

    public ValidationException(String message) {
        super(message);
    }
}
