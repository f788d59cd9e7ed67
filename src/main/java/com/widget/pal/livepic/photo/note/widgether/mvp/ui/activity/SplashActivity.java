/*
 * Runs a splash progress animation and, when it ends, shows an ad and then jumps to MainActivity.
 * init builds a 0-to-100 animator over 6000 ms with two update listeners. One drives the progress
 * display through ProgressUpdateListener. The other ends the run early once the default ad unit is
 * ready, the configured interval since the last ad request has passed and more than 1200 ms have
 * elapsed since onStart. The animator starts only in onResume, pauses in onPause and is torn down
 * in onDestroy; the end listener nulls the field so these lifecycle methods skip it afterwards.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.widget.pal.livepic.photo.note.widgether.AbstractDecoder;
import com.widget.pal.livepic.photo.note.widgether.AdConfigProvider;
import com.widget.pal.livepic.photo.note.widgether.AdLoadable;
import com.widget.pal.livepic.photo.note.widgether.AdRequestManager;
import com.widget.pal.livepic.photo.note.widgether.AdConfigHolder;
import com.widget.pal.livepic.photo.note.widgether.AdManagerCore;
import com.widget.pal.livepic.photo.note.widgether.ProgressUpdateListener;
import com.widget.pal.livepic.photo.note.widgether.adhelp.AdManager;
import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;
import com.widget.pal.livepic.photo.note.widgether.databinding.ActivitySplashBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.SplashContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.SplashPresenter;

public class SplashActivity extends BaseActivity<SplashPresenter, ActivitySplashBinding> implements SplashContract.View, AdLoadable {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Reset in every onStart; the 1200 ms minimum display time is measured from here.
     */
    public long startTimeMillis = 0L;
    public @Nullable
    ValueAnimator progressAnimator;


    @Override
    public final void init() {


        progressAnimator = ValueAnimator.ofInt(DEFAULT_VALUE, 100);
        progressAnimator.addUpdateListener(new ProgressUpdateListener(this));


        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull final ValueAnimator animation) {
                final boolean skipNextAd = AdManager.skipNextAd;
                //可以取消
                boolean cancellable = false;
                // cancellable stays false until the default ad unit reports ready, so without an
                // ad the full 6000 ms run plays out.
                if (AdConfigProvider.getInstance().isReady(AdConfigProvider.getConfig().defaultUnit)) {
                    AdConfigHolder.getInstance();
                    // Example: if the last ad request was 5000 ms ago and intervalMillis is 3000,
                    // the check passes; at 2000 ms ago it fails and the animation keeps running.
                    cancellable = System.currentTimeMillis() - AdRequestManager.lastRequestTime
                            > AdManagerCore.INSTANCE.getConfig().intervalMillis;
                }

                if (cancellable) {
                    // Even with an ad ready, the splash stays up at least 1200 ms after onStart.
                    if (System.currentTimeMillis() - startTimeMillis > 1200L) {
                        // Removing this listener first stops the final update that end() sends
                        // from rerunning this check. end() also triggers onAnimationEnd, which
                        // shows the ad.
                        progressAnimator.removeUpdateListener(this);
                        progressAnimator.end();
                    }
                }

            }
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                var activity = SplashActivity.this;
                // The jump to MainActivity waits until the ad is closed.
                AdManager.showAdInActivity(activity, new AbstractDecoder() {
                    @Override
                    public void onAdClosed2(final boolean clickedAd) {
                        activity.jumpTo(MainActivity.class, null, true);
                    }

                });
                // Nulling the field keeps onResume from starting a finished animator again and
                // lets onDestroy skip it.
                progressAnimator = null;
            }
        });
        progressAnimator.setDuration(6000);
        progressAnimator.setInterpolator(new FastOutSlowInInterpolator());
    }


    @Override
    public final void onDestroy() {
        if (progressAnimator != null) {

            // Listeners are removed before cancel because cancel reports an end, which would
            // otherwise show an ad and navigate from an activity being destroyed.
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (progressAnimator != null) {
            progressAnimator.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (progressAnimator != null) {
            // After a pause the run resumes where it stopped. start is called only for a fresh
            // animator, so returning to the screen never restarts the progress from zero.
            if (progressAnimator.isPaused()) {
                progressAnimator.resume();
            } else if (!progressAnimator.isStarted()) {
                progressAnimator.start();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Because this runs on every start, coming back from the background restarts the 1200 ms
        // minimum before an early end is allowed.
        startTimeMillis = System.currentTimeMillis();
    }

    @Override
    public final void showAd() {
        AdManager.refreshAds();
    }

}
