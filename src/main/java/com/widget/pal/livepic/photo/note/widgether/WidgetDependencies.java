/*
 * Holds a Context and two Store instances that an injector supplies through the @Inject
 * constructor; each field is final and set once.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;

import javax.inject.Inject;

public final class WidgetDependencies {
    public final Context context;
    public final Store primaryStore;
    public final Store secondaryStore;

    @Inject
    public WidgetDependencies(Context context, Store primaryStore, Store secondaryStore) {
        this.context = context;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
    }
}
