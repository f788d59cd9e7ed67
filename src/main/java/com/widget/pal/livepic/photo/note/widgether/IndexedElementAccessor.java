/*
 * Iterator over a HashMapBase that gets each position's item by calling itemAt(i) on the outer
 * map, leaving index handling to IndexIterator.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class IndexedElementAccessor extends HashMapBase<Object, Object>.IndexIterator<Object> {
    public final HashMapBase outer;

    public IndexedElementAccessor(HashMapBase outer) {
        outer.super();
        this.outer = outer;
    }

    @Override
    public final Object elementAt(int i) {
        return this.outer.itemAt(i);
    }
}
