/*
 * Presents a byte array as a read-only collection of unsigned bytes. Lookups walk the array
 * directly, the iterator boxes each byte into an UnsignedByte, and every mutator throws
 * UnsupportedOperationException. Membership compares raw byte values, so an unsigned 255 matches a
 * stored -1, since both have the same bits. The hash and the text form follow the array contents.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class UByteArrayCollection implements Collection, EnumMarker {
    /**
     * The array is kept as passed, without a copy, so later changes to it show through this
     * collection.
     */
    public final byte[] storage;

    public UByteArrayCollection(byte[] storage) {
        this.storage = storage;
    }

    public boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean contains(Object obj) {
        // Any object that is not an UnsignedByte, including null, is reported as absent.
        if (!(obj instanceof UnsignedByte)) {
            return false;
        }
        byte value = ((UnsignedByte) obj).value;
        byte[] bytes = this.storage;
        NullChecks.checkNotNullParameter(bytes, "<this>");
        int index = -1;
        // Scans for the first equal byte, and index stays -1 when none matches; for example, 7 in
        // [1, 7, 7] gives index 1 and so true.
        for (int i = 0; i < bytes.length; i++) {
            if (value == bytes[i]) {
                index = i;
                break;
            }
        }
        return index >= 0;
    }

    public boolean containsAll(Collection collection) {
        NullChecks.checkNotNullParameter(collection, "elements");
        Iterable iterable = (Iterable) collection;
        // An empty argument counts as contained in any collection, even an empty one.
        if (((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // An element that is not an UnsignedByte falls through to return false, the same as a
            // byte missing from the array.
            if (next instanceof UnsignedByte) {
                byte value = ((UnsignedByte) next).value;
                byte[] bytes = this.storage;
                NullChecks.checkNotNullParameter(bytes, "<this>");
                int index = -1;
                for (int i = 0; i < bytes.length; i++) {
                    if (value == bytes[i]) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    continue;
                }
            }
            return false;
        }
        return true;
    }

    public boolean equals(Object obj) {
        if (obj instanceof UByteArrayCollection) {
            if (NullChecks.areEqual(this.storage, ((UByteArrayCollection) obj).storage)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // Hashes the array contents, so two collections over equal bytes get equal hashes.
        return Arrays.hashCode(this.storage);
    }

    public boolean isEmpty() {
        return this.storage.length == 0;
    }

    public Iterator<UnsignedByte> iterator() {
        return new UByteArrayIterator(this.storage);
    }

    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public int size() {
        return this.storage.length;
    }

    public Object[] toArray() {
        // Both toArray forms hand this collection to a shared helper; the second also passes the
        // caller's array.
        return CollectionToArray.toArray(this);
    }

    public Object[] toArray(Object[] objArr) {
        NullChecks.checkNotNullParameter(objArr, "array");
        return CollectionToArray.toArray(this, objArr);
    }

    public String toString() {
        // For bytes 1 and -1 this prints UByteArray(storage=[1, -1]), with bytes shown signed.
        return "UByteArray(storage=" + Arrays.toString(this.storage) + ')';
    }

    /**
     * Cursor over the array; index starts at 0 and counts the elements already returned.
     */
    public static final class UByteArrayIterator implements Iterator, EnumMarker {
        public int index;
        public final byte[] array;

        public UByteArrayIterator(byte[] array) {
            NullChecks.checkNotNullParameter(array, "array");
            this.array = array;
        }

        @Override
        public final Object next() {
            int index = this.index;
            byte[] array = this.array;
            // Past the end, it throws with the current index as its message; for example, "3" for
            // a three-byte array.
            if (index >= array.length) {
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            // Advances the cursor before boxing, so the next call reads the following byte.
            this.index = index + 1;
            return new UnsignedByte(array[index]);
        }

        @Override
        public final boolean hasNext() {
            return index < array.length;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

}
