/*
 * Implements many single-method factory and callback interfaces in one class. The int type passed
 * at construction picks the behaviour only in the methods that switch on it. The other methods
 * delegate to a fixed helper or return a fixed value whatever the type.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Bundleable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ts.PsExtractor;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.g_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Map;

public final class PolymorphicFactory implements Interpolator, Bundleable.Creator, ExtractorsFactory, g_2.a,
        com.applovin.exoplayer2.e.l, com.applovin.exoplayer2.l.p.a, EventStore.Function, Continuation,
        ObjectStreamFactory.Provider {
    public final int type;

    @Override
    public final Object apply(Object o) {
        Cursor cursor = (Cursor) o;
        StoreEncoding encoding = EventStore.ENCODING;
        // Reads column 0 of the next cursor row as a Long. If there is no next row, it returns
        // null.
        return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
    }

    @Override
    public final Object then(Task task) {
        Object status = RequestStatus.INSTANCE;
        // Returns the boxed Integer 403 for any task, without reading it.
        return 403;
    }

    public PolymorphicFactory(int type) {
        this.type = type;
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        // Passes this instance as the factory, together with the URI and its map.
        return ExtractorFactory.create(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        // Type 6 selects the default extractor set. Every other type gets PsExtractor.a().
        switch (this.type) {
            case 6:
                return DefaultExtractors.create();
            default:
                return PsExtractor.a();
        }
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Both branches make the same call, so type has no effect in this overload.
        switch (this.type) {
            case 6:
                return DefaultExtractors.createForUri(this, uri, map);
            default:
                return DefaultExtractors.createForUri(this, uri, map);
        }
    }

    @Override
    public final h_2[] a() {
        return com.applovin.exoplayer2.e.g.e.a();
    }

    @Override
    public final Bundleable fromBundle_2(Bundle bundle) {
        // Type picks the Bundle decoder: 1 audio attributes, 2 DRM configuration, 3 player
        // position info, 4 a tracks group. Any other value decodes a TrackGroupArray.
        switch (this.type) {
            case 1:
                return AudioAttributes.a(bundle);
            case 2:
                return MediaItem.DrmConfiguration.a(bundle);
            case 3:
                return Player.PositionInfo.a(bundle);
            case 4:
                return Tracks.Group.a(bundle);
            default:
                return TrackGroupArray.a(bundle);
        }
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.am.a(bundle);
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.d(f);
    }

    @Override
    public final void invoke(Object obj) {
        ((com.applovin.exoplayer2.an.b) obj).cD();
    }

    @Override
    public final ObjectInputStream provideObjectInputStream(InputStream stream) {
        return ObjectStreamFactory.open(stream);
    }
}
