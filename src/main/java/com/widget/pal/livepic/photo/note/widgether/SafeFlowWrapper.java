/*
 * Flow wrapper that keeps a parent job as its context and passes collection straight to the
 * wrapped mutable flow.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class SafeFlowWrapper<T> implements FlowMarker, ValueFlow<T> {

    public final ParentHandle context;
    public final ValueFlow<T> delegate;

    public SafeFlowWrapper(MutableValueFlow source, ParentJob job) {
        this.context = job;
        this.delegate = source;
    }

    @Override // com.widget.pal.livepic.photo.note.widgether.ValueFlow
    public final Object collect(FlowEmitter flowEmitter, ContinuationCallback continuationCallback) {
        // Collection is forwarded unchanged, and the stored context is not consulted on this path.
        return this.delegate.collect(flowEmitter, continuationCallback);
    }
}
