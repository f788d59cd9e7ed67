/*
 * Iterates a HashMapBase as map entries: the inherited BaseIterator walks indices, and each index
 * becomes a MapEntry built by the map.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.Map;

public final class EntryIterator extends HashMapBase<Object, Object>.BaseIterator<Map.Entry<Object, Object>> {
    public final HashMapBase map;

    public EntryIterator(HashMapBase abstractHashMap) {
        // Binds this inner-class iterator to the given map as its outer instance.
        abstractHashMap.super();
        this.map = abstractHashMap;
    }

    @Override
    public final Object getElement(int i) {
        return this.map.new MapEntry(i);
    }
}
