/*
 * Accepts an Item only when its level is at most maxLevel; with maxLevel 2, levels up to 2 pass
 * and 3 fails.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;

public final class MaxLevelFilter implements ItemSelectors.Predicate2 {

    public final int maxLevel;

    public MaxLevelFilter(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    @Override
    public final boolean matches(@NonNull Item record) {
        return record.level <= maxLevel;
    }
}
