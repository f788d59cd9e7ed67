/*
 * Generic supplier interface that returns a value of type T from a no-argument get.
 */
package com.widget.pal.livepic.photo.note.widgether;

public interface Supplier<T> {
    T get();
}
