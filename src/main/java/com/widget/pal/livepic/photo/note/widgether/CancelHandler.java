/*
 * One-argument callback that takes a throwable and, unless the stored value is the UNDEFINED
 * marker, passes the value together with the continuation's context and the owning task's context
 * to AdLoadError.callHandler, then returns m32.a.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class CancelHandler extends LambdaBase implements AdRequest {
    public final Object value;
    public final ag<Object> continuation;
    public final Task<?> owner;

    public CancelHandler(Object obj, ag<Object> channel, Task<?> task) {
        super(1);
        this.value = obj;
        this.continuation = channel;
        this.owner = task;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        if (this.value != Markers.UNDEFINED) {
            AdLoadError.callHandler(this.continuation.context, this.value, this.owner.getContext());
        }
        return m32.a;
    }
}
