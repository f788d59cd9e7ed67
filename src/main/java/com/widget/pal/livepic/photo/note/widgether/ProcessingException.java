/*
 * Unchecked exception carrying a message and, optionally, the underlying cause.
 */
package com.widget.pal.livepic.photo.note.widgether;

public class ProcessingException extends RuntimeException {
    public ProcessingException(String str, Throwable th) {
        super(str, th);
    }

    public ProcessingException(String str) {
        super(str);
    }
}
