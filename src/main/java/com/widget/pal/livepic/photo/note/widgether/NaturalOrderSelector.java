package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public final class NaturalOrderSelector implements Selector {

    @NonNull
    @Override
    public final List<Item> select(@NonNull List<Item> imageItems) {
        // Sorts the caller's list in place and returns that same list.
        Collections.sort(imageItems);
        return imageItems;
    }

}
