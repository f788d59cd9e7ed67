/*
 * Carries an int code and an optional payload; the Integer constructor fixes the code at 4097 and
 * stores the value through an unchecked cast to T.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.event;

public class MessageEvent<T> {
    public final int code;
    public T value;

    public MessageEvent(int code) {
        this.code = code;
    }

    public MessageEvent(Integer value) {
        this.code = 4097;
        this.value = (T) value;
    }
}
