/*
 * Builds selectors that turn a list of items into a narrowed list: a predicate filter, a fallback
 * that takes the first selector giving any items, and a pipeline that feeds each selector's output
 * into the next. They compose freely, since each one is itself a Selector2.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class ItemSelectors {

    @NonNull
    public static PredicateSelector createFilterSelector(@NonNull final SizedSource sizedSource) {
        // The source's aspect ratio is read once here, so later changes to the source do not reach
        // the filter.
        final float itemWidthToHeightRatio = sizedSource.getAspectRatio();
        FixedSizeFilter predicate = new FixedSizeFilter(itemWidthToHeightRatio);
        return new PredicateSelector(predicate);
    }

    public static final class PredicateSelector implements Selector2 {

        @NonNull
        public final Predicate2 predicate;

        public PredicateSelector(@NonNull final Predicate2 predicate) {
            this.predicate = predicate;
        }

        @Override
        @NonNull
        public final List<Item> select(@NonNull final List<Item> items) {
            // Always a new list in input order; the input list itself is left untouched.
            final List<Item> filtered = new ArrayList<>();
            for (Item item : items) {
                if (predicate.matches(item)) {
                    filtered.add(item);
                }
            }
            return filtered;
        }
    }

    // Returns the first non-empty result, trying the selectors in order.
    public static final class FirstNonEmptySelector implements Selector2 {

        public final Selector2[] selectors;

        public FirstNonEmptySelector(@NonNull final Selector2[] selector2s) {
            this.selectors = selector2s;
        }

        @Override
        @NonNull
        public final List<Item> select(@NonNull final List<Item> items) {
            List<Item> result = null;
            for (Selector2 selector : selectors) {
                result = selector.select(items);
                if (!result.isEmpty()) {
                    break;
                }
            }
            // When every selector yields an empty list, the last empty result is returned; only
            // when there are no selectors at all is a fresh empty list made.
            return result != null ? result : new ArrayList<Item>();
        }
    }

    // Feeds the result of each selector into the next one.
    public static final class ChainedSelector implements Selector2 {

        public final Selector2[] selectors;

        public ChainedSelector(@NonNull final Selector2[] selector2s) {
            this.selectors = selector2s;
        }

        @Override
        @NonNull
        public final List<Item> select(@NonNull final List<Item> items) {
            List<Item> result = items;
            for (Selector2 selector : selectors) {
                result = selector.select(result);
            }
            // With no selectors, the input list itself comes back, not a copy.
            return result;
        }
    }

    public interface Predicate2 {
        boolean matches(@NonNull Item item);
    }
}
