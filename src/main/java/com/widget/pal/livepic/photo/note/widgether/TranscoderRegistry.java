/*
 * Keeps an ordered list of transcoder entries and answers two lookups under the instance lock. One
 * lookup finds the first transcoder able to turn one class into another; the other lists every
 * distinct target class one entry can reach. A source that is already a subtype of the target
 * needs no entry: the identity transcoder, or the target itself, answers it.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {
    /**
     * Order matters, because findTranscoder returns the first matching entry.
     */
    public final ArrayList transcoders = new ArrayList();

    @NonNull
    public final synchronized <Z, R> ResourceTranscoder<Z, R> findTranscoder(@NonNull Class<Z> fromClass, @NonNull Class<R> toClass) {
        if (toClass.isAssignableFrom(fromClass)) {
            return IdentityTranscoder.INSTANCE;
        }
        Iterator it = this.transcoders.iterator();
        while (true) {
            if (it.hasNext()) {
                TranscoderEntry transcoderEntry = (TranscoderEntry) it.next();
                // An entry matches when it accepts the source class or a supertype of it, and its
                // output is the target or a subtype. For example, an entry from Object to String
                // answers a request from Integer to CharSequence.
                if (transcoderEntry.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(transcoderEntry.toClass)) {
                    @SuppressWarnings("unchecked") ResourceTranscoder<Z, R> result = transcoderEntry.transcoder;
                    return result;
                }
            } else {
                // Reached only when the whole list has been checked with no match.
                throw new IllegalArgumentException("No transcoder registered to transcode from " + fromClass + " to " + toClass);
            }
        }
    }

    @NonNull
    public final synchronized ArrayList findTranscodeTargets(@NonNull Class fromClass, @NonNull Class toClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (toClass.isAssignableFrom(fromClass)) {
            arrayList.add(toClass);
        } else {
            Iterator it = this.transcoders.iterator();
            while (it.hasNext()) {
                TranscoderEntry transcoderEntry = (TranscoderEntry) it.next();
                // The contains check keeps each target class once, even when several entries
                // produce it.
                if (transcoderEntry.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(transcoderEntry.toClass) && !arrayList.contains(transcoderEntry.toClass)) {
                    arrayList.add(transcoderEntry.toClass);
                }
            }
        }
        return arrayList;
    }

    /**
     * Immutable triple of source class, target class and the transcoder between them.
     */
    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> fromClass;
        public final ResourceTranscoder<Z, R> transcoder;
        public final Class<R> toClass;

        public TranscoderEntry(@NonNull Class<Z> fromClass, @NonNull Class<R> toClass, @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }
    }
}
