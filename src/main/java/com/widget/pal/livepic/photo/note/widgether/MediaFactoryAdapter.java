/*
 * One adapter class serves several media3, constraint-layout and AppLovin factory interfaces. The
 * int type chosen at construction selects which concrete object each factory method returns. Each
 * method checks only its own few type values and sends every other value to its last branch. For
 * example, type 3 yields TsExtractor, VideoSize and the m.o result. The Uri-and-Map overloads pass
 * this object to the shared default helpers.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.net.Uri;
import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.common.Bundleable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Rating;
import androidx.media3.common.VideoSize;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ts.TsExtractor;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.g_2;

import java.util.Map;

public final class MediaFactoryAdapter implements Interpolator, Bundleable.Creator, ExtractorsFactory, g_2.a,
        com.applovin.exoplayer2.e.l, com.applovin.exoplayer2.g.e.g.a, com.applovin.impl.sdk.d.e.a {
    public final int type;

    public MediaFactoryAdapter(int type) {
        this.type = type;
    }

    @Override
    public Extractor[] createExtractors() {
        int i = this.type;
        // Type 5 creates MP4 extractors and type 4 creates AMR extractors. Every other type gets
        // TS extractors.
        if (i == 5) return Mp4Extractor.a();
        else if (i == 4) return AmrExtractor.a();
        return TsExtractor.a();
    }

    @Override
    public float getInterpolation( float f) {
        return Transition.a(f);
    }

    @Override
    public h_2[] a() {
        return com.applovin.exoplayer2.e.g.g.a();
    }

    @Override
    public Bundleable fromBundle_2(Bundle bundle) {
        int i = this.type;
        // Type 2 restores a Rating and type 1 restores a live configuration. Any other type
        // restores a VideoSize.
        if (i == 2) return Rating.a(bundle);
        else if (i == 1) return MediaItem.LiveConfiguration.a(bundle);
        return VideoSize.a(bundle);
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ApplovinExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return com.applovin.exoplayer2.g.e.g.d(i, i2, i3, i4, i5);
    }

    @Override
    public g_2 fromBundle( Bundle bundle) {
        int i = this.type;
        // Type 7 uses an.a. Every other type uses m.o.
        if (i == 7) return com.applovin.exoplayer2.an.a.a(bundle);
        return com.applovin.exoplayer2.m.o.a(bundle);
    }

    @Override
    public Object getUpdatedValue(Object obj) {
        // The value must be a Long. Any other type throws ClassCastException before the call.
        return com.applovin.impl.sdk.d.g.a((Long) obj);
    }
}
