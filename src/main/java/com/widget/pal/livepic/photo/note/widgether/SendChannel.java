/*
 * Sending side of a channel: send a value two ways, close it with a cause, or watch for closing.
 */
package com.widget.pal.livepic.photo.note.widgether;

public interface SendChannel<E> {
    boolean close(Throwable th);

    void invokeOnClose(DisposableHandle disposableHandle);

    boolean isClosedForSend();

    Object trySend(E e);

    Object sendValue(E e, ContinuationCallback<? super UnitResult> continuationCallback);
}
