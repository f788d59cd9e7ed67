/*
 * A string predicate whose test passes each value to IntentSanitizer.Builder.e, with and, negate
 * and or built through PredicateUtils; a non-string argument makes the cast in test throw.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerKeyPredicate implements Predicate {
    @Override
    public final Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.e((String) obj);
    }
}
