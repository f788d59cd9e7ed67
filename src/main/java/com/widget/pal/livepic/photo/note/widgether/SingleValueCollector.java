/*
 * Flow collector that writes the one emitted value into a shared holder and returns Unit without
 * suspending. The holder must start at Sentinels.NO_VALUE. A second emission throws
 * IllegalArgumentException.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class SingleValueCollector<T> implements FlowEmitter {

    public final FlowSource<Object> result;

    public SingleValueCollector(FlowSource<Object> result) {
        this.result = result;
    }

    @Override
    public final Object emit(Object obj, ContinuationCallback continuation) {
        FlowSource<Object> ref = this.result;
        boolean z = true;
        // Any stored value other than the sentinel counts as already set, including null, so a
        // first emission of null still makes the next emission fail.
        if (ref.value != Sentinels.NO_VALUE) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("Flow has more than one element".toString());
        }
        ref.value = obj;
        return UnitResult.INSTANCE;
    }
}
