/*
 * Predicate whose test depends on the constructor's variant: 0 checks a Uri, any other value
 * checks a ComponentName, each through an IntentSanitizer.Builder helper. The and, or and negate
 * combinators ignore the variant and build composite predicates around this one through
 * PredicateUtils.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate {
    public final int variant;

    public PredicateAdapter(int i) {
        this.variant = i;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        switch (this.variant) {
            default:
                return PredicateUtils.and(this, predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        // The argument must match the variant's type because it is cast before the check; passing
        // a ComponentName to variant 0 throws ClassCastException.
        switch (this.variant) {
            case 0:
                Uri uri = (Uri) obj;
                return IntentSanitizer.Builder.i(uri);
            default:
                return IntentSanitizer.Builder.d((ComponentName) obj);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.variant) {
            default:
                return PredicateUtils.negate(this);
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.variant) {
            default:
                return PredicateUtils.or(this, predicate);
        }
    }
}
