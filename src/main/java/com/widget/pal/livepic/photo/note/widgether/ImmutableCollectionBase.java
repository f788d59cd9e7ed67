/*
 * Base for read-only collections: the overridden mutators throw UnsupportedOperationException, and
 * iteration comes from the subclass's typedIterator. Array export goes through copyIntoArray, or
 * through a backing array range that a subclass may expose with internalArray, internalArrayStart
 * and internalArrayEnd. The nested ArrayBuilder collects non-null elements into a growing Object
 * array sized by Builder.expandedCapacity.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckForNull;

/**
 * Parent class of the immutable collections.
 */
public abstract class ImmutableCollectionBase<E> extends AbstractCollection<E> implements Serializable {
    @Override
    @Deprecated
    public final boolean add(E e){
        throw new UnsupportedOperationException();
    }
    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> newElements){
        throw new UnsupportedOperationException();
    }
    @Override
    @Deprecated
    public final void clear(){
        throw new UnsupportedOperationException();
    }
    @Override
    public abstract boolean contains(@CheckForNull Object object);
    public abstract boolean isPartialView();
    public abstract UnmodifiableIterator<E> typedIterator();
    @Override
    @Deprecated
    public final boolean remove(@CheckForNull Object object){
        throw new UnsupportedOperationException();
    }
    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> oldElements){
        throw new UnsupportedOperationException();
    }
    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> elementsToKeep){
        throw new UnsupportedOperationException();
    }
    public static final Object[] EMPTY_ARRAY = {};
    @Override
    public Iterator<E> iterator(){
        return typedIterator();
    }
    /**
     * Null means no backing array is exposed, so toArray falls back to copying through the
     * iterator; a subclass that returns an array must also override the two range methods below,
     * which toArray then calls.
     */
    @CheckForNull
    public Object[] internalArray(){
        return null;
    }
    public int internalArrayStart(){
        throw new UnsupportedOperationException();
    }
    public int internalArrayEnd(){
        throw new UnsupportedOperationException();
    }
    /**
     * Passing the zero-length EMPTY_ARRAY makes toArray allocate a new Object[] of the right size,
     * or return EMPTY_ARRAY itself for an empty collection.
     */
    @Override
    public final Object[] toArray(){
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final <T> T[] toArray(T[] other){
        other = (T[]) Objects.requireNonNull(other);
        int size = this.size();
        // Follows the Collection.toArray(T[]) rule: a too-small array is replaced by one of the
        // same component type, and a larger one gets null right after the last element; for size 3
        // and length 5, index 3 becomes null and indices 0 to 2 are filled.
        if (other.length < size){
            Object[] internal = internalArray();
            if (internal != null) return (T[]) Arrays.copyOfRange(internal, internalArrayStart(), internalArrayEnd(), other.getClass());
            other = (T[])Array.newInstance(other.getClass().getComponentType(), size);
        }else if(other.length > size){
            other[size] = null;
        }
        copyIntoArray(0, other);
        return other;
    }
    // Copies the elements into dst starting at offset and returns the index after the last one
    public int copyIntoArray(int offset, Object[] dst){
        UnmodifiableIterator<E> iterator = typedIterator();
        while (iterator.hasNext()) dst[offset++] = iterator.next();
        return offset;
    }
    public ImmutableList<E> asImmutableList(){
        // Empty collections share the single EMPTY list instead of allocating a new one.
        if (isEmpty()) return (ImmutableList<E>) ImmutableArrayList.EMPTY;
        Object[] array = toArray();
        return ImmutableList.fromArray(array.length, array);
    }
    /**
     * Accumulates elements in contents, of which only the first size slots are in use; forceCopy
     * makes the next ensureCapacity clone contents before any write.
     */
    public abstract static class ArrayBuilder<E> extends Builder<E> {
        public Object[] contents;

        public int size;

        public boolean forceCopy;

        public ArrayBuilder() {
            CollectionChecks.checkNonnegative(4, "initialCapacity");
            this.contents = new Object[4];
            this.size = 0;
        }

        public final void add(Object element) {
            Objects.requireNonNull(element);
            ensureCapacity(this.size + 1);
            this.contents[this.size++] = element;
        }

        /**
         * Nulls are checked for before capacity grows or anything is copied.
         */
        public final void addAll(Object... elements) {
            int count = elements.length;
            ArrayChecks.checkElementsNotNull(count, (Object[])elements);
            ensureCapacity(this.size + count);
            System.arraycopy(elements, 0, this.contents, this.size, count);
            this.size += count;
        }

        /**
         * Immutable sources copy straight into contents after one capacity check; any other list
         * is added one element at a time through add2.
         */
        public final ArrayBuilder addAll(List<?> elements) {
            if (elements instanceof Collection) {
                Collection<?> collection = (Collection<?>)elements;
                ensureCapacity(this.size + collection.size());
                if (collection instanceof ImmutableCollectionBase) {
                    ImmutableCollectionBase<?> immutableCollection = (ImmutableCollectionBase)collection;
                    this.size = immutableCollection.copyIntoArray(this.size, this.contents);
                    return this;
                }
            }
            Iterator<?> iterator = elements.iterator();
            while (iterator.hasNext())
                add2((E) iterator.next());
            return this;
        }
        public final void ensureCapacity(int minCapacity) {
            if (this.contents.length < minCapacity) {
                // Growing already yields a fresh array, so a pending forceCopy is cleared without
                // an extra clone.
                this.contents = Arrays.copyOf(this.contents, Builder.expandedCapacity(this.contents.length, minCapacity));
                this.forceCopy = false;
            } else if (this.forceCopy) {
                this.contents = (Object[])this.contents.clone();
                this.forceCopy = false;
            }
        }
    }
    public abstract static class Builder<E> {
        public abstract Builder<E> add2(E element);

        /**
         * Grows by about half plus one, or, if that is too small, to the smallest power of two at
         * or above minCapacity: old 4 and min 5 give 7, old 4 and min 20 give 32. A negative
         * minCapacity, from an overflowed sum, fails, and an overflowed result is capped at
         * Integer.MAX_VALUE.
         */
        public static int expandedCapacity(int oldCapacity, int minCapacity) {
            if (minCapacity < 0)
                throw new AssertionError("cannot store more than MAX_VALUE elements");
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity)
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            if (newCapacity < 0)
                newCapacity = Integer.MAX_VALUE;
            return newCapacity;
        }
    }
}
