package com.widget.pal.livepic.photo.note.widgether;

/**
 * Unchecked exception with one fixed message; it takes no cause or custom text.
 */
public final class QueueOverflowException extends RuntimeException {

    public QueueOverflowException() {
        super("Queue overflow due to illegal concurrent onNext calls or a bug in an operator");
    }
}
