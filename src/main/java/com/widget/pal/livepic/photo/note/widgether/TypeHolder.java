/*
 * Empty abstract generic base class that declares nothing beyond its type parameter.
 */
package com.widget.pal.livepic.photo.note.widgether;

public abstract class TypeHolder<T> {
    public TypeHolder() {
    }
}
