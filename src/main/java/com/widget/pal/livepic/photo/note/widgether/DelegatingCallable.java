/*
 * Adapts a ValueProvider to Callable: each call asks the provider again, caches nothing, and lets
 * the provider's exceptions propagate to the caller.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.concurrent.Callable;

public final class DelegatingCallable implements Callable
{
    public final ValueProvider provider;
    
    public DelegatingCallable(final ValueProvider provider) {
        this.provider = provider;
    }
    
    @Override
    public final Object call() throws Exception {
        return this.provider.provide();
    }
}
