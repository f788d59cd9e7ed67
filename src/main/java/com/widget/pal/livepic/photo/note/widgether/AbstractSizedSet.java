/*
 * Set base whose final size() asks the subclass's computeSize on every call, so subclasses supply
 * the count while AbstractSet supplies the rest.
 */
package com.widget.pal.livepic.photo.note.widgether;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractSizedSet<E> extends AbstractSet<E> implements Set<E>, KMappedMarker {

    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }
}
