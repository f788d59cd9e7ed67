/*
 * Writes a value into one of three targets, chosen by the constructor used: a map entry under a
 * fixed key, an append to a collection, or a fixed slot of a list. setValue ignores its object
 * argument and checks map first, then collection, then the list. In list mode, when the list is a
 * DelegatingObjectList with a backing array in its tag, the value is also written into that array
 * after conversion to the element type. bindObject does nothing.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CollectionValueSetter extends FieldSetter {

    public final ReadContext owner;
    public final int index;
    public final List list;

    /**
     * List mode; this is the only constructor that sets owner, whose config the array conversion
     * in setValue reads.
     */
    public CollectionValueSetter(ReadContext owner, List list, int index) {
        super(null, null);
        this.owner = owner;
        this.index = index;
        this.list = list;
        this.collection = null;
        this.map = null;
        this.key = null;
    }

    public final Collection collection;

    public final Map map;

    public final Object key;

    /**
     * Collection mode; every setValue call appends, so repeated calls add duplicates.
     */
    public CollectionValueSetter(Collection collection) {
        super(null, null);
        this.collection = collection;
        this.owner = null;
        this.index = -1;
        this.list = null;
        this.map = null;
        this.key = null;
    }

    /**
     * Map mode; each setValue call overwrites the entry under the same key.
     */
    public CollectionValueSetter(Map map, Object key) {
        super(null, null);
        this.collection = null;
        this.owner = null;
        this.index = -1;
        this.list = null;
        this.map = map;
        this.key = key;
    }

    @Override
    public final void setValue(Object object, Object value) {
        if (map != null) {
            map.put(key, value);
        } else if (collection != null) {
            collection.add(value);
        } else {
            Object fieldValue = value;
            // Replaces the element at index, so the slot must already exist; the list keeps the
            // unconverted value while only the array copy is converted.
            list.set(index, fieldValue);
            if (list instanceof DelegatingObjectList) {
                DelegatingObjectList delegatingObjectList = ((DelegatingObjectList)list);
                Object array = delegatingObjectList.tag;

                // The array is written only when it is present and longer than index; otherwise
                // only the list changes.
                if (array != null && Array.getLength(array) > index) {
                    Type componentType = delegatingObjectList.elementType;
                    if (componentType != null) {
                        fieldValue = TypeUtils.cast(fieldValue, componentType, this.owner.config);
                    }

                    Array.set(array, index, fieldValue);
                }
            }
        }
    }

    @Override
    public final void bindObject(ReadContext owner, Object object, Type fieldType, HashMap objs) {
    }
}
