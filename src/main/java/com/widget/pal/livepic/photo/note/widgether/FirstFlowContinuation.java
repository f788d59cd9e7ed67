/*
 * Resumption frame for a suspended first() call on a flow: its fields hold the suspended state,
 * and invokeSuspend re-enters FlowOps.first with this frame.
 */
package com.widget.pal.livepic.photo.note.widgether;

@CoroutineDebugInfo(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 183, m = "first")
public final class FirstFlowContinuation<T> extends BaseContinuation {
    public FlowSource source;
    public FlowSink sink;
    public FlowState state;
    public Object result;
    public int label;
    public FirstFlowContinuation(ContinuationCallback<? super FirstFlowContinuation> completion) {
        super((ContinuationCallback) completion);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets the top bit while leaving the lower state bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return FlowOps.first(null, null, this);
    }
}
