/*
 * Set helpers: plus returns a new LinkedHashSet with the set's elements followed by the
 * iterable's, and sizeOr reports a collection's size or a caller-supplied fallback.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class SetExtensions extends CollectionFacade
{
    public static final LinkedHashSet plus(final Set set, final Iterable iterable) {
        NullChecks.checkParameterNotNull(set, "<this>");
        NullChecks.checkParameterNotNull(iterable, "elements");
        // Only a Collection exposes its size. A 3-element set plus a 5-element list gives n = 8,
        // while a non-collection iterable gives 3 * 2 = 6.
        final Integer value = ((iterable instanceof Collection) ? ((Collection)iterable).size() : null);
        int n;
        if (value != null) {
            n = set.size() + value;
        }
        else {
            n = set.size() * 2;
        }
        final LinkedHashSet set2 = new LinkedHashSet(AdRouter.mapCapacity(n));
        ((java.util.Collection<Object>)set2).addAll((Collection<?>)set);
        // Elements already present stay once, at the position where they first appeared.
        CollectionExtensions.addAll(iterable, set2);
        return (LinkedHashSet)set2;
    }
    
    /**
     * For example, sizeOr(list of 4, 10) returns 4, and any non-collection iterable returns 10.
     */
    public static final int sizeOr(final Iterable iterable, int size) {
        NullChecks.checkParameterNotNull(iterable, "<this>");
        if (iterable instanceof Collection) {
            size = ((Collection)iterable).size();
        }
        return size;
    }
}
