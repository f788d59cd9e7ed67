/*
 * Fills many single-method factory and callback roles from the media, ads-player and component
 * libraries in one class. The kind field is set once at construction and picks the branch in each
 * method that switches on it. Methods that don't switch act the same for every kind: registrar
 * processing returns the registrar's components, progressive extractors are MediaParser adapters,
 * the consumer restores DRM keys on a dispatcher, and the store function throws a timeout on every
 * call. The default branch catches any kind not listed, so a caller should pass the kind that
 * matches the role it uses.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.ts.Ac3Extractor;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.i.a_2;
import com.google.firebase.components.ComponentRegistrar;

import java.util.List;
import java.util.Map;

public final class FactoryAdapter implements Bundleable.Creator, Consumer, ProgressiveMediaExtractor.Factory, ExtractorsFactory,
        com.applovin.exoplayer2.l.p.b, g_2.a, com.applovin.exoplayer2.e.l, LocalEventStore.Function, EventSink,
        ComponentLoader.RegistrarProcessor {
    // Selects which of the implemented factories this instance stands for.
    public final int kind;

    public FactoryAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override // com.applovin.exoplayer2.e.l
    public final h_2[] a(Uri uri, Map map) {
        // Kind 9 and every other kind end in the same helper call, which receives this instance
        // along with the uri and map.
        switch (this.kind) {
            case 9:
                return ExtractorFactory.createExtractors(this, uri, map);
            default:
                return ExtractorFactory.createExtractors(this, uri, map);
        }
    }

    @Override
    public final void onEvent(SinkEvent event) {
    }

    @Override // com.applovin.exoplayer2.e.l
    public final h_2[] a() {
        // Kind 9 takes its extractor array from one ads-player extractor package, and every other
        // kind takes it from another.
        switch (this.kind) {
            case 9:
                return com.applovin.exoplayer2.e.f.d.a();
            default:
                return com.applovin.exoplayer2.e.i.w.a();
        }
    }

    @Override
    public final Extractor[] createExtractors() {
        // Kind 5 yields the MP3 extractor set and every other kind yields the AC-3 set; for
        // example, kind 0 gets the AC-3 extractors.
        switch (this.kind) {
            case 5:
                return Mp3Extractor.a();
            default:
                return Ac3Extractor.a();
        }
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Both branches make the same helper call, passing this instance along with the uri and
        // map.
        switch (this.kind) {
            case 5:
                return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
            default:
                return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
        }
    }

    @Override
    public final Bundleable fromBundle_2(Bundle bundle) {
        // Kind 0 restores a MediaItem, kind 1 builds a PlaybackException from the bundle, and any
        // other kind restores a TrackSelectionOverride.
        switch (this.kind) {
            case 0:
                return MediaItem.a(bundle);
            case 1:
                return new PlaybackException(bundle);
            default:
                return TrackSelectionOverride.a(bundle);
        }
    }

    @Override // com.applovin.exoplayer2.g_2.a
    public final g_2 fromBundle(Bundle bundle) {
        // Kinds 8 and 11 each use their own bundle reader, and any other kind falls to the default
        // reader.
        switch (this.kind) {
            case 8:
                return com.applovin.exoplayer2.az.b(bundle);
            case 11:
                return a_2.a(bundle);
            default:
                return com.applovin.exoplayer2.j.c.e.a(bundle);
        }
    }

    @Override // com.applovin.exoplayer2.l.p.b
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m flags) {
        // Ignores kind and forwards the object and flags to a static handler. The object must be
        // of the handler's expected type, or the cast throws ClassCastException.
        com.applovin.exoplayer2.a.a.i0((com.applovin.exoplayer2.a.b) obj, flags);
    }

    @Override // ProgressiveMediaExtractor.Factory
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Builds a new adapter on each call, bound to the given player id.
        return new MediaParserExtractorAdapter(playerId);
    }

    /**
     * The object must be a DRM event dispatcher, and each call notifies that dispatcher's
     * listeners that keys were restored.
     */
    @Override // Consumer
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
    }

    @Override // LocalEventStore.Function
    public final Object apply(Object obj) {
        // The input is the failure that stopped the database from opening. It becomes the cause of
        // the thrown timeout exception, so this function never returns normally.
        Throwable cause = (Throwable) obj;
        EventEncoding encoding = LocalEventStore.DEFAULT_ENCODING;
        throw new StoreTimeoutException("Timed out while trying to open db.", cause);
    }
}
