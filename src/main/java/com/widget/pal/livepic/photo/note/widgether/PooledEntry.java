/*
 * A singly linked entry holding a value and its ValueType, with a static pool that obtain draws
 * from under the pool's lock.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.ArrayList;

public final class PooledEntry {
    public ValueType type;
    public PooledEntry next;
    public Object value;

    public PooledEntry(Object value, ValueType type) {
        this.value = value;
        this.type = type;
    }

    public static final ArrayList<PooledEntry> pool = new ArrayList<>();

    // Reuses the last pooled instance when one is available.
    public static PooledEntry obtain(Object value, ValueType type) {
        synchronized (pool) {
            int size = pool.size();
            if (size > 0) {
                PooledEntry instance = pool.remove(size - 1);
                instance.value = value;
                instance.type = type;
                // Resetting next stops a reused entry from carrying its previous link.
                instance.next = null;
                return instance;
            }
        }
        // An empty pool means a new allocation, made outside the lock.
        return new PooledEntry(value, type);
    }
}
