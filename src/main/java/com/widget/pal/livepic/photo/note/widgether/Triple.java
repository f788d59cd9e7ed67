/*
 * Immutable, serializable value of three items, any of which may be null. Equality and hashing go
 * item by item.
 */
package com.widget.pal.livepic.photo.note.widgether;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Triple<A, B, C> implements Serializable {
    public final A first;
    public final B second;
    public final C third;

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) obj;
        if (Intrinsics.areEqual(this.first, triple.first) && Intrinsics.areEqual(this.second, triple.second) && Intrinsics.areEqual(this.third, triple.third)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        A first = this.first;
        // Combines the hashes as ((h1 * 31) + h2) * 31 + h3, with null counting as 0; for example,
        // hashes 1, 2 and 3 give 1026.
        int result = (first == null ? 0 : first.hashCode()) * 31;
        B second = this.second;
        result = (result + (second == null ? 0 : second.hashCode())) * 31;
        C third = this.third;
        return result + (third != null ? third.hashCode() : 0);
    }

    public final String toString() {
        // For first 1, second "b" and third null this prints (1, b, null).
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }

}
