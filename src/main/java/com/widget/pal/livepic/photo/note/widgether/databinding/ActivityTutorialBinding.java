/*
 * Builds and holds typed references to the views of the activity_tutorial layout, so callers can
 * reach them without their own findViewById calls. Both inflate overloads inflate
 * R.layout.activity_tutorial and hand the resulting root to bind. bind looks up each required
 * child by id in a fixed order and passes them all to the private constructor. Every field is
 * final and set once, and an instance can only be obtained through inflate or bind. If any id is
 * absent, bind throws rather than returning a partly filled binding, and the root itself must be a
 * ConstraintLayout.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.pal.livepic.photo.note.widgether.R;

/**
 * Implementing ViewBinding lets generic code accept this object and call getRoot without knowing
 * which concrete layout it wraps.
 */
public final class ActivityTutorialBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout;
   * bind casts the root it receives to that type before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Space takes up layout room but draws nothing, so this field and bottomSpaceEditAt only
   * influence spacing within the constraint layout, never visible content.
   */
  @NonNull
  public final Space bottomSpaceAddAt;

  @NonNull
  public final Space bottomSpaceEditAt;

  @NonNull
  public final AppCompatImageButton btnBackAt;

  /**
   * Typed as plain ImageView rather than an AppCompat class, so only the ImageView API is
   * reachable through this field.
   */
  @NonNull
  public final ImageView btnPlayAt;

  /**
   * Declared with the base View type, so only View methods such as click listeners and visibility
   * are reachable without a cast. The same holds for btnToggleEditExpandStateAt, divideAddAt and
   * divideEditAt.
   */
  @NonNull
  public final View btnToggleAddExpandStateAt;

  @NonNull
  public final View btnToggleEditExpandStateAt;

  @NonNull
  public final AppCompatTextView coverHintAt;

  /**
   * The Add-suffixed step views (desc, illustration and number) run from One to Four, while the
   * Edit-suffixed ones stop at Three. Code that walks both sets in parallel cannot assume they
   * have the same length.
   */
  @NonNull
  public final AppCompatTextView descStepFourAddAt;

  @NonNull
  public final AppCompatTextView descStepOneAddAt;

  @NonNull
  public final AppCompatTextView descStepOneEditAt;

  @NonNull
  public final AppCompatTextView descStepThreeAddAt;

  @NonNull
  public final AppCompatTextView descStepThreeEditAt;

  @NonNull
  public final AppCompatTextView descStepTwoAddAt;

  @NonNull
  public final AppCompatTextView descStepTwoEditAt;

  @NonNull
  public final View divideAddAt;

  @NonNull
  public final View divideEditAt;

  /**
   * A Guideline is a zero-size ConstraintLayout helper that never draws; moving it moves every
   * view constrained to it.
   */
  @NonNull
  public final Guideline endGuidelineAt;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * changing this one shows or hides a whole set of views at once. This class does not set which
   * views those are.
   */
  @NonNull
  public final Group groupMainContentAddAt;

  @NonNull
  public final Group groupMainContentEditAt;

  @NonNull
  public final AppCompatImageView illustrationStepFourAddAt;

  @NonNull
  public final AppCompatImageView illustrationStepOneAddAt;

  @NonNull
  public final AppCompatImageView illustrationStepOneEditAt;

  @NonNull
  public final AppCompatImageView illustrationStepThreeAddAt;

  @NonNull
  public final AppCompatImageView illustrationStepThreeEditAt;

  @NonNull
  public final AppCompatImageView illustrationStepTwoAddAt;

  @NonNull
  public final AppCompatImageView illustrationStepTwoEditAt;

  @NonNull
  public final AppCompatTextView numberFourAddAt;

  @NonNull
  public final AppCompatTextView numberOneAddAt;

  @NonNull
  public final AppCompatTextView numberOneEditAt;

  @NonNull
  public final AppCompatTextView numberThreeAddAt;

  @NonNull
  public final AppCompatTextView numberThreeEditAt;

  @NonNull
  public final AppCompatTextView numberTwoAddAt;

  @NonNull
  public final AppCompatTextView numberTwoEditAt;

  @NonNull
  public final AppCompatTextView pageTitleAt;

  @NonNull
  public final Guideline startGuidelineAt;

  @NonNull
  public final Guideline stepContentEndGuidelineAt;

  @NonNull
  public final Guideline stepContentStartGuidelineAt;

  @NonNull
  public final AppCompatImageButton stepToggleAddAt;

  @NonNull
  public final AppCompatImageButton stepToggleEditAt;

  @NonNull
  public final AppCompatTextView tabTitleAddAt;

  @NonNull
  public final AppCompatTextView tabTitleEditAt;

  /**
   * A Barrier sits at the outermost edge of the views it references, so anything constrained to it
   * shifts when any of those views grows or shrinks.
   */
  @NonNull
  public final Barrier titleBarBarrierAt;

  @NonNull
  public final Guideline titleBarTopGuideline;

  @NonNull
  public final AppCompatImageView videoBgAt;

  /**
   * Private, so instances only come from bind, which has already rejected every null. The
   * parameter order must match the call in bind exactly: many neighbouring parameters share a
   * type, so a swap would still compile but wire the wrong view to a field.
   */
  private ActivityTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpaceAddAt, @NonNull Space bottomSpaceEditAt,
      @NonNull AppCompatImageButton btnBackAt, @NonNull ImageView btnPlayAt,
      @NonNull View btnToggleAddExpandStateAt, @NonNull View btnToggleEditExpandStateAt,
      @NonNull AppCompatTextView coverHintAt, @NonNull AppCompatTextView descStepFourAddAt,
      @NonNull AppCompatTextView descStepOneAddAt, @NonNull AppCompatTextView descStepOneEditAt,
      @NonNull AppCompatTextView descStepThreeAddAt, @NonNull AppCompatTextView descStepThreeEditAt,
      @NonNull AppCompatTextView descStepTwoAddAt, @NonNull AppCompatTextView descStepTwoEditAt,
      @NonNull View divideAddAt, @NonNull View divideEditAt, @NonNull Guideline endGuidelineAt,
      @NonNull Group groupMainContentAddAt, @NonNull Group groupMainContentEditAt,
      @NonNull AppCompatImageView illustrationStepFourAddAt,
      @NonNull AppCompatImageView illustrationStepOneAddAt,
      @NonNull AppCompatImageView illustrationStepOneEditAt,
      @NonNull AppCompatImageView illustrationStepThreeAddAt,
      @NonNull AppCompatImageView illustrationStepThreeEditAt,
      @NonNull AppCompatImageView illustrationStepTwoAddAt,
      @NonNull AppCompatImageView illustrationStepTwoEditAt,
      @NonNull AppCompatTextView numberFourAddAt, @NonNull AppCompatTextView numberOneAddAt,
      @NonNull AppCompatTextView numberOneEditAt, @NonNull AppCompatTextView numberThreeAddAt,
      @NonNull AppCompatTextView numberThreeEditAt, @NonNull AppCompatTextView numberTwoAddAt,
      @NonNull AppCompatTextView numberTwoEditAt, @NonNull AppCompatTextView pageTitleAt,
      @NonNull Guideline startGuidelineAt, @NonNull Guideline stepContentEndGuidelineAt,
      @NonNull Guideline stepContentStartGuidelineAt,
      @NonNull AppCompatImageButton stepToggleAddAt,
      @NonNull AppCompatImageButton stepToggleEditAt, @NonNull AppCompatTextView tabTitleAddAt,
      @NonNull AppCompatTextView tabTitleEditAt, @NonNull Barrier titleBarBarrierAt,
      @NonNull Guideline titleBarTopGuideline, @NonNull AppCompatImageView videoBgAt) {
    // Plain assignments with no checks of their own; the non-null guarantee on every field rests
    // on bind having verified each view first.
    this.rootView = rootView;
    this.bottomSpaceAddAt = bottomSpaceAddAt;
    this.bottomSpaceEditAt = bottomSpaceEditAt;
    this.btnBackAt = btnBackAt;
    this.btnPlayAt = btnPlayAt;
    this.btnToggleAddExpandStateAt = btnToggleAddExpandStateAt;
    this.btnToggleEditExpandStateAt = btnToggleEditExpandStateAt;
    this.coverHintAt = coverHintAt;
    this.descStepFourAddAt = descStepFourAddAt;
    this.descStepOneAddAt = descStepOneAddAt;
    this.descStepOneEditAt = descStepOneEditAt;
    this.descStepThreeAddAt = descStepThreeAddAt;
    this.descStepThreeEditAt = descStepThreeEditAt;
    this.descStepTwoAddAt = descStepTwoAddAt;
    this.descStepTwoEditAt = descStepTwoEditAt;
    this.divideAddAt = divideAddAt;
    this.divideEditAt = divideEditAt;
    this.endGuidelineAt = endGuidelineAt;
    this.groupMainContentAddAt = groupMainContentAddAt;
    this.groupMainContentEditAt = groupMainContentEditAt;
    this.illustrationStepFourAddAt = illustrationStepFourAddAt;
    this.illustrationStepOneAddAt = illustrationStepOneAddAt;
    this.illustrationStepOneEditAt = illustrationStepOneEditAt;
    this.illustrationStepThreeAddAt = illustrationStepThreeAddAt;
    this.illustrationStepThreeEditAt = illustrationStepThreeEditAt;
    this.illustrationStepTwoAddAt = illustrationStepTwoAddAt;
    this.illustrationStepTwoEditAt = illustrationStepTwoEditAt;
    this.numberFourAddAt = numberFourAddAt;
    this.numberOneAddAt = numberOneAddAt;
    this.numberOneEditAt = numberOneEditAt;
    this.numberThreeAddAt = numberThreeAddAt;
    this.numberThreeEditAt = numberThreeEditAt;
    this.numberTwoAddAt = numberTwoAddAt;
    this.numberTwoEditAt = numberTwoEditAt;
    this.pageTitleAt = pageTitleAt;
    this.startGuidelineAt = startGuidelineAt;
    this.stepContentEndGuidelineAt = stepContentEndGuidelineAt;
    this.stepContentStartGuidelineAt = stepContentStartGuidelineAt;
    this.stepToggleAddAt = stepToggleAddAt;
    this.stepToggleEditAt = stepToggleEditAt;
    this.tabTitleAddAt = tabTitleAddAt;
    this.tabTitleEditAt = tabTitleEditAt;
    this.titleBarBarrierAt = titleBarBarrierAt;
    this.titleBarTopGuideline = titleBarTopGuideline;
    this.videoBgAt = videoBgAt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call, namely the view that bind received or that
    // inflate created.
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflater has no parent to resolve the
    // root's layout_ attributes against. Use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true, so the inflater itself never
    // attaches the root. The parent is still passed so the inflater can build layout params that
    // suit it; attachment, if requested, happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view is added before bind runs, so a layout lacking a required view is already
    // attached to the parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so any failure in bind, whether a missing view or a root that is
    // not a ConstraintLayout, propagates out of inflate unchanged.
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // id is declared outside the block so its value survives a break and can be read by the code
    // after it. Checks run in this fixed order and stop at the first null, so only the earliest
    // missing view is reported. For example, if both divide_add_at and page_title_at are absent,
    // the error names divide_add_at because it is checked first.
    missingId: {
      id = R.id.bottom_space_add_at;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // instead of throwing when nothing has the id. Its result comes from an unchecked generic
      // cast, so a view with this id but of another class throws ClassCastException on this
      // assignment rather than reaching the null check. Every step below follows the same pattern.
      Space bottomSpaceAddAt = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpaceAddAt == null) {
        break missingId;
      }

      id = R.id.bottom_space_edit_at;
      Space bottomSpaceEditAt = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpaceEditAt == null) {
        break missingId;
      }

      id = R.id.btn_back_at;
      AppCompatImageButton btnBackAt = ViewBindings.findChildViewById(rootView, id);
      if (btnBackAt == null) {
        break missingId;
      }

      id = R.id.btn_play_at;
      ImageView btnPlayAt = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAt == null) {
        break missingId;
      }

      // Looked up as plain View, so any view class carrying this id is accepted; only its presence
      // is checked.
      id = R.id.btn_toggle_add_expand_state_at;
      View btnToggleAddExpandStateAt = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleAddExpandStateAt == null) {
        break missingId;
      }

      id = R.id.btn_toggle_edit_expand_state_at;
      View btnToggleEditExpandStateAt = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleEditExpandStateAt == null) {
        break missingId;
      }

      id = R.id.cover_hint_at;
      AppCompatTextView coverHintAt = ViewBindings.findChildViewById(rootView, id);
      if (coverHintAt == null) {
        break missingId;
      }

      id = R.id.desc_step_four_add_at;
      AppCompatTextView descStepFourAddAt = ViewBindings.findChildViewById(rootView, id);
      if (descStepFourAddAt == null) {
        break missingId;
      }

      id = R.id.desc_step_one_add_at;
      AppCompatTextView descStepOneAddAt = ViewBindings.findChildViewById(rootView, id);
      if (descStepOneAddAt == null) {
        break missingId;
      }

      id = R.id.desc_step_one_edit_at;
      AppCompatTextView descStepOneEditAt = ViewBindings.findChildViewById(rootView, id);
      if (descStepOneEditAt == null) {
        break missingId;
      }

      id = R.id.desc_step_three_add_at;
      AppCompatTextView descStepThreeAddAt = ViewBindings.findChildViewById(rootView, id);
      if (descStepThreeAddAt == null) {
        break missingId;
      }

      id = R.id.desc_step_three_edit_at;
      AppCompatTextView descStepThreeEditAt = ViewBindings.findChildViewById(rootView, id);
      if (descStepThreeEditAt == null) {
        break missingId;
      }

      id = R.id.desc_step_two_add_at;
      AppCompatTextView descStepTwoAddAt = ViewBindings.findChildViewById(rootView, id);
      if (descStepTwoAddAt == null) {
        break missingId;
      }

      id = R.id.desc_step_two_edit_at;
      AppCompatTextView descStepTwoEditAt = ViewBindings.findChildViewById(rootView, id);
      if (descStepTwoEditAt == null) {
        break missingId;
      }

      id = R.id.divide_add_at;
      View divideAddAt = ViewBindings.findChildViewById(rootView, id);
      if (divideAddAt == null) {
        break missingId;
      }

      id = R.id.divide_edit_at;
      View divideEditAt = ViewBindings.findChildViewById(rootView, id);
      if (divideEditAt == null) {
        break missingId;
      }

      // Guidelines, Groups and Barriers are found by id like ordinary views because
      // ConstraintLayout helpers are View subclasses placed in the hierarchy.
      id = R.id.end_guideline_at;
      Guideline endGuidelineAt = ViewBindings.findChildViewById(rootView, id);
      if (endGuidelineAt == null) {
        break missingId;
      }

      id = R.id.group_main_content_add_at;
      Group groupMainContentAddAt = ViewBindings.findChildViewById(rootView, id);
      if (groupMainContentAddAt == null) {
        break missingId;
      }

      id = R.id.group_main_content_edit_at;
      Group groupMainContentEditAt = ViewBindings.findChildViewById(rootView, id);
      if (groupMainContentEditAt == null) {
        break missingId;
      }

      id = R.id.illustration_step_four_add_at;
      AppCompatImageView illustrationStepFourAddAt = ViewBindings.findChildViewById(rootView, id);
      if (illustrationStepFourAddAt == null) {
        break missingId;
      }

      id = R.id.illustration_step_one_add_at;
      AppCompatImageView illustrationStepOneAddAt = ViewBindings.findChildViewById(rootView, id);
      if (illustrationStepOneAddAt == null) {
        break missingId;
      }

      id = R.id.illustration_step_one_edit_at;
      AppCompatImageView illustrationStepOneEditAt = ViewBindings.findChildViewById(rootView, id);
      if (illustrationStepOneEditAt == null) {
        break missingId;
      }

      id = R.id.illustration_step_three_add_at;
      AppCompatImageView illustrationStepThreeAddAt = ViewBindings.findChildViewById(rootView, id);
      if (illustrationStepThreeAddAt == null) {
        break missingId;
      }

      id = R.id.illustration_step_three_edit_at;
      AppCompatImageView illustrationStepThreeEditAt = ViewBindings.findChildViewById(rootView, id);
      if (illustrationStepThreeEditAt == null) {
        break missingId;
      }

      id = R.id.illustration_step_two_add_at;
      AppCompatImageView illustrationStepTwoAddAt = ViewBindings.findChildViewById(rootView, id);
      if (illustrationStepTwoAddAt == null) {
        break missingId;
      }

      id = R.id.illustration_step_two_edit_at;
      AppCompatImageView illustrationStepTwoEditAt = ViewBindings.findChildViewById(rootView, id);
      if (illustrationStepTwoEditAt == null) {
        break missingId;
      }

      id = R.id.number_four_add_at;
      AppCompatTextView numberFourAddAt = ViewBindings.findChildViewById(rootView, id);
      if (numberFourAddAt == null) {
        break missingId;
      }

      id = R.id.number_one_add_at;
      AppCompatTextView numberOneAddAt = ViewBindings.findChildViewById(rootView, id);
      if (numberOneAddAt == null) {
        break missingId;
      }

      id = R.id.number_one_edit_at;
      AppCompatTextView numberOneEditAt = ViewBindings.findChildViewById(rootView, id);
      if (numberOneEditAt == null) {
        break missingId;
      }

      id = R.id.number_three_add_at;
      AppCompatTextView numberThreeAddAt = ViewBindings.findChildViewById(rootView, id);
      if (numberThreeAddAt == null) {
        break missingId;
      }

      id = R.id.number_three_edit_at;
      AppCompatTextView numberThreeEditAt = ViewBindings.findChildViewById(rootView, id);
      if (numberThreeEditAt == null) {
        break missingId;
      }

      id = R.id.number_two_add_at;
      AppCompatTextView numberTwoAddAt = ViewBindings.findChildViewById(rootView, id);
      if (numberTwoAddAt == null) {
        break missingId;
      }

      id = R.id.number_two_edit_at;
      AppCompatTextView numberTwoEditAt = ViewBindings.findChildViewById(rootView, id);
      if (numberTwoEditAt == null) {
        break missingId;
      }

      id = R.id.page_title_at;
      AppCompatTextView pageTitleAt = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleAt == null) {
        break missingId;
      }

      id = R.id.start_guideline_at;
      Guideline startGuidelineAt = ViewBindings.findChildViewById(rootView, id);
      if (startGuidelineAt == null) {
        break missingId;
      }

      id = R.id.step_content_end_guideline_at;
      Guideline stepContentEndGuidelineAt = ViewBindings.findChildViewById(rootView, id);
      if (stepContentEndGuidelineAt == null) {
        break missingId;
      }

      id = R.id.step_content_start_guideline_at;
      Guideline stepContentStartGuidelineAt = ViewBindings.findChildViewById(rootView, id);
      if (stepContentStartGuidelineAt == null) {
        break missingId;
      }

      id = R.id.step_toggle_add_at;
      AppCompatImageButton stepToggleAddAt = ViewBindings.findChildViewById(rootView, id);
      if (stepToggleAddAt == null) {
        break missingId;
      }

      id = R.id.step_toggle_edit_at;
      AppCompatImageButton stepToggleEditAt = ViewBindings.findChildViewById(rootView, id);
      if (stepToggleEditAt == null) {
        break missingId;
      }

      id = R.id.tab_title_add_at;
      AppCompatTextView tabTitleAddAt = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleAddAt == null) {
        break missingId;
      }

      id = R.id.tab_title_edit_at;
      AppCompatTextView tabTitleEditAt = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleEditAt == null) {
        break missingId;
      }

      id = R.id.title_bar_barrier_at;
      Barrier titleBarBarrierAt = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBarrierAt == null) {
        break missingId;
      }

      id = R.id.title_bar_top_guideline;
      Guideline titleBarTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTopGuideline == null) {
        break missingId;
      }

      // Last lookup; falling through this check means every required view was found and non-null.
      id = R.id.video_bg_at;
      AppCompatImageView videoBgAt = ViewBindings.findChildViewById(rootView, id);
      if (videoBgAt == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed, so a root of another
      // type fails here with ClassCastException rather than with the missing-view error below.
      // Arguments map one to one onto the constructor's parameters in order.
      return new ActivityTutorialBinding((ConstraintLayout) rootView, bottomSpaceAddAt,
          bottomSpaceEditAt, btnBackAt, btnPlayAt, btnToggleAddExpandStateAt,
          btnToggleEditExpandStateAt, coverHintAt, descStepFourAddAt, descStepOneAddAt,
          descStepOneEditAt, descStepThreeAddAt, descStepThreeEditAt, descStepTwoAddAt,
          descStepTwoEditAt, divideAddAt, divideEditAt, endGuidelineAt, groupMainContentAddAt,
          groupMainContentEditAt, illustrationStepFourAddAt, illustrationStepOneAddAt,
          illustrationStepOneEditAt, illustrationStepThreeAddAt, illustrationStepThreeEditAt,
          illustrationStepTwoAddAt, illustrationStepTwoEditAt, numberFourAddAt, numberOneAddAt,
          numberOneEditAt, numberThreeAddAt, numberThreeEditAt, numberTwoAddAt, numberTwoEditAt,
          pageTitleAt, startGuidelineAt, stepContentEndGuidelineAt, stepContentStartGuidelineAt,
          stepToggleAddAt, stepToggleEditAt, tabTitleAddAt, tabTitleEditAt, titleBarBarrierAt,
          titleBarTopGuideline, videoBgAt);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null.
    // getResourceName turns it into a full name of the form package:id/entry, for example one
    // ending in id/btn_back_at when that view is the first one missing. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever receives a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
