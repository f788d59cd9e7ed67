/*
 * Implements a binary min-heap in a growable array. Each node stores its own slot index and owning
 * heap, so a node can be removed directly through its handle. The size sits in a volatile field
 * written through an atomic updater, so size() can be read without locking. peek and remove
 * synchronize on the heap; push, removeAt and siftUp take no lock themselves.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class PriorityHeap<T extends HeapNode & Comparable<? super T>> {

    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(PriorityHeap.class, "_size");
    public T[] heap;

    private volatile int _size;

    public final void push(Heap.HeapHandle heapHandle) {
        heapHandle.setHeap((Heap.HeapOwner) this);
        // The array is made lazily with 4 slots and doubles when full, going 4, 8, 16. The new
        // node takes the first free slot and then sifts up.
        T[] ts = this.heap;
        if (ts == null) {
            ts = (T[]) new HeapNode[4];
            this.heap = ts;
        } else if (size() >= ts.length) {
            Object[] copyOf = Arrays.copyOf(ts, size() * 2);
            NullChecks.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            ts = (T[]) ((HeapNode[]) copyOf);
            this.heap = ts;
        }
        int size = size();
        sizeUpdater.set(this, size + 1);
        ts[size] = (T) heapHandle;
        heapHandle.index = size;
        siftUp(size);
    }

    public final int size() {
        return sizeUpdater.get(this);
    }

    public final T peek() {
        T t;
        synchronized (this) {
            T[] ts = this.heap;
            t = ts != null ? ts[0] : null;
        }
        return t;
    }

    public final void remove(HeapNode heapHandle) {
        synchronized (this) {
            // A node whose heap is already null has been removed before, so it is ignored.
            if (heapHandle.getHeap() != null) removeAt(heapHandle.getIndex());
        }
    }

    public final T removeAt(int index) {
        T[] ts = this.heap;
        NullChecks.checkNotNull(ts);
        // Decrementing first makes size() the index of the last element. That element is swapped
        // into the vacated slot, and the removed node ends up in the last slot.
        sizeUpdater.set(this, size() - 1);
        if (index < size()) {
            swap(index, size());
            int parent = (index - 1) / 2;
            // If the moved element is smaller than its parent, it moves up and stops there.
            // Otherwise it sifts down. Example: in [1,3,2,5,4], removeAt(1) swaps in 4 to give
            // [1,4,2,5,3]. 4 is not below 1, and it is not above its child 5, so it stays.
            if (index > 0) {
                HeapNode node = ts[index];
                NullChecks.checkNotNull(node);
                Comparable comparable = (Comparable) node;
                HeapNode parentNode = ts[parent];
                NullChecks.checkNotNull(parentNode);
                if (comparable.compareTo(parentNode) < 0) {
                    swap(index, parent);
                    siftUp(parent);
                    T t = ts[size()];
                    NullChecks.checkNotNull(t);
                    t.setHeap(null);
                    t.setIndex(-1);
                    ts[size()] = null;
                    return t;
                }
            }
            while (true) {
                // Each step picks the smaller of the two children and stops once the node is less
                // than or equal to it. Ties stay in place.
                int child = (index * 2) + 1;
                if (child >= size()) {
                    break;
                }
                T[] current = this.heap;
                NullChecks.checkNotNull(current);
                int right = child + 1;
                if (right < size()) {
                    HeapNode rightNode = current[right];
                    NullChecks.checkNotNull(rightNode);
                    Comparable rightComparable = (Comparable) rightNode;
                    HeapNode leftNode = current[child];
                    NullChecks.checkNotNull(leftNode);
                    if (rightComparable.compareTo(leftNode) < 0) {
                        child = right;
                    }
                }
                HeapNode node = current[index];
                NullChecks.checkNotNull(node);
                Comparable nodeComparable = (Comparable) node;
                HeapNode childNode = current[child];
                NullChecks.checkNotNull(childNode);
                if (nodeComparable.compareTo(childNode) <= 0) {
                    break;
                }
                swap(index, child);
                index = child;
            }
        }
        T t2 = ts[size()];
        NullChecks.checkNotNull(t2);
        // Detaches the removed node and clears its slot. Because vacated slots are nulled, peek
        // returns null on an emptied heap.
        t2.setHeap(null);
        t2.setIndex(-1);
        ts[size()] = null;
        return t2;
    }

    public final void siftUp(int index) {
        while (index > 0) {
            T[] ts = this.heap;
            NullChecks.checkNotNull(ts);
            // The parent of slot i is (i - 1) / 2, so slots 3 and 4 both map to slot 1.
            int parent = (index - 1) / 2;
            HeapNode parentNode = ts[parent];
            NullChecks.checkNotNull(parentNode);
            Comparable comparable = (Comparable) parentNode;
            HeapNode node = ts[index];
            NullChecks.checkNotNull(node);
            if (comparable.compareTo(node) <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    public final void swap(int index1, int index2) {
        T[] ts = this.heap;
        NullChecks.checkNotNull(ts);
        HeapNode heapHandle = ts[index2];
        NullChecks.checkNotNull(heapHandle);
        HeapNode heapHandle2 = ts[index1];
        NullChecks.checkNotNull(heapHandle2);
        ts[index1] = (T) heapHandle;
        ts[index2] = (T) heapHandle2;
        // Both nodes get their new indices right away, so handle-based removal always finds the
        // right slot.
        heapHandle.setIndex(index1);
        heapHandle2.setIndex(index2);
    }
}
