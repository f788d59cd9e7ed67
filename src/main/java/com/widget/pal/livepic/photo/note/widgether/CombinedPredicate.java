/*
 * Combines two predicates: test hands both of them and the value to PredicateUtils.testOr. The or,
 * and and negate methods build new predicates through PredicateUtils, with this instance as an
 * operand, so combinations can be chained.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.core.util.Predicate;

/**
 * A Predicate combinator implementation.
 */
public final class CombinedPredicate<T> implements Predicate<T> {
    public final Predicate<? super T> first;
    public final Predicate<? super T> second;

    public CombinedPredicate(Predicate<? super T> first, Predicate<? super T> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean test(T t) {
        return PredicateUtils.testOr(first, second, t);
    }

    @Override
    public Predicate<T> or(Predicate<? super T> other) {
        return PredicateUtils.or(this, other);
    }

    @Override
    public Predicate<T> and(Predicate<? super T> other) {
        return PredicateUtils.and(this, other);
    }

    @Override
    public Predicate<T> negate() {
        return PredicateUtils.wrap(this);
    }
}
