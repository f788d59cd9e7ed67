/*
 * Bundles many unrelated single-method callbacks into one class, with the int given to the
 * constructor choosing inside each method which library call to forward to. The variant numbers
 * the methods check (0 to 3, 6 and 8) are independent per method, and any unlisted value takes
 * that method's default branch. Methods without a switch behave the same for every variant. Apart
 * from the variant, the only state involved is the shared holder that create builds lazily.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.common.Bundleable;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.g_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class MultiplexFacade implements Consumer2, ComponentFactory, Interpolator, Bundleable.Creator, Id3Decoder.FramePredicate, g_2.a, com.applovin.exoplayer2.e.l, ResultCallback.ContextExtractor, SuccessContinuation {
    /**
     * Selects the branch in each switching method; fixed at construction.
     */
    public final int variant;

    public MultiplexFacade(int i) {
        this.variant = i;
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        switch (this.variant) {
            case 8:
                return ExtractorFactory.createExtractors(this, uri, map);
            default:
                return ExtractorFactory.createExtractors(this, uri, map);
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                Throwable th = (Throwable) obj;
                return;
            case 1:
                Throwable th2 = (Throwable) obj;
                return;
            default:
                Throwable th3 = (Throwable) obj;
                return;
        }
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Variant 0 yields the shared unit value; every other variant builds a ComponentInstance.
        switch (this.variant) {
            case 0:
                ExecutorKey<ScheduledExecutorService> executorKey = ExecutorsRegistrar.a;
                return UnitValue.INSTANCE;
            default:
                // Collects all ComponentDependency instances the container offers, to pass to the
                // new instance.
                Set dependencies = componentContainer.getAll(ComponentDependency.class);
                SingletonHolder singletonHolder = SingletonHolder.instance;
                // Lazily creates one SingletonHolder shared by every instance built here: the
                // unlocked check skips locking once it exists, and the second check under the
                // class lock stops two threads that both saw null from each creating one.
                if (singletonHolder == null) {
                    synchronized (SingletonHolder.class) {
                        singletonHolder = SingletonHolder.instance;
                        if (singletonHolder == null) {
                            singletonHolder = new SingletonHolder();
                            SingletonHolder.instance = singletonHolder;
                        }
                    }
                }
                return new ComponentInstance(dependencies, singletonHolder);
        }
    }

    @Override
    public final h_2[] a() {
        // Variant 8 takes extractors from one library factory, every other variant from a second
        // one.
        switch (this.variant) {
            case 8:
                return com.applovin.exoplayer2.e.b.b.a();
            default:
                return com.applovin.exoplayer2.e.i.ac.a();
        }
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Same for every variant: the five ints go straight to the decoder's frame check.
        return Id3Decoder.a(i, i2, i3, i4, i5);
    }

    @Override
    public final Bundleable fromBundle_2(Bundle bundle) {
        // The variant picks which media type the bundle is read as: 1 device info, 2 subtitle
        // configuration, 3 timeline period, anything else track selector parameters.
        switch (this.variant) {
            case 1:
                return DeviceInfo.a(bundle);
            case 2:
                return MediaItem.SubtitleConfiguration.a(bundle);
            case 3:
                return Timeline.Period.a(bundle);
            default:
                return DefaultTrackSelector.Parameters.a(bundle);
        }
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        // Variant 6 uses one decoder, every other variant the other.
        switch (this.variant) {
            case 6:
                return com.applovin.exoplayer2.ab.e.a(bundle);
            default:
                return com.applovin.exoplayer2.ba.a(bundle);
        }
    }

    @Override
    public final Task then(Object obj) {
        // Whatever the result, returns an already completed task holding null, so the chain
        // continues without waiting.
        com.google.firebase.remoteconfig.internal.b.a result = (com.google.firebase.remoteconfig.internal.b.a) obj;
        return Tasks.forResult(null);
    }

    @Override
    public final String extract(Context context) {
        // A null installer name yields an empty string instead of being passed on to the
        // formatter.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override
    public final float getInterpolation(float f) {
        // Same for every variant; the fraction is handed to Transition.e unchanged.
        return Transition.e(f);
    }
}
