/*
 * Shows a bottom-sheet tutorial that pages through steps. onCreate logs a display event, and
 * onViewCreated attaches the tutorial pager adapter, sizes the page indicator from dimension
 * resources and links the indicator to the pager. StepData holds four steps, each pairing a title,
 * a description, a raw animation resource and an animation name.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.base.BaseBottomSheetDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogTutorialBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.PagerItemTutorialAdapter;
import com.widget.pal.livepic.photo.note.widgether.Analytics;

public class TutorialDialog extends BaseBottomSheetDialogFragment<DialogTutorialBinding,
        BaseBottomSheetDialogFragment.BaseBottomSheetDialogFragmentListener> {

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The event is logged in onCreate rather than onViewCreated, so a view rebuilt for the
        // same fragment instance does not log again.
        Analytics.logEvent("tutorial_dialog_display");
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.pagerDt.setAdapter(new PagerItemTutorialAdapter(requireContext()));
        // All indicator slider sizes are set on its config before setupWithViewPager links it to
        // the pager.
        binding.pagerIndicatorDt.config.sliderUnselectedWidth = requireContext()
                .getResources().getDimension(R.dimen.tutorial_dialog_pager_indicator_slider_unselected_width);
        binding.pagerIndicatorDt.config.sliderSelectedWidth = requireContext()
                .getResources().getDimension(R.dimen.tutorial_dialog_pager_indicator_slider_selected_width);
        binding.pagerIndicatorDt.config.sliderHeight = requireContext()
                .getResources().getDimension(R.dimen.tutorial_dialog_pager_indicator_slider_height);
        binding.pagerIndicatorDt.config.sliderGap = requireContext()
                .getResources().getDimension(R.dimen.tutorial_dialog_pager_indicator_slider_gap);
        binding.pagerIndicatorDt.setupWithViewPager(binding.pagerDt);
        // Peek height is 89% of the screen height in pixels, rounded; a 2000 px tall display gives
        // 1780 px.
        peekHeight = Math.round(requireContext().getResources().getDisplayMetrics()
                .heightPixels * .89f);
    }

    public enum StepData {

        StepOne("anim_step_one_tutorial_dialog_images", R.string.one, R.string
                .edit_widget_tutorial_step_one_desc, R.raw.anim_step_one_tutorial_dialog),
        StepTwo("anim_step_two_tutorial_dialog_images", R.string.two, R.string
                .add_widget_tutorial_step_two_desc, R.raw.anim_step_two_tutorial_dialog),
        StepThree("anim_step_three_tutorial_dialog_images", R.string.three, R.string
                .add_widget_tutorial_step_three_desc, R.raw.anim_step_three_tutorial_dialog),
        StepFour("anim_step_four_tutorial_dialog_images", R.string.four, R.string
                .add_widget_tutorial_step_four_desc, R.raw.anim_step_four_tutorial_dialog);

        @StringRes
        public final int titleRes;
        @StringRes
        public final int descRes;
        @RawRes
        public final int animRes;
        public final String animName;

        /**
         * Constants pass their arguments in the order animation name, title, description, raw
         * animation, which differs from the field declaration order.
         */
        StepData(String animName, int titleRes, int descRes, int animRes) {
            this.titleRes = titleRes;
            this.descRes = descRes;
            this.animRes = animRes;
            this.animName = animName;
        }
    }
}
