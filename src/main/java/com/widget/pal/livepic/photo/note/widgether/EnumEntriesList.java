/*
 * Exposes a fixed array of enum entries as a read-only list. Each lookup uses the element's
 * ordinal as its index, so contains and indexOf run in constant time and never scan the array.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.io.Serializable;

public final class EnumEntriesList<T extends Enum<T>> extends ReadOnlyAbstractList implements EnumList, Serializable {
    public final T[] entries;

    public EnumEntriesList(T[] entries) {
        NullChecks.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final Object get(int index) {
        ReadOnlyAbstractList.IndexChecks checks = ReadOnlyAbstractList.Companion;
        T[] entries = this.entries;
        int length = entries.length;
        checks.getClass();
        // Throws when the index is outside 0 until the array length, before the array is read.
        ReadOnlyAbstractList.IndexChecks.checkElementIndex(index, length);
        return entries[index];
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        NullChecks.checkNotNullParameter(element, "element");
        // getOrNull returns null for an ordinal past the array end. The identity check then
        // rejects a constant from another enum that shares the ordinal: ordinal 2 matches only if
        // entries[2] is that very constant.
        if (((Enum) ArrayLookups.getOrNull(element.ordinal(), this.entries)) == element) {
            return true;
        }
        return false;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        NullChecks.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        return ((Enum) ArrayLookups.getOrNull(ordinal, this.entries)) == element ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        NullChecks.checkNotNullParameter(element, "element");
        // Enum constants are unique within the array, so the first index is also the last.
        return indexOf(element);
    }
}
