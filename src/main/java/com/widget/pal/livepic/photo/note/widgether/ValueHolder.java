package com.widget.pal.livepic.photo.note.widgether;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ValueHolder implements Holder {
    public final Object value;

    public ValueHolder(int i) {
        if (i != 2) {
            this.value = new IoExecutor<>();
        } else {
            this.value = new LinkedHashMap();
        }
    }

    public ValueHolder(Object value) {
        this.value = value;
    }

    public JsonNode putElement(String key, JsonNode element) {
        NullChecks.checkNotNullParameter(key, "key");
        NullChecks.checkNotNullParameter(element, "element");
        return (JsonNode) ((Map) this.value).put(key, element);
    }

    @Override
    public List getKeyframes() {
        return (List) this.value;
    }

    @Override
    public boolean isStatic() {
        Object list = this.value;
        return ((List) list).size() == 1 && ((Keyframe) ((List) list).get(0)).isStatic();
    }

    public JsonNodeMap toMapResult() {
        return new JsonNodeMap((Map) this.value);
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        Object list = this.value;
        if (((Keyframe) ((List) list).get(0)).isStatic()) {
            return new PointAnimation((List) list);
        }
        return new PathAnimation((List) list);
    }

    // Marks the held task as completed; fails if it already was.
    public void setException(Exception exc) {
        boolean set;
        IoExecutor ioExecutor = (IoExecutor) this.value;
        synchronized (ioExecutor.lock) {
            if (ioExecutor.completed) {
                set = false;
            } else {
                ioExecutor.completed = true;
                ioExecutor.lock.notifyAll();
                ioExecutor.notifyListeners();
                set = true;
            }
        }
        if (set) {
            return;
        }
        throw new IllegalStateException("Cannot set the error on a completed task.");
    }
}
