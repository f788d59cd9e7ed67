/*
 * Unchecked exception that wraps an exception thrown by an Executor and keeps it as the cause.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class ExecutorException extends RuntimeException {
    public ExecutorException(Exception e) {
        super("An exception was thrown by an Executor", e);
    }
}
