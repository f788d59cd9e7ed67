/*
 * Base holder for a list of keyframes. It exposes the list exactly as given, prints it for
 * debugging, and decides whether the value it describes is static.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.Arrays;
import java.util.List;

public abstract class KeyframeList<V, O> implements Holder<V, O> {
    public final List<Keyframe<V>> values;

    public KeyframeList(List<Keyframe<V>> list) {
        this.values = list;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        List<Keyframe<V>> list = this.values;
        // An empty list prints as an empty string rather than values=[].
        if (!list.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(list.toArray()));
        }
        return sb.toString();
    }

    @Override // com.widget.pal.livepic.photo.note.widgether.Holder
    public final List<Keyframe<V>> getValues() {
        return this.values;
    }

    @Override // com.widget.pal.livepic.photo.note.widgether.Holder
    public final boolean isStatic() {
        List<Keyframe<V>> list = this.values;
        // The value is static when there are no keyframes, or when there is exactly one keyframe
        // that is itself static. Two or more keyframes always count as not static.
        return list.isEmpty() || (list.size() == 1 && list.get(0).isStatic());
    }
}
