package com.widget.pal.livepic.photo.note.widgether;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractSizedSet<E> extends AbstractSet<E> implements Set<E>, MappedMarker {

    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }
}
