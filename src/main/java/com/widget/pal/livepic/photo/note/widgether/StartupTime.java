/*
 * Immutable holder of three long values returned through the Timestamps getters. Equality is
 * checked against any Timestamps through its getters, and hashCode mixes the three values in the
 * same order that equals compares them.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class StartupTime extends Timestamps {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final long getEpochMillis() {
        return epochMillis;
    }

    @Override
    public final long getElapsedRealtime() {
        return elapsedRealtime;
    }

    @Override
    public final long getUptimeMillis() {
        return uptimeMillis;
    }

    @Override
    public final String toString() {
        return "StartupTime{"
                + "epochMillis="
                + epochMillis
                + ", "
                + "elapsedRealtime="
                + elapsedRealtime
                + ", "
                + "uptimeMillis="
                + uptimeMillis
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any Timestamps by its getters, so another implementation holding the same three
        // values is equal; null fails instanceof and returns false.
        if (o instanceof Timestamps) {
            Timestamps that = (Timestamps) o;
            return (this.epochMillis == that.getEpochMillis())
                    && (this.elapsedRealtime == that.getElapsedRealtime())
                    && (this.uptimeMillis == that.getUptimeMillis());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each long into an int by XORing its high 32 bits into the low ones before the
        // multiply-and-XOR step. For epochMillis = 2^32 + 5, (x >>> 32) is 1, 1 ^ x is 2^32 + 4,
        // and the int cast keeps 4.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (int) ((this.epochMillis >>> 32) ^ this.epochMillis);
        h$ *= 1000003;
        h$ ^= (int) ((this.elapsedRealtime >>> 32) ^ this.elapsedRealtime);
        h$ *= 1000003;
        h$ ^= (int) ((this.uptimeMillis >>> 32) ^ this.uptimeMillis);
        return h$;
    }
}
