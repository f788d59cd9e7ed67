/*
 * Immutable reward item holding a reward type and amount, both fixed at construction and returned
 * as given.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardItemData implements RewardItem {
    public final String type;
    public final int amount;

    public RewardItemData(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final int getAmount() {
        return this.amount;
    }

    @NonNull
    @Override
    public final String getType() {
        return this.type;
    }
}
