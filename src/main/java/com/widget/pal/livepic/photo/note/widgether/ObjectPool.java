/*
 * Keeps up to four reusable MethodLookupState scratch objects so that method-collection passes
 * reuse their lists, maps and key builder. obtain takes a pooled state or builds a new one.
 * putIfMostSpecific tracks the declaring class per name-and-class key. recycle copies out the
 * collected items, resets every field and parks the state in a free slot, with slot access
 * synchronized on the array.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ObjectPool {

    public static final ConcurrentHashMap registry = new ConcurrentHashMap<>();

    /**
     * A null slot is free; obtain empties the slot it takes and recycle fills the first null slot.
     */
    public static final MethodLookupState[] pool = new MethodLookupState[4];

    public static final class MethodLookupState {
        public final ArrayList items = new ArrayList<>();
        public final HashMap byName = new HashMap<>();
        public final HashMap declaringClasses = new HashMap<>();
        public final StringBuilder keyBuilder = new StringBuilder(128);
        public Class<?> cachedClass;
        public boolean cacheHit;

        // Returns false and keeps the earlier entry when the new declaring class is not a subclass of it.
        public final boolean putIfMostSpecific(Class currentClass, Method method) {
            StringBuilder sb = this.keyBuilder;
            sb.setLength(0);
            sb.append(method.getName()).append('>').append(currentClass.getName());
            String key = sb.toString();
            Class declaring = method.getDeclaringClass();
            HashMap map = this.declaringClasses;
            // Keys look like name>className. For example, if Base is stored and Sub extends Base
            // arrives, Base.isAssignableFrom(Sub) holds and Sub stays. In the reverse order Base
            // is put back, and a first insertion always returns true.
            Class previous = (Class) map.put(key, declaring);
            if (previous != null && !previous.isAssignableFrom(declaring)) {
                map.put(key, previous);
                return false;
            }
            return true;
        }
    }

    public static MethodLookupState obtain() {
        synchronized (pool) {
            for (int i = 0; i < 4; i++) {
                MethodLookupState s = pool[i];
                if (s != null) {
                    pool[i] = null;
                    return s;
                }
            }
        }
        // When all four slots are empty, a fresh state is created outside the lock.
        return new MethodLookupState();
    }

    public static ArrayList recycle(MethodLookupState s) {
        // Items are copied before clearing, so the returned list survives the state's reuse.
        ArrayList result = new ArrayList<>(s.items);
        s.items.clear();
        s.byName.clear();
        s.declaringClasses.clear();
        s.keyBuilder.setLength(0);
        s.cachedClass = null;
        s.cacheHit = false;
        synchronized (pool) {
            // If all four slots are occupied, the state is simply not kept.
            for (int i = 0; i < 4; i++) {
                if (pool[i] == null) {
                    pool[i] = s;
                    break;
                }
            }
        }
        return result;
    }

}
