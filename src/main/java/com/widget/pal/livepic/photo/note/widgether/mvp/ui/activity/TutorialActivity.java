/*
 * Shows a tutorial page with two collapsible sections, Add and Edit, each with a header and a
 * button that toggle it. init places the title guideline below the status bar, wires the click
 * listeners and builds one pair of rotation animators. toggleSection flips a section's content and
 * divider visibility, logs fold or unfold, and calls playToggleAnimation, which points the shared
 * animators at that section's arrow. The static helpers forward to toggleSection on a given
 * activity.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;

import com.widget.pal.livepic.photo.note.widgether.AddExpandClickListener;
import com.widget.pal.livepic.photo.note.widgether.AddFriendErrorClickListener;
import com.widget.pal.livepic.photo.note.widgether.Analytics;
import com.widget.pal.livepic.photo.note.widgether.BackClickListener;
import com.widget.pal.livepic.photo.note.widgether.ClickRouter;
import com.widget.pal.livepic.photo.note.widgether.DialogClickListener;
import com.widget.pal.livepic.photo.note.widgether.FeedbackGuidelineOffset;
import com.widget.pal.livepic.photo.note.widgether.ViewClickDispatcher;
import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;
import com.widget.pal.livepic.photo.note.widgether.databinding.ActivityTutorialBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.TutorialContact;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.TutorialPresenter;
import com.widget.pal.livepic.photo.note.widgether.utils.AnimHelper;

public class TutorialActivity extends BaseActivity<TutorialPresenter, ActivityTutorialBinding> implements TutorialContact.View {

    public static final int DEFAULT_VALUE = 0;
    /**
     * One collapse and one expand animator serve both sections. playToggleAnimation retargets them
     * to whichever button is toggled, so each direction animates only one arrow at a time.
     */
    public ObjectAnimator collapseAnimator;
    public ObjectAnimator expandAnimator;

    /**
     * 第一次创建view
     */
    @Override
    public final void init() {
        //标题栏顶部留出状态栏的高度
        binding.titleBarTopGuideline.setGuidelineBegin(new FeedbackGuidelineOffset(this).statusBarHeight);
        //add
        binding.stepToggleAddAt.setOnClickListener(new ClickRouter(this, 5));
        binding.stepToggleEditAt.setOnClickListener(new AddFriendErrorClickListener(this, 5));

        binding.btnToggleAddExpandStateAt.setOnClickListener(new AddExpandClickListener(this, 3));
        binding.btnToggleEditExpandStateAt.setOnClickListener(new DialogClickListener(this, 4));


        //动画
        expandAnimator = AnimHelper.createRotationAnimator(binding.stepToggleAddAt, true);
        // Both animators start out targeting the Add arrow; the Edit arrow is reached later
        // through setTarget.
        collapseAnimator = AnimHelper.createRotationAnimator(binding.stepToggleAddAt, false);
        //视频点击事件
        binding.videoBgAt.setOnClickListener(new ViewClickDispatcher(this, 3));
        binding.btnBackAt.setOnClickListener(new BackClickListener(this, 3));
    }

    /**
     * 播放切换动画
     *
     * @param button 目标按钮
     * @param expand 是否展开
     */
    public final void playToggleAnimation(@NonNull final AppCompatImageButton button, final boolean expand) {

        ObjectAnimator animatorStart;
        ObjectAnimator animatorStop;

        if (expand) {
            animatorStop = collapseAnimator;
            animatorStart = expandAnimator;
        } else {
            animatorStop = expandAnimator;
            animatorStart = collapseAnimator;
        }
        //如果原动画在运行
        if (animatorStop.isRunning()) {
            animatorStop.end();
        }
        // setTarget must come before start, or the rotation would play on the last button this
        // animator ran on.
        animatorStart.setTarget(button);
        animatorStart.start();
    }

    /**
     * Static entry point that toggles the Add section of the given activity; the Alt variant only
     * delegates to it.
     */
    public static void toggleAddGroup(final TutorialActivity activity) {
        activity.toggleSection(Tutorial.Add);
    }

    public static void toggleAddGroupAlt(final TutorialActivity activity) {
        toggleAddGroup(activity);
    }

    /**
     * Same as the Add pair, but for the Edit section.
     */
    public static void toggleEditGroup(final TutorialActivity activity) {
        activity.toggleSection(Tutorial.Edit);
    }

    public static void toggleEditGroupAlt(final TutorialActivity activity) {
        toggleEditGroup(activity);
    }

    /**
     * The content group's visibility is the section's state: VISIBLE means expanded, so a click
     * collapses it, and any other value expands it.
     */
    public final void toggleSection(Tutorial type) {
        if (type == Tutorial.Add) {

            //是否是展开
            if (binding.groupMainContentAddAt.getVisibility() == View.VISIBLE) {
                playToggleAnimation(binding.stepToggleAddAt, false);
                binding.groupMainContentAddAt.setVisibility(View.GONE);
                // The content group is GONE and frees its space, while the divider is only
                // INVISIBLE and keeps its slot in the layout.
                binding.divideAddAt.setVisibility(View.INVISIBLE);
                Analytics.logEventWithParam("tutorial_page_click", "fold_add");
            } else {
                playToggleAnimation(binding.stepToggleAddAt, true);
                binding.groupMainContentAddAt.setVisibility(View.VISIBLE);
                binding.divideAddAt.setVisibility(View.VISIBLE);
                Analytics.logEventWithParam("tutorial_page_click", "unfold_add");
            }
        } else {
            //是否是展开
            if (binding.groupMainContentEditAt.getVisibility() == View.VISIBLE) {
                // Mirrors the Add branch for the Edit views. Any type other than Add, including
                // null, lands here.
                playToggleAnimation(binding.stepToggleEditAt, false);
                binding.groupMainContentEditAt.setVisibility(View.GONE);
                binding.divideEditAt.setVisibility(View.INVISIBLE);
                Analytics.logEventWithParam("tutorial_page_click", "fold_edit");
            } else {
                playToggleAnimation(binding.stepToggleEditAt, true);
                binding.groupMainContentEditAt.setVisibility(View.VISIBLE);
                binding.divideEditAt.setVisibility(View.VISIBLE);
                Analytics.logEventWithParam("tutorial_page_click", "unfold_edit");

            }
        }
    }

    /**
     * Selects which section toggleSection acts on; only Add is tested explicitly.
     */
    public enum Tutorial {
        Add, Edit
    }

}
