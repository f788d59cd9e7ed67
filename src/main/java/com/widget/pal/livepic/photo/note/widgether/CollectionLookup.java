/*
 * Static helper that passes a key, which may be null, to the given multimap's B method and returns
 * the collection it yields.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.Collection;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CollectionLookup<K, V> {
    public static Collection getValuesFor(com.applovin.exoplayer2.common.a.ap multimap, @NullableDecl Object obj) {
        return multimap.B(obj);
    }
}
