/*
 * A fastjson JSON value that acts as a List of arbitrary objects by forwarding its List methods to
 * an inner list. Nearly every operation passes straight through, so behaviour on bad indexes or
 * nulls is that of the inner list. The exception is set, which grows the list instead of failing
 * on indexes at or past the end. Clone makes an independent copy, while the ArrayList constructor
 * shares the caller's list.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class DelegatingObjectList extends JSON implements List<Object>, Cloneable, RandomAccess, Serializable {
    /**
     * Backing storage for every element; it is fixed at construction, so the wrapper's storage
     * never changes, though its contents do.
     */
    public final List<Object> delegate;
    public transient Object tag;
    public transient Type elementType;

    public DelegatingObjectList() {
        this.delegate = new ArrayList();
    }

    /**
     * Adopts the given list as is, so changes made through either reference are seen by both.
     */
    public DelegatingObjectList(ArrayList delegate) {
        this.delegate = delegate;
    }

    public DelegatingObjectList(int initialCapacity) {
        this.delegate = new ArrayList(initialCapacity);
    }

    @Override
    public final boolean add(Object obj) {
        return this.delegate.add(obj);
    }

    @Override
    public final void add(int index, Object element) {
        this.delegate.add(index, element);
    }

    @Override
    public final boolean addAll(Collection<? extends Object> collection) {
        return this.delegate.addAll(collection);
    }

    @Override
    public final boolean addAll(int index, Collection<? extends Object> collection) {
        return this.delegate.addAll(index, collection);
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final Object clone() {
        // Shallow copy: the new wrapper gets a fresh ArrayList holding the same element
        // references, so later adds or removes on one don't affect the other; tag and elementType
        // are not carried over.
        return new DelegatingObjectList(new ArrayList(this.delegate));
    }

    @Override
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        return this.delegate.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash both come from the inner list, so this wrapper compares equal to any
        // List with the same elements in the same order.
        return this.delegate.equals(obj);
    }

    @Override
    public final Object get(int index) {
        return this.delegate.get(index);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final int indexOf(Object obj) {
        return this.delegate.indexOf(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return this.delegate.lastIndexOf(obj);
    }

    @Override
    public final ListIterator<Object> listIterator() {
        return this.delegate.listIterator();
    }

    @Override
    public final ListIterator<Object> listIterator(int index) {
        return this.delegate.listIterator(index);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override
    public final Object remove(int index) {
        return this.delegate.remove(index);
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        return this.delegate.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        return this.delegate.retainAll(collection);
    }

    // Index -1 appends; an index past the end pads the list with nulls first.
    @Override
    public final Object set(int index, Object obj) {
        List<Object> list = this.delegate;
        // Example with size 2: set(-1, x) appends x at index 2 and returns null, because there was
        // no previous value.
        if (index == -1) {
            list.add(obj);
            return null;
        } else if (list.size() <= index) {
            for (int size = list.size(); size < index; size++) {
                list.add(null);
            }
            list.add(obj);
            return null;
        } else {
            // In range, the old element is replaced and returned; a negative index other than -1
            // also reaches here and is handled by the inner list's set.
            return list.set(index, obj);
        }
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final List<Object> subList(int fromIndex, int toIndex) {
        // Returns the inner list's own view, not a DelegatingObjectList, so set on that view does
        // not pad.
        return this.delegate.subList(fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray() {
        return this.delegate.toArray();
    }

    @Override
    public final <T> T[] toArray(T[] array) {
        return this.delegate.toArray(array);
    }
}
