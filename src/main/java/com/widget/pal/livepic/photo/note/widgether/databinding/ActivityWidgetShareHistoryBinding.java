/*
 * Inflates or binds the activity_widget_share_history layout and gives typed access to its root
 * ConstraintLayout, fifteen child views and one included ad layout. The inflate overloads build
 * the view tree and pass it to bind. bind resolves each ID in turn and throws on the first view
 * that is missing. Field names are the snake_case IDs converted to camelCase, for example
 * rv_share_history becomes rvShareHistory. The included layout is stored as its own nested
 * binding, so the constructor runs only after both the outer lookups and that nested bind have
 * returned.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.widget.pal.livepic.photo.note.widgether.R;

public final class ActivityWidgetShareHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bgCategoryAwsh;

  @NonNull
  public final AppCompatImageButton btnClearHistoryAwsh;

  @NonNull
  public final View categoryListMaskAwsh;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final MaterialDivider dividerAwsh;

  /**
   * A ConstraintLayout Group, which sets visibility together for the views it references.
   */
  @NonNull
  public final Group groupEmpty;

  /**
   * A ConstraintLayout Guideline, an invisible anchor that other views are positioned against.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivTriangleRb;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvShareHistory;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Holds the binding of the included ad layout rather than its root View; its views are reached
   * through this object.
   */
  @NonNull
  public final IncludeInAppAdBinding unifiedNativeAdViewAd;

  /**
   * Several parameters share a type, such as the two Views, the two ConstraintLayouts, the two
   * AppCompatImageViews and the two RecyclerViews, so swapping a pair compiles but wires the wrong
   * view.
   */
  private ActivityWidgetShareHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgCategoryAwsh, @NonNull AppCompatImageButton btnClearHistoryAwsh,
      @NonNull View categoryListMaskAwsh, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout clBanner, @NonNull MaterialDivider dividerAwsh,
      @NonNull Group groupEmpty, @NonNull Guideline guideline, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivEmpty, @NonNull AppCompatImageView ivTriangleRb,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvShareHistory,
      @NonNull AppCompatTextView tvCategory, @NonNull TextView tvEmpty,
      @NonNull IncludeInAppAdBinding unifiedNativeAdViewAd) {
    this.rootView = rootView;
    this.bgCategoryAwsh = bgCategoryAwsh;
    this.btnClearHistoryAwsh = btnClearHistoryAwsh;
    this.categoryListMaskAwsh = categoryListMaskAwsh;
    this.clAd = clAd;
    this.clBanner = clBanner;
    this.dividerAwsh = dividerAwsh;
    this.groupEmpty = groupEmpty;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivTriangleRb = ivTriangleRb;
    this.rvCategory = rvCategory;
    this.rvShareHistory = rvShareHistory;
    this.tvCategory = tvCategory;
    this.tvEmpty = tvEmpty;
    this.unifiedNativeAdViewAd = unifiedNativeAdViewAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetShareHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout_ attributes on the root element are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetShareHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false gives the root matching layout params; attaching
    // is left to the explicit check below.
    View root = inflater.inflate(R.layout.activity_widget_share_history, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetShareHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out with id set to that view, so only the first absent view in
    // this order is reported.
    missingId: {
      // Lookups use the XML IDs as written, in snake_case, while the fields use camelCase names.
      id = R.id.bg_category_awsh;
      View bgCategoryAwsh = ViewBindings.findChildViewById(rootView, id);
      if (bgCategoryAwsh == null) {
        break missingId;
      }

      id = R.id.btn_clear_history_awsh;
      AppCompatImageButton btnClearHistoryAwsh = ViewBindings.findChildViewById(rootView, id);
      if (btnClearHistoryAwsh == null) {
        break missingId;
      }

      id = R.id.category_list_mask_awsh;
      View categoryListMaskAwsh = ViewBindings.findChildViewById(rootView, id);
      if (categoryListMaskAwsh == null) {
        break missingId;
      }

      id = R.id.clAd;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.clBanner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.divider_awsh;
      MaterialDivider dividerAwsh = ViewBindings.findChildViewById(rootView, id);
      if (dividerAwsh == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_triangle_rb;
      AppCompatImageView ivTriangleRb = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleRb == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_share_history;
      RecyclerView rvShareHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvShareHistory == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.unifiedNativeAdViewAd;
      // The include's ID is looked up as a plain View because its concrete type belongs to the
      // included layout.
      View unifiedNativeAdViewAd = ViewBindings.findChildViewById(rootView, id);
      if (unifiedNativeAdViewAd == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view.
      IncludeInAppAdBinding binding_unifiedNativeAdViewAd = IncludeInAppAdBinding.bind(unifiedNativeAdViewAd);

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivityWidgetShareHistoryBinding((ConstraintLayout) rootView, bgCategoryAwsh,
          btnClearHistoryAwsh, categoryListMaskAwsh, clAd, clBanner, dividerAwsh, groupEmpty,
          guideline, ivBack, ivEmpty, ivTriangleRb, rvCategory, rvShareHistory, tvCategory, tvEmpty,
          binding_unifiedNativeAdViewAd);
    }
    // The resource name makes the message readable, e.g. one ending in id/tv_empty when the
    // empty-state text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
