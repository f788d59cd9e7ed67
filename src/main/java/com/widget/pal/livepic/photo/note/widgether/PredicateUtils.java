/*
 * Static helpers that build and evaluate androidx Predicate objects. They cover equality,
 * negation, wrapping, and short-circuiting or and and combinations.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.annotation.SuppressLint;

import androidx.core.util.Predicate;

import java.util.Objects;

public final class PredicateUtils<T> {

    public static boolean isNull(Object t) {
        return t == null;
    }

    public static boolean valueEquals(Object left, Object right) {
        // Throws NullPointerException when left is null.
        return left.equals(right);
    }

    @SuppressLint("MissingNullability")
    public static <T> Predicate<T> isEqualTo(@SuppressLint("MissingNullability") Object target) {
        // A null target gets IndexedPredicate(1) instead, so EqualsPredicate is only ever built
        // with a non-null target.
        if (target == null) {
            return new IndexedPredicate(1);
        }
        return new EqualsPredicate(target);
    }

    @SuppressLint("MissingNullability")
    public static <T> Predicate<T> not(@SuppressLint("MissingNullability")
            Predicate<? super T> target) {
        Objects.requireNonNull(target);
        // Relies on Predicate's default negate(); the cast only changes the element type.
        return (Predicate<T>) target.negate();
    }

    @SuppressLint("MissingNullability")
    public static Predicate wrap(Predicate target) {
        return new WrappedPredicate(target, 1);
    }

    public static boolean testOr(Predicate a, Predicate b, Object t) {
        // Short-circuits, so b is not tested when a returns true.
        return a.test(t) || b.test(t);
    }

    @SuppressLint("MissingNullability")
    public static Predicate or(Predicate a,
            @SuppressLint("MissingNullability")
            Predicate b) {
        // Only b is null-checked here; a is passed on as given.
        Objects.requireNonNull(b);
        return new CombinedPredicate(a, b);
    }

    public static boolean testNot(Predicate a, Object t) {
        return !a.test(t);
    }

    public static boolean testAnd(Predicate a, Predicate b, Object t) {
        // Short-circuits, so b is tested only when a returns true.
        return a.test(t) && b.test(t);
    }

    @SuppressLint("MissingNullability")
    public static Predicate and(Predicate a,
            @SuppressLint("MissingNullability")
            Predicate b) {
        Objects.requireNonNull(b);
        return new AndPredicate(a, b);
    }
}
