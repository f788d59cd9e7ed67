/*
 * ClassValue that creates a new CacheEntry for each class on its first lookup, rejecting a null
 * class.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class ClassCache extends ClassValue
{
    @Override
    public final Object computeValue(final Class clazz) {
        NullChecks.checkParameterNotNull((Object)clazz, "type");
        return new CacheEntry();
    }
}
