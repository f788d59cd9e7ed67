/*
 * Wraps a Request2 and a dispatcher so that running it dispatches the request with
 * UnitResult.INSTANCE; the constructor accepts only a DispatcherImpl.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class DispatchRunnable5 implements Runnable {
    
    public final Dispatcher dispatcher;
    public final Request2       request;
    
    public DispatchRunnable5(DispatcherImpl dispatcher, Request2 request) {
        
        this.dispatcher = dispatcher;
        this.request    = request;
    }
    
    @Override
    public final void run() {
        UnitResult unitResult = UnitResult.INSTANCE;
        this.dispatcher.dispatch(this.request, unitResult);
    }
}
