/*
 * Implements several unrelated callback interfaces, and the kind field picks the behaviour for the
 * methods that depend on it. accept, create and fromBundle_2 branch on kind, while the other
 * methods delegate to fixed library factories no matter what kind is. extract reports the device
 * form factor from package manager feature flags. Which methods a caller may use depends on the
 * interface it holds this object through.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceView;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.common.Bundleable;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.room.rxjava3.EmptyResultSetException;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.g_2;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.MyWidgetProvider;

import java.util.Map;

public final class MultiplexedCallback implements ComponentFactory, Consumer2, Interpolator, DebugViewProvider, Bundleable.Creator, ExtractorsFactory, com.applovin.exoplayer2.e.l, g_2.a, ResultCallback.ValueExtractor {
    /**
     * accept and create treat 0 as one case and any other value as the second case. fromBundle_2
     * treats 2 as its own case and every other value as the second.
     */
    public final int kind;

    public MultiplexedCallback(int i) {
        this.kind = i;
    }

    // Errors are ignored
    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0: {
                Throwable e = (Throwable) o;
                return;
            }
            default: {
                Throwable e = (Throwable) o;
                ConsumerObserver observer = MyWidgetProvider.loadDisposable;
                boolean isEmptyResult = e instanceof EmptyResultSetException;
                return;
            }
        }
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            default:
                return FirebaseInstallationsRegistrar.a(componentContainer);
        }
    }

    @Override 
    public final String extract(Context context) {
        int i = Build.VERSION.SDK_INT;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (i >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        // This short-circuits, so the embedded feature is never queried below API 26.
        if (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "";
        }
        return "embedded";
    }

    @Override 
    public final h_2[] a(Uri uri, Map map) {
        return ExtractorsFactoryCompat.createExtractors(this, uri, map);
    }

    @Override 
    public final Extractor[] createExtractors() {
        return FlvExtractor.a();
    }

    @Override 
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override 
    public final h_2[] a() {
        return com.applovin.exoplayer2.e.i.a.a();
    }

    @Override 
    public final Bundleable fromBundle_2(Bundle bundle) {
        switch (this.kind) {
            case 2:
                return MediaItem.RequestMetadata.a(bundle);
            default:
                return Timeline.a(bundle);
        }
    }

    @Override 
    public final g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.h.a.a.a_2.a(bundle);
    }

    @Override 
    public final SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        return DebugSurfaceViews.create(i, i2);
    }

    @Override 
    public final float getInterpolation(float f) {
        return Transition.h(f);
    }
}
