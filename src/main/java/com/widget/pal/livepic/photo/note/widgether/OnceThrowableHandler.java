/*
 * Completion handler that passes a Throwable to the wrapped AdRequest callback at most once. A
 * compare-and-set on a volatile flag enforces this when it is invoked repeatedly or from several
 * threads.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceThrowableHandler extends CompletionHandlerNode
{
    public static final AtomicIntegerFieldUpdater invokedUpdater;
    private volatile int _invoked;
    public final AdRequest<Throwable, UnitResult> handler;
    
    static {
        // The updater looks up the field named _invoked by reflection, so renaming that field or
        // removing volatile makes class initialization fail.
        invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceThrowableHandler.class, "_invoked");
    }
    
    public OnceThrowableHandler(final AdRequest<? super Throwable, UnitResult> handler) {
        this.handler = (AdRequest<Throwable, UnitResult>)handler;
    }
    
    // Passes the throwable on at most once
    @Override
    public final void onceHandle(final Throwable t) {
        if (OnceThrowableHandler.invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(t);
        }
    }
    
    @Override
    public final Object invoke(final Object o) {
        // Returns the unit result whether or not the handler ran; an argument that is not a
        // Throwable throws ClassCastException.
        this.onceHandle((Throwable)o);
        return UnitResult.INSTANCE;
    }
}
