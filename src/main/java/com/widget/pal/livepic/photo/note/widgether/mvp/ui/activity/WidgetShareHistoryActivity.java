/*
 * Drives a share-history screen that pairs a media grid with a category list that slides down over
 * a dimming mask. init wires the adapters and click handlers and builds two fixed animator sets,
 * one to expand the list and one to collapse it, so it must run before toggleCategoryList can be
 * used. Each toggle retargets the list's slide from wherever the list currently sits, starts one
 * of the two sets and flips the shared expanded flag. That flag is also read when the collapse
 * ends. afterInit binds a native ad and an adaptive banner, and onDestroy cancels both sets.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.widget.pal.livepic.photo.note.widgether.ClickAction;
import com.widget.pal.livepic.photo.note.widgether.AdLoadError;
import com.widget.pal.livepic.photo.note.widgether.AvatarActionListener;
import com.widget.pal.livepic.photo.note.widgether.BackAlphaListener;
import com.widget.pal.livepic.photo.note.widgether.CategoryLayoutListener;
import com.widget.pal.livepic.photo.note.widgether.ClearAlphaListener;
import com.widget.pal.livepic.photo.note.widgether.CollapseUpdateListener;
import com.widget.pal.livepic.photo.note.widgether.AdListener2;
import com.widget.pal.livepic.photo.note.widgether.ExpandUpdateListener;
import com.widget.pal.livepic.photo.note.widgether.FriendItemListener;
import com.widget.pal.livepic.photo.note.widgether.MaskAlphaListener;
import com.widget.pal.livepic.photo.note.widgether.MediaPickHelper;
import com.widget.pal.livepic.photo.note.widgether.ShowCategoryRunnable;
import com.widget.pal.livepic.photo.note.widgether.ValueHolder;
import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;
import com.widget.pal.livepic.photo.note.widgether.databinding.ActivityWidgetShareHistoryBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.WidgetShareHistoryContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.WidgetShareHistoryPresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.FriendAdapter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.MediaAdapter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.itemdecoration.GridMediaItemDecoration;
import com.widget.pal.livepic.photo.note.widgether.utils.AdHelperKt;
import com.widget.pal.livepic.photo.note.widgether.utils.AnimHelper;
import com.widget.pal.livepic.photo.note.widgether.utils.NativeAdHelper;

public class WidgetShareHistoryActivity extends BaseActivity<WidgetShareHistoryPresenter, ActivityWidgetShareHistoryBinding> implements WidgetShareHistoryContract.View {
    public static final int ZERO_OFFSET = 0;
    /**
     * True once a toggle has asked for the list to open. It flips on every toggle, including one
     * that only defers the opening, and the collapse end handler reads it so that a collapse that
     * has been overtaken never hides the list.
     */
    public boolean expanded = false;
    public ObjectAnimator expandAnimator;
    public ObjectAnimator collapseAnimator;
    public AnimatorSet expandSet;
    public AnimatorSet collapseSet;
    /**
     * The negative of this value is the translationY at which the category list sits fully hidden,
     * and toggleCategoryList uses it as the far end of both slides.
     */
    public int categoryOffset;
    public FriendAdapter friendAdapter;
    public MediaAdapter mediaAdapter;

    @Override
    public final void init() {
        MediaPickHelper.attach(this);
        // Both the mask and the header background toggle the list, so a tap on the dimmed area
        // behind an open list closes it.
        binding.categoryListMaskAwsh.setOnClickListener(v -> toggleCategoryList());
        binding.bgCategoryAwsh.setOnClickListener(v -> toggleCategoryList());
        friendAdapter = new FriendAdapter(this);
        friendAdapter.itemClickListener = new FriendItemListener(this);
        binding.rvCategory.setAdapter(friendAdapter);
        mediaAdapter = new MediaAdapter(this);
        binding.rvShareHistory.addItemDecoration(new GridMediaItemDecoration());
        binding.rvShareHistory.setAdapter(mediaAdapter);
        mediaAdapter.itemClickListener = new AvatarActionListener(this, 9);
        binding.ivBack.setOnClickListener(view -> finish());
        binding.btnClearHistoryAwsh.setOnClickListener(new ClickAction(this, 2));
        binding.rvCategory.addOnLayoutChangeListener(new CategoryLayoutListener(this));


        // Expand timeline: the triangle shrinks to 0.8 and back over 336 ms starting at once.
        // Everything else waits 168 ms, so the back and clear buttons fade out between 168 and 336
        // ms, the mask fades in until 504 ms, and the list slide runs until 168 + 504 = 672 ms.
        expandSet = new AnimatorSet();
        ObjectAnimator rotationScaleX = ObjectAnimator.ofFloat(binding.ivTriangleRb, "scaleX", 1.0f, 0.8f, 1.0f);
        ObjectAnimator rotationScaleY = ObjectAnimator.ofFloat(binding.ivTriangleRb, "scaleY", 1.0f, 0.8f, 1.0f);
        rotationScaleX.setDuration(336);
        rotationScaleY.setDuration(336);
        rotationScaleX.setInterpolator(new AccelerateDecelerateInterpolator());
        rotationScaleY.setInterpolator(new AccelerateDecelerateInterpolator());
        Animator rotationAnimation = AnimHelper.createRotationAnimator(binding.ivTriangleRb, true);
        rotationAnimation.setStartDelay(168);
        ObjectAnimator alphaBack = ObjectAnimator.ofFloat(binding.ivBack, "alpha", 1.0f, 0.0f);
        alphaBack.setDuration(168);
        alphaBack.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaBack.setStartDelay(168);
        // After fading out, the back button is also made invisible, so it stops taking taps.
        alphaBack.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.ivBack.setVisibility(View.INVISIBLE);
            }
        });
        ObjectAnimator alphaClearHistory = ObjectAnimator.ofFloat(binding.btnClearHistoryAwsh, "alpha", 1.0f, 0.0f);
        alphaClearHistory.setDuration(168);
        alphaClearHistory.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaClearHistory.setStartDelay(168);
        alphaClearHistory.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.btnClearHistoryAwsh.setVisibility(View.INVISIBLE);
            }
        });
        // toggleCategoryList overwrites these float values before every start with the list's
        // actual start and end positions. An eased curve with a fast start gives a quick drop that
        // settles gently.
        expandAnimator = ObjectAnimator.ofFloat(binding.rvCategory, "translationY", 0, 0).setDuration(504);
        expandAnimator.setInterpolator(PathInterpolatorCompat.create(0.33f, 0f, 0.08f, 0.99f));
        expandAnimator.addUpdateListener(new ExpandUpdateListener(this, 1));
        expandAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // This ensures the list ends up visible even if it was hidden when the slide
                // began.
                if (binding.rvCategory.getVisibility() != View.VISIBLE) {
                    binding.rvCategory.setVisibility(View.VISIBLE);
                }
            }
        });
        expandAnimator.setStartDelay(168);
        ObjectAnimator alphaMask = ObjectAnimator.ofFloat(binding.categoryListMaskAwsh, "alpha", 0f, 1f);
        alphaMask.setDuration(336);
        alphaMask.setStartDelay(168);
        alphaMask.addUpdateListener(new MaskAlphaListener(this, 1));
        alphaMask.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (binding.categoryListMaskAwsh.getVisibility() != View.VISIBLE) {
                    binding.categoryListMaskAwsh.setVisibility(View.VISIBLE);
                }
            }
        });
        expandSet.playTogether(rotationScaleX,
                rotationScaleY,
                rotationAnimation,
                alphaBack,
                alphaClearHistory,
                expandAnimator,
                alphaMask);

        // Collapse timeline: the list slide runs from 168 to 504 ms on an ease-in curve, and the
        // mask fades from 252 to 504 ms. The back and clear buttons fade back in from 420 to 588
        // ms, so they overlap the tail of the slide.
        collapseSet = new AnimatorSet();
        ObjectAnimator rotationCollapseScaleX = ObjectAnimator.ofFloat(binding.ivTriangleRb, "scaleX", 1.0f, 0.8f, 1.0f);
        ObjectAnimator rotationCollapseScaleY = ObjectAnimator.ofFloat(binding.ivTriangleRb, "scaleY", 1.0f, 0.8f, 1.0f);
        rotationCollapseScaleX.setDuration(336);
        rotationCollapseScaleY.setDuration(336);
        rotationCollapseScaleX.setInterpolator(new AccelerateDecelerateInterpolator());
        rotationCollapseScaleY.setInterpolator(new AccelerateDecelerateInterpolator());
        Animator rotationAnimationCollapse = AnimHelper.createRotationAnimator(binding.ivTriangleRb, false);
        rotationAnimationCollapse.setStartDelay(168);
        ObjectAnimator alphaBackCollapse = ObjectAnimator.ofFloat(binding.ivBack, "alpha", 0.0f, 1.0f);
        alphaBackCollapse.setDuration(168);
        alphaBackCollapse.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaBackCollapse.setStartDelay(336 + 84);
        alphaBackCollapse.addUpdateListener(new BackAlphaListener(this));
        alphaBackCollapse.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (binding.ivBack.getVisibility() != View.VISIBLE) {
                    binding.ivBack.setVisibility(View.VISIBLE);
                }
            }
        });
        ObjectAnimator alphaClearHistoryCollapse = ObjectAnimator.ofFloat(binding.btnClearHistoryAwsh, "alpha", 0.0f, 1.0f);
        alphaClearHistoryCollapse.setDuration(168);
        alphaClearHistoryCollapse.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaClearHistoryCollapse.setStartDelay(336 + 84);
        alphaClearHistoryCollapse.addUpdateListener(new ClearAlphaListener(this, 1));
        alphaClearHistoryCollapse.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The clear button is shown again only while the presenter's clearVisible flag is
                // set, so the collapse never reveals it when the presenter has it hidden.
                if (presenter.clearVisible && binding.btnClearHistoryAwsh.getVisibility() != View.VISIBLE) {
                    binding.btnClearHistoryAwsh.setVisibility(View.VISIBLE);
                }
            }
        });

        collapseAnimator = ObjectAnimator.ofFloat(binding.rvCategory, "translationY", 0, 0).setDuration(336);
        collapseAnimator.setInterpolator(PathInterpolatorCompat.create(0.89f, 0f, 0.62f, 1.0f));
        collapseAnimator.addUpdateListener(new CollapseUpdateListener(this, 1));
        collapseAnimator.addListener(new AnimatorListenerAdapter() {
            // Reset on each start and set on cancel. Cancelling also fires onAnimationEnd, so
            // without this flag a collapse interrupted by a re-expand would hide the list the new
            // expansion is showing.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                cancelled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // All three checks must pass: the list is not already invisible, no expand has
                // been requested since, and the run finished normally.
                if (binding.rvCategory.getVisibility() != View.INVISIBLE && !expanded && !cancelled) {
                    binding.rvCategory.setVisibility(View.INVISIBLE);
                }
            }
        });
        collapseAnimator.setStartDelay(168);
        // The mask fades over 252 ms starting at 252 ms and is then made invisible, so it stops
        // catching taps once the list is closed.
        ObjectAnimator alphaMaskCollapse = ObjectAnimator.ofFloat(binding.categoryListMaskAwsh, "alpha", 1f, 0f);
        alphaMaskCollapse.setDuration(168 + 84);
        alphaMaskCollapse.setStartDelay(168 + 84);
        alphaMaskCollapse.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.categoryListMaskAwsh.setVisibility(View.INVISIBLE);
            }
        });
        collapseSet.playTogether(rotationCollapseScaleX,
                rotationCollapseScaleY,
                rotationAnimationCollapse,
                alphaBackCollapse,
                alphaClearHistoryCollapse,
                collapseAnimator,
                alphaMaskCollapse);
    }

    @Override
    public final void afterInit() {
        // Fills the shared native ad layout with its icon, title, description and button views
        // under the given placement name.
        NativeAdHelper.bindNoPixAd(this,
                binding.unifiedNativeAdViewAd.getRoot(),
                binding.unifiedNativeAdViewAd.ivIconAd,
                binding.unifiedNativeAdViewAd.tvTitleAd,
                binding.unifiedNativeAdViewAd.tvDescribeAd,
                binding.unifiedNativeAdViewAd.btnAd,
                "ideafun_widgether_historypage");
        // The native ad stays on screen unless the banner loads, in which case the banner replaces
        // it. A failed banner load changes nothing, so the native ad remains.
        AdHelperKt.initAdaptiveBanner(this, binding.clBanner, "Adaptive_HistoryPage", new AdListener2() {
            @Override
            public void onAdLoaded(ValueHolder valueHolder) {
                binding.unifiedNativeAdViewAd.getRoot().setVisibility(View.GONE);
                binding.clBanner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailed(AdLoadError error) {
            }
        });
    }

    @Override
    public final void onDestroy() {
        // Cancelling both sets stops their listeners from touching this screen's views after it is
        // destroyed. The null checks cover a screen destroyed before init built the sets.
        super.onDestroy();
        if (expandSet != null) {
            expandSet.cancel();
        }
        if (collapseSet != null) {
            collapseSet.cancel();
        }
    }

    // Expands or collapses the category list, reversing any animation still running.
    public final void toggleCategoryList() {
        // When closing, a running expand is cancelled and the collapse starts from the list's
        // current translationY rather than from 0, so the list reverses mid-slide without jumping.
        // For example, with categoryOffset 400 and the list halfway at -200, the collapse animates
        // from -200 to -400.
        if (expanded) {
            if (expandSet.isRunning()) {
                expandSet.pause();
                expandSet.cancel();
            }
            collapseAnimator.setFloatValues(binding.rvCategory.getTranslationY(), -categoryOffset);
            collapseSet.start();
        } else {
            // A GONE list is first made INVISIBLE so it takes part in layout. The opening is then
            // handed to a runnable posted on tvCategory, and no expand set is started in this
            // branch, although expanded still flips below.
            if (binding.rvCategory.getVisibility() == View.GONE) {
                binding.rvCategory.setVisibility(View.INVISIBLE);
                binding.tvCategory.post(new ShowCategoryRunnable(this, 20));
            } else {
                if (collapseSet.isRunning()) {
                    collapseSet.pause();
                    collapseSet.cancel();
                    // Reversing a collapse mid-flight: the list slides back from its current
                    // position to 0, for example from -300 to 0 instead of restarting from the
                    // fully hidden position.
                    expandAnimator.setFloatValues(binding.rvCategory.getTranslationY(), 0);
                } else {
                    // A normal opening starts from fully hidden, so with categoryOffset 400 the
                    // list slides from -400 to 0.
                    expandAnimator.setFloatValues(-categoryOffset, ZERO_OFFSET);
                }
                expandSet.start();
            }
        }
        // The flip happens after every branch, so two quick taps always alternate between opening
        // and closing, even when the first tap only deferred the opening.
        expanded = !expanded;
    }
}
