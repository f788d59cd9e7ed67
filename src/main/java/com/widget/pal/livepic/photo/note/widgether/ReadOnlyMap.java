/*
 * Abstract immutable Map whose mutators all throw UnsupportedOperationException. Its entry, key
 * and value views come from subclass factory methods and are cached on first use. containsKey and
 * getOrDefault rest on the abstract get, while equals, hashCode and toString go to shared helpers.
 * copyOf either reuses an existing non-sorted ReadOnlyMap or copies entries through the nested
 * Builder. The Builder stores pairs in one interleaved array, produces an ArrayBackedMap, and
 * throws IllegalArgumentException for a repeated key.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

import javax.annotation.CheckForNull;

public abstract class ReadOnlyMap<K, V> implements Map<K, V>, Serializable
{
    /**
     * The view caches are transient, so a deserialized map starts with null fields and the
     * accessors rebuild each view on first use.
     */
    @CheckForNull
    public transient ReadOnlySet<Entry<K, V>> entrySetCache;
    @CheckForNull
    public transient ReadOnlySet<K> keySetCache;
    @CheckForNull
    public transient ReadOnlyCollection<V> valuesCache;
    
    /**
     * Reuses the argument after calling markImmutable when it is already a ReadOnlyMap that is not
     * a SortedMap; otherwise copies each entry in the source's iteration order.
     */
    public static <K, V> ReadOnlyMap<K, V> copyOf(final Map<? extends K, ? extends V> map) {
        if (map instanceof ReadOnlyMap && !(map instanceof SortedMap)) {
            final ReadOnlyMap readOnlyMap = (ReadOnlyMap)map;
            readOnlyMap.markImmutable();
            return (ReadOnlyMap<K, V>)readOnlyMap;
        }
        final Iterable entries = map.entrySet();
        final boolean isCollection = entries instanceof Collection;
        // A collection of entries sizes the builder exactly, so 3 entries give a 6-slot array; any
        // other iterable starts with room for 4 pairs and grows inside put.
        final Builder builder = new Builder<>(isCollection ? ((Collection)entries).size() : 4);
        if (isCollection) {
            final int required = (((Collection)entries).size() + builder.size) * 2;
            final Object[] current = builder.keysAndValues;
            if (required > current.length) {
                builder.keysAndValues = Arrays.copyOf(current, ReadOnlyCollection.Builder.expandedCapacity(current.length, required));
            }
        }
        for (final Entry entry : (Iterable<Entry>)entries) {
            builder.put(entry.getKey(), entry.getValue());
        }
        // Throws IllegalArgumentException when two source entries share a key.
        return builder.build();
    }
    
    @Override
    public final ReadOnlySet<Entry<K, V>> entrySet() {
        ReadOnlySet<Entry<K, V>> entrySet;
        // The view is created on the first call and cached, so later calls return the same
        // instance.
        if ((entrySet = this.entrySetCache) == null) {
            entrySet = this.createEntrySet();
            this.entrySetCache = entrySet;
        }
        return entrySet;
    }
    
    @Override
    public final ReadOnlyCollection<V> values() {
        ReadOnlyCollection<V> readOnlyCollection;
        if ((readOnlyCollection = this.valuesCache) == null) {
            readOnlyCollection = this.createValues();
            this.valuesCache = readOnlyCollection;
        }
        return readOnlyCollection;
    }
    
    @Override
    public final Set keySet() {
        ReadOnlySet keySet;
        if ((keySet = this.keySetCache) == null) {
            keySet = this.createKeySet();
            this.keySetCache = keySet;
        }
        return keySet;
    }
    
    public abstract ArrayBackedMap.EntrySet createEntrySet();
    
    public abstract ArrayBackedMap.KeySet createKeySet();
    
    @Override
    @Deprecated
    public final void clear() {
        // Every mutator throws unconditionally, so the contents never change through this Map
        // interface.
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final boolean containsKey(@CheckForNull final Object o) {
        // A null result from get is treated as an absent key.
        return this.get(o) != null;
    }
    
    @Override
    public final boolean containsValue(@CheckForNull final Object o) {
        // Delegates to the cached values view, creating it on first use.
        return this.values().contains(o);
    }
    
    public abstract ArrayBackedMap.Values createValues();
    
    @Override
    public final boolean equals(@CheckForNull final Object o) {
        return MapHelpers.equalsImpl(this, o);
    }
    
    public abstract void markImmutable();
    
    @Override
    @CheckForNull
    public abstract V get(@CheckForNull final Object key);
    
    @Override
    @CheckForNull
    public final V getOrDefault(@CheckForNull final Object o, @CheckForNull final V v) {
        // A null from get falls back to the default, so getOrDefault and containsKey agree on
        // which keys are present.
        final V value = this.get(o);
        if (value == null) {
            return v;
        }
        return value;
    }
    
    @Override
    public final int hashCode() {
        // Computed from the entry set view, so the hash follows the entries rather than the object
        // identity.
        return SetHelpers.hashCodeImpl(this.entrySet());
    }
    
    @Override
    public final boolean isEmpty() {
        return this.size() == 0;
    }
    
    @Override
    @Deprecated
    @CheckForNull
    public final V put(final K k, final V v) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    @Deprecated
    public final void putAll(final Map<? extends K, ? extends V> m) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    @Deprecated
    @CheckForNull
    public final V remove(@CheckForNull final Object o) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final String toString() {
        return MapHelpers.toStringImpl(this);
    }
    
    /**
     * Stores pair i with its key at index 2*i and its value at 2*i+1, for i below size.
     */
    public static final class Builder<K, V>
    {
        public DuplicateKey duplicateKey;
        public Object[] keysAndValues;
        public int size;
        
        public Builder(final int initialCapacity) {
            // Allocates two slots per pair, so an initial capacity of 4 gives 8 slots.
            this.keysAndValues = new Object[initialCapacity * 2];
            this.size = 0;
        }
        
        public final ArrayBackedMap build() {
            final DuplicateKey duplicate = this.duplicateKey;
            if (duplicate != null) {
                // A duplicate recorded by an earlier build fails again here, before any new map is
                // created.
                throw duplicate.exception();
            }
            final ArrayBackedMap map = ArrayBackedMap.create(this.size, this.keysAndValues, this);
            // Creating the map may record a duplicate key on this builder
            final DuplicateKey foundDuplicate = this.duplicateKey;
            if (foundDuplicate != null) {
                throw foundDuplicate.exception();
            }
            return map;
        }
        
        public final void put(final Object key, final Object value) {
            // Growth example: size 3 in a 6-slot array needs 8 slots, so the array is copied to
            // the capacity expandedCapacity picks before the new pair is written.
            final int required = (this.size + 1) * 2;
            final Object[] current = this.keysAndValues;
            if (required > current.length) {
                this.keysAndValues = Arrays.copyOf(current, ReadOnlyCollection.Builder.expandedCapacity(current.length, required));
            }
            // This check runs before anything is stored, so a rejected pair leaves size and the
            // existing slots unchanged.
            EntryChecks.checkEntryNotNull(key, value);
            final Object[] array = this.keysAndValues;
            final int count = this.size;
            final int index = count * 2;
            array[index] = key;
            array[index + 1] = value;
            this.size = count + 1;
        }
        
        /**
         * Holds a repeated key with the value stored first and the value that clashed with it.
         */
        public static final class DuplicateKey
        {
            public final Object key;
            public final Object firstValue;
            public final Object secondValue;
            
            public DuplicateKey(final Object key, final Object firstValue, final Object secondValue) {
                this.key = key;
                this.firstValue = firstValue;
                this.secondValue = secondValue;
            }
            
            public final IllegalArgumentException exception() {
                final Object duplicated = this.key;
                final String keyText = String.valueOf(duplicated);
                final String firstText = String.valueOf(this.firstValue);
                final String keyTextAgain = String.valueOf(duplicated);
                final String secondText = String.valueOf(this.secondValue);
                // 39 is the combined length of the literal pieces: 32 for the prefix plus 1, 5 and
                // 1 for "=", " and " and "=". The running sum is therefore the exact message
                // length, passed as a size hint.
                final int length = keyText.length() + 39;
                final int lengthWithFirst = firstText.length() + length;
                final int lengthWithKey = keyTextAgain.length() + lengthWithFirst;
                // Produces, for example, "Multiple entries with same key: a=1 and a=2".
                final String message = StringConcat.concat(SizedStrings.concat(secondText.length() + lengthWithKey, "Multiple entries with same key: ", keyText, "=", firstText), " and ", keyTextAgain, "=", secondText);
                return new IllegalArgumentException(message);
            }
        }
    }
}
