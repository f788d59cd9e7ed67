package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

/**
 * Value object for storing two objects in a single one.
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class MutablePair<T> {

    /**
     * Both fields are public and can be reassigned at any time, so hashCode changes with them. Do
     * not change them while the pair sits in a hash-based collection.
     */
    @Nullable
    public T first;
    @Nullable
    public T second;

    /**
     * Checks the two objects for equality by delegating to their respective
     * {@link Object#equals(Object)} methods.
     *
     * @param o the {@link MutablePair} to which this one is to be checked for equality
     * @return true if the underlying objects of the Pair are both considered
     * equal
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof MutablePair)) {
            return false;
        }
        MutablePair<?> p = (MutablePair<?>) o;
        // Two nulls match through ==; equals is only called on a non-null p.first or p.second.
        return (p.first == first || (p.first != null && p.first.equals(first)))
                && (p.second == second || (p.second != null && p.second.equals(second)));
    }

    /**
     * Compute a hash code using the hash codes of the underlying objects
     *
     * @return a hash of the Pair
     */
    @Override
    public final int hashCode() {
        // A null side adds 0. If first and second have the same hash, the XOR is 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    /**
     * Returns a string containing a concise, human-readable description of this object.
     *
     * @return a printable representation for this object.
     */
    @Override
    public final String toString() {
        // Null fields print as "null", for example "Pair{a null}".
        return "Pair{" + first + " " + second + "}";
    }

}
