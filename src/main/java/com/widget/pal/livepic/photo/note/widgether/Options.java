/*
 * Holds option values keyed by Option and acts as a cache Key. Equality and hash come from the map
 * contents. updateDiskCacheKey feeds each entry to a MessageDigest through that option's own
 * updater. getOption falls back to the option's default only when no entry exists.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final CachedHashCodeArrayMap<Option<?>, Object> values =
            new CachedHashCodeArrayMap<>();

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option<?> key = values.keyAt(i);
            Object value = values.valueAt(i);

            Option.CacheKeyUpdater keyUpdater = key.updater;
            // The key bytes are computed lazily and cached on the option.
            if (key.keyBytes == null) {
                key.keyBytes = key.key.getBytes(CHARSET);
            }

            // The updater gets the option's name bytes, its value and the digest, and decides how
            // they are written.
            keyUpdater.update(key.keyBytes, value, messageDigest);
        }
    }

    @Nullable
    public <T> T getOption(@NonNull Option<T> option) {
        // containsKey is tested instead of null, so a stored null value is returned as null rather
        // than the default.
        return values.containsKey(option) ? (T) values.get(option) : option.defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{"
                + "values=" + values
                + '}';
    }
}
