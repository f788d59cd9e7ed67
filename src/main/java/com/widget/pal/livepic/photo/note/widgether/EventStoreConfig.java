/*
 * Immutable value that holds five limits for an event store: two longs and three ints. It
 * implements the StoreConfig accessors and defines equals, hashCode and toString over all five
 * fields.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class EventStoreConfig extends StoreConfig {

    public final long maxStorageSizeInBytes;

    public final int loadBatchSize;

    public final int criticalSectionEnterTimeoutMs;

    public final long eventCleanUpAge;

    public final int maxBlobByteSizePerRow;

    /**
     * Argument order maps to maxStorageSizeInBytes, loadBatchSize, criticalSectionEnterTimeoutMs,
     * eventCleanUpAge and maxBlobByteSizePerRow. Several arguments share a type, so swapped values
     * still compile.
     */
    public EventStoreConfig(long j, int i, int i2, long j2, int i3) {
        this.maxStorageSizeInBytes = j;
        this.loadBatchSize = i;
        this.criticalSectionEnterTimeoutMs = i2;
        this.eventCleanUpAge = j2;
        this.maxBlobByteSizePerRow = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Equality accepts any StoreConfig and reads its values through the accessors, so an
        // object of another StoreConfig class with the same five values also compares equal.
        if (obj instanceof StoreConfig) {
            StoreConfig other = (StoreConfig) obj;
            if (!(this.maxStorageSizeInBytes == other.maxStorageSizeInBytes() && this.loadBatchSize == other.loadBatchSize() && this.criticalSectionEnterTimeoutMs == other.criticalSectionEnterTimeoutMs() && this.eventCleanUpAge == other.eventCleanUpAge() && this.maxBlobByteSizePerRow == other.maxBlobByteSizePerRow())) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.maxStorageSizeInBytes;
        int i = this.loadBatchSize;
        int i2 = this.criticalSectionEnterTimeoutMs;
        long j2 = this.eventCleanUpAge;
        // Each long is folded to an int by xoring its high and low 32 bits. For example, 1L<<32
        // becomes (1<<32) ^ 1, which casts to 1. Fields are mixed in order by multiplying by
        // 1000003 and xoring the next field, and int overflow wraps silently. The last field is
        // xored in without a final multiply.
        return this.maxBlobByteSizePerRow ^ ((((((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ i) * 1000003) ^ i2) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        sb.append(this.maxStorageSizeInBytes);
        sb.append(", loadBatchSize=");
        sb.append(this.loadBatchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(this.criticalSectionEnterTimeoutMs);
        sb.append(", eventCleanUpAge=");
        sb.append(this.eventCleanUpAge);
        sb.append(", maxBlobByteSizePerRow=");
        // The helper appends the last value and the closing brace, then returns the finished
        // string.
        return MapUtils.appendField(sb, this.maxBlobByteSizePerRow, "}");
    }

    @Override
    public final int criticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }

    @Override
    public final long eventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    @Override
    public final int loadBatchSize() {
        return this.loadBatchSize;
    }

    @Override
    public final int maxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    @Override
    public final long maxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }
}
