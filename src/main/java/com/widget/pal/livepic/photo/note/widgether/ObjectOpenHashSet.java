/*
 * A hash set of objects using open addressing with linear probing over a power-of-two array. add
 * walks forward from a home slot until it finds the element or a null slot, and it doubles and
 * rehashes the table once size reaches three quarters of capacity. removeAt moves later chain
 * members back into the hole, so a probe never stops early at a null.
 */
package com.widget.pal.livepic.photo.note.widgether;

@SuppressWarnings("unchecked")
public final class ObjectOpenHashSet<T> {
    public T[] table;
    public int size;
    public int mask;
    public int threshold;
    public ObjectOpenHashSet() {
        super();
        int initialCapacity = 16;
        // Rounds up to a power of two. numberOfLeadingZeros(15) is 28, and a shift by -28 uses
        // only its low five bits, which are 4, so capacity is 16.
        int capacity = 1 << -Integer.numberOfLeadingZeros(initialCapacity - 1);
        mask = capacity - 1;
        // This is 12 here, so the twelfth add doubles the table to 32 slots with a threshold of
        // 24.
        threshold = (int)(capacity * 0.75f);
        table = (T[])new Object[capacity];
    }

    public  void add(T t){
        T[] t2 = table;
        int mask = this.mask;
        int h = t.hashCode() * -0x61c88647;
        // Multiplying by an odd constant and folding the high half into the low bits spreads
        // hashes before the mask is applied. A null element throws at hashCode.
        int i = (h ^ (h >>> 16)) & mask;

        T u = t2[i];
        if (u != null){
            if (u.equals(t)){
                return;
            }
            while (true){
                i = (i + 1) & mask;
                u = t2[i];
                if (u == null){
                    break;
                }
                if (u.equals(t)){
                    return;
                }
            }
        }
        t2[i] = t;
        int z = size + 1;
        size = z;
        if (z >= threshold){
            t2 = table;
            int arrays = t2.length;
            int arrays2 = (arrays << 1);
            mask = arrays2 - 1;
            T[] t3 = (T[])new Object[arrays2];
            while (true){
                // The old table holds exactly size entries, so counting down stops the backward
                // scan right after the last one is moved.
                if (z-- == 0){
                    break;
                }
                // Walk down to the next occupied slot of the old table.
                do {
                    arrays--;
                    u = t2[arrays];
                } while (u == null);
                h = u.hashCode() * -0x61c88647;
                int i2 = mask & (h ^ (h >>> 16));
                // No equals check is needed here, because the entries are already distinct.
                if (t3[i2] != null){
                    while (true){
                        i2 = mask & (i2 + 1);
                        if (t3[i2] == null){
                            break;
                        }
                    }
                }
                t3[i2] = t2[arrays];
            }
            this.mask = mask;
            threshold = (int)(arrays2 * 0.75f);
            table = t3;
        }
    }

    // Clears the slot at pos and shifts later entries of the probe chain back.
    public void removeAt(int pos, int mask, Object[] tab) {
        // The caller must pass a slot that holds an entry, together with the current table and its
        // mask.
        size--;
        while (true){
            int next = pos + 1;
            while (true){
                next &= mask;
                Object u = tab[next];
                if (u == null){
                    tab[pos] = null;
                    return;
                }
                int h = u.hashCode() * -0x61c88647;
                int slot = (h ^ (h >>> 16)) & mask;
                // The entry at next moves into the hole unless its home slot lies cyclically in
                // (pos, next]. For example, with pos 3 and next 5, an entry with home 4 stays and
                // one with home 2 moves.
                if (pos <= next ? pos >= slot || slot > next : pos >= slot && slot > next){
                    tab[pos] = u;
                    pos = next;
                    break;
                }
                next++;
            }
        }
    }
}
