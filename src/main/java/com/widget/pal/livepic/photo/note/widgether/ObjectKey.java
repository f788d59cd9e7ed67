/*
 * Key wrapper around a non-null object. Equality and hash delegate to the wrapped object. The
 * digest receives the bytes of the object's toString in CHARSET, so the digest depends only on
 * that string.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A {@link DigestKey} that wraps an arbitrary object.
 */
public final class ObjectKey implements DigestKey {
    public final Object object;

    public ObjectKey(@NonNull Object object) {
        // Null is rejected here, so equals, hashCode and updateDigest can call the object without
        // null checks.
        Preconditions2.checkNotNull(object);
        this.object = object;
    }

    /**
     * Update the digest with the bytes of the {@link Object#toString()} result.
     */
    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}
