/*
 * Shows device images and videos in a tabbed ViewPager and a folder list that slides down over the
 * content with coordinated animations. init builds the adapters and two AnimatorSets, one that
 * opens the list and one that closes it. toggleFolder picks a set from folderHidden, pins the
 * folder animator's start to the list's current translationY so a reversal mid-animation continues
 * smoothly, and then flips the flag. folderHeight supplies the off-screen translation and must be
 * set before toggleFolder runs an animation. showFolderMedia and showFolderImages refill the
 * adapters and rebind the pager.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.google.android.material.tabs.TabLayoutMediator;
import com.widget.pal.livepic.photo.note.widgether.AvatarPickListener;
import com.widget.pal.livepic.photo.note.widgether.BackAlphaUpdateListener;
import com.widget.pal.livepic.photo.note.widgether.ClearAlphaListener;
import com.widget.pal.livepic.photo.note.widgether.ClickListenerJ;
import com.widget.pal.livepic.photo.note.widgether.ClickRouter;
import com.widget.pal.livepic.photo.note.widgether.CollapseUpdateListener;
import com.widget.pal.livepic.photo.note.widgether.ExpandUpdateListener;
import com.widget.pal.livepic.photo.note.widgether.FolderLayoutChangeListener;
import com.widget.pal.livepic.photo.note.widgether.FolderSelectListener;
import com.widget.pal.livepic.photo.note.widgether.ImagePreviewListener;
import com.widget.pal.livepic.photo.note.widgether.LibraryCallbackRunnable;
import com.widget.pal.livepic.photo.note.widgether.MediaPickHelper;
import com.widget.pal.livepic.photo.note.widgether.PermissionRequestCallback;
import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;
import com.widget.pal.livepic.photo.note.widgether.databinding.ActivityFilePickBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.FilePickContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.FilePickPresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.filepick.FolderListAdapter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.filepick.MediaPreviewAdapter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.filepick.ViewPagerAdapter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.filepick.ImageBean;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.filepick.VideoBean;
import com.widget.pal.livepic.photo.note.widgether.utils.AnimHelper;

import java.util.List;

public class FilePickActivity extends BaseActivity<FilePickPresenter, ActivityFilePickBinding> implements FilePickContract.View {
    public MediaPreviewAdapter<VideoBean> videoAdapter;
    public MediaPreviewAdapter<ImageBean> imageAdapter;
    public FolderListAdapter folderAdapter;

    /**
     * The distance the folder list moves above its resting position when closed. It is used as
     * -folderHeight in toggleFolder.
     */
    public int folderHeight;

    public ObjectAnimator showFolderAnimator;
    public ObjectAnimator hideFolderAnimator;
    public AnimatorSet showAnimatorSet;
    public AnimatorSet hideAnimatorSet;

    /**
     * Despite its name, this is true after the open animation has been started and false after the
     * close one. It starts false, so the first toggle opens the list.
     */
    public boolean folderHidden = false;

    @Override
    public final void init() {
        MediaPickHelper.setup(this);
        videoAdapter = new MediaPreviewAdapter<>(this);
        videoAdapter.itemClickListener = new AvatarPickListener(this);
        imageAdapter = new MediaPreviewAdapter<>(this);
        imageAdapter.itemClickListener = new ImagePreviewListener(this, 8);

        ViewPagerAdapter adapter = new ViewPagerAdapter(this, imageAdapter, videoAdapter);
        binding.viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current page alive.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setCurrentItem(0);
        // Links the tabs to the pager pages. The callback supplies each tab's setup.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new PermissionRequestCallback(this, 9)).attach();

        binding.bgFolderAfp.setOnClickListener(new ClickRouter(this, 3));
        folderAdapter = new FolderListAdapter(this);
        folderAdapter.itemClickListener = new FolderSelectListener(this, 9);
        binding.rvFolder.setAdapter(folderAdapter);
        binding.ivBack.setOnClickListener(new ClickListenerJ(this, 2));

        binding.rvFolder.addOnLayoutChangeListener(new FolderLayoutChangeListener(this));

        // 打开文件夹列表的动画
        showAnimatorSet = new AnimatorSet();
        // The arrow briefly shrinks to 0.8 and returns to full size over 336 ms, while its
        // rotation starts halfway through, at 168 ms.
        ObjectAnimator scaleXMove = ObjectAnimator.ofFloat(binding.ivTriangleRb, "scaleX",
                1f, 0.8f, 1f);
        ObjectAnimator scaleYMove = ObjectAnimator.ofFloat(binding.ivTriangleRb, "scaleY",
                1f, 0.8f, 1f);
        scaleXMove.setDuration(336);
        scaleYMove.setDuration(336);
        scaleXMove.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleYMove.setInterpolator(new AccelerateDecelerateInterpolator());

        Animator rotationAnimator = AnimHelper.createRotationAnimator(binding.ivTriangleRb, true);
        rotationAnimator.setStartDelay(168);

        // The back button fades out between 168 and 336 ms and is then made INVISIBLE so it cannot
        // be tapped.
        ObjectAnimator homeAlpha = ObjectAnimator.ofFloat(binding.ivBack,
                "alpha", 1f, 0f);
        homeAlpha.setDuration(168);
        homeAlpha.setInterpolator(new AccelerateDecelerateInterpolator());
        homeAlpha.setStartDelay(168);
        homeAlpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.ivBack.setVisibility(View.INVISIBLE);
            }
        });

        // The from and to values are replaced by toggleFolder before each start. The slide runs
        // from 168 to 672 ms.
        showFolderAnimator = ObjectAnimator.ofFloat(binding.rvFolder, "translationY", 0f, 0f);
        showFolderAnimator.setDuration(504);
        showFolderAnimator.setInterpolator(PathInterpolatorCompat.create(0.33f,0,0.08f, .99f));
        showFolderAnimator.addUpdateListener(new ClearAlphaListener(this, 0));
        showFolderAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The list is only forced VISIBLE here if the slide has not already made it so.
                if (binding.rvFolder.getVisibility() != View.VISIBLE) {
                    binding.rvFolder.setVisibility(View.VISIBLE);
                }
            }
        });
        showFolderAnimator.setStartDelay(168);

        // The mask fades in from 168 to 504 ms and is set VISIBLE at the end.
        ObjectAnimator maskAnimator = ObjectAnimator.ofFloat(binding.maskAfp,
                "alpha", 0f, 1f);
        maskAnimator.setDuration(336);
        maskAnimator.setStartDelay(168);
        maskAnimator.addUpdateListener(new CollapseUpdateListener(this, 0));
        maskAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (binding.maskAfp.getVisibility() != View.VISIBLE) {
                    binding.maskAfp.setVisibility(View.VISIBLE);
                }
            }
        });
        showAnimatorSet.playTogether(scaleXMove, scaleYMove, rotationAnimator, homeAlpha, showFolderAnimator,
                maskAnimator);

        // 关闭文件夹列表的动画
        hideAnimatorSet = new AnimatorSet();
        ObjectAnimator scaleXMove2 = ObjectAnimator.ofFloat(binding.ivTriangleRb, "scaleX",
                1f, 0.8f, 1f);
        ObjectAnimator scaleYMove2 = ObjectAnimator.ofFloat(binding.ivTriangleRb, "scaleY",
                1f, 0.8f, 1f);
        scaleXMove2.setDuration(336);
        scaleYMove2.setDuration(336);
        scaleXMove2.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleYMove2.setInterpolator(new AccelerateDecelerateInterpolator());

        Animator rotationAnimator2 = AnimHelper.createRotationAnimator(binding.ivTriangleRb, false);
        rotationAnimator2.setStartDelay(168);

        // The back button fades back in from 420 to 588 ms, after the list has mostly slid away.
        ObjectAnimator homeAlpha2 = ObjectAnimator.ofFloat(binding.ivBack,
                "alpha", 0f, 1f);
        homeAlpha2.setDuration(168);
        homeAlpha2.setInterpolator(new AccelerateDecelerateInterpolator());
        homeAlpha2.setStartDelay(168 + 252);
        homeAlpha2.addUpdateListener(new BackAlphaUpdateListener(this));
        homeAlpha2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (binding.ivBack.getVisibility() != View.VISIBLE) {
                    binding.ivBack.setVisibility(View.VISIBLE);
                }
            }
        });

        // Like the opening slide, the values are set in toggleFolder. The slide runs from 168 to
        // 504 ms.
        hideFolderAnimator = ObjectAnimator.ofFloat(binding.rvFolder, "translationY", 0f,
                0f).setDuration(336);
        hideFolderAnimator.setInterpolator(PathInterpolatorCompat.create(0.89f,0,0.62f, 1f));
        hideFolderAnimator.addUpdateListener(new ExpandUpdateListener(this, 0));
        hideFolderAnimator.addListener(new AnimatorListenerAdapter() {
            // Reset on each start and set when toggleFolder cancels this set to reopen the list.
            // This keeps a cancelled close from hiding a list that is opening again.
            private boolean canceled;

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                canceled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (binding.rvFolder.getVisibility() != View.INVISIBLE) {
                    // At the normal end of a close, folderHidden is already false, so the list
                    // goes INVISIBLE. After a reopen, folderHidden is true or canceled is set, so
                    // the list stays visible.
                    if (!folderHidden && !canceled) {
                        binding.rvFolder.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        hideFolderAnimator.setStartDelay(168);

        // The mask fades out from 252 to 504 ms and is always set INVISIBLE at the end.
        ObjectAnimator maskAnimator2 = ObjectAnimator.ofFloat(binding.maskAfp,
                "alpha", 1f, 0f);
        maskAnimator2.setDuration(252);
        maskAnimator2.setStartDelay(168 + 84);
        maskAnimator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.maskAfp.setVisibility(View.INVISIBLE);
            }
        });

        hideAnimatorSet.playTogether(scaleXMove2, scaleYMove2, rotationAnimator2, homeAlpha2,
                hideFolderAnimator,
                maskAnimator2);
    }

    public final void toggleFolder() {
        if (folderHidden) {
            // Cancelling a running open set fires the end callbacks of its children before the
            // close set begins.
            if (showAnimatorSet.isRunning()) {
                showAnimatorSet.pause();
                showAnimatorSet.cancel();
            }

            // The close starts from wherever the list currently is. With folderHeight 400 and the
            // list caught at -120, it slides from -120 to -400.
            hideFolderAnimator.setFloatValues(binding.rvFolder.getTranslationY(), -folderHeight);
            hideAnimatorSet.start();
        } else {
            // A GONE list has not been laid out, so it is made INVISIBLE to get measured, and the
            // runnable is posted. No open set starts in this branch.
            if (binding.rvFolder.getVisibility() == View.GONE) {
                binding.rvFolder.setVisibility(View.INVISIBLE);
                binding.rvFolder.post(new LibraryCallbackRunnable(this, 18));
            } else {
                if (hideAnimatorSet.isRunning()) {
                    hideAnimatorSet.pause();
                    hideAnimatorSet.cancel();
                    // Reverses a close in progress by sliding from the list's current offset back
                    // to 0.
                    showFolderAnimator.setFloatValues(binding.rvFolder.getTranslationY(), 0f);
                } else {
                    // A full open starts one folderHeight above the resting position.
                    showFolderAnimator.setFloatValues(-folderHeight, 0f);
                }

                showAnimatorSet.start();
            }
        }

        // The flag flips on every call, including the GONE branch that starts no animation.
        folderHidden = !folderHidden;
    }

    /**
     * 展示文件夹设备相册图片和视频文件
     */
    public final void showFolderMedia(String folder, List<ImageBean> images, List<VideoBean> videos) {
        // Updates the folder label, refills both adapters and shows the tabs.
        binding.tvFolder.setText(folder);
        imageAdapter.updateItems(images);
        videoAdapter.updateItems(videos);

        binding.tabLayout.setVisibility(View.VISIBLE);
        // A new pager adapter is bound each time, so the pages pick up the refilled adapters.
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, imageAdapter, videoAdapter);
        binding.viewPager.setAdapter(adapter);
    }

    /**
     * 展示文件夹设备相册图片
     */
    public final void showFolderImages(String folder, List<ImageBean> images) {
        // Only the image adapter is refilled. The tabs are hidden.
        binding.tvFolder.setText(folder);
        imageAdapter.updateItems(images);
        binding.tabLayout.setVisibility(View.GONE);
        // No video adapter is passed, so the pager gets only the image adapter.
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, imageAdapter, null);
        binding.viewPager.setAdapter(adapter);
    }
}
