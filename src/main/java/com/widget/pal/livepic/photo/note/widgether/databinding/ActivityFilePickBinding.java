/*
 * Binds the root ConstraintLayout of activity_file_pick and fourteen of its descendant views to
 * typed public fields. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up every required id in a fixed order and constructs the object only when all of them are
 * found; otherwise it throws, naming the first id that was missing. So every field of a
 * constructed instance refers to a view that was present in the hierarchy at bind time.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;
import com.widget.pal.livepic.photo.note.widgether.R;

public final class ActivityFilePickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgFolderAfp;

  @NonNull
  public final MaterialDivider dividerAfp;

  /**
   * A ConstraintLayout Group helper; changing its visibility applies to the views it references in
   * the layout.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivTriangleRb;

  @NonNull
  public final View maskAfp;

  @NonNull
  public final RecyclerView rvFolder;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tarpaulinAfp;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvFolder;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityFilePickBinding(@NonNull ConstraintLayout rootView, @NonNull View bgFolderAfp,
      @NonNull MaterialDivider dividerAfp, @NonNull Group groupEmpty, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivEmpty,
      @NonNull AppCompatImageView ivTriangleRb, @NonNull View maskAfp,
      @NonNull RecyclerView rvFolder, @NonNull TabLayout tabLayout, @NonNull View tarpaulinAfp,
      @NonNull TextView tvEmpty, @NonNull AppCompatTextView tvFolder,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bgFolderAfp = bgFolderAfp;
    this.dividerAfp = dividerAfp;
    this.groupEmpty = groupEmpty;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivTriangleRb = ivTriangleRb;
    this.maskAfp = maskAfp;
    this.rvFolder = rvFolder;
    this.tabLayout = tabLayout;
    this.tarpaulinAfp = tarpaulinAfp;
    this.tvEmpty = tvEmpty;
    this.tvFolder = tvFolder;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilePickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while addView
    // below does the attaching; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_file_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilePickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id on the view that
    // failed, and the later ids are never checked. For example, if tv_empty is absent, the search
    // stops there and the error names tv_empty even when tv_folder and viewPager are missing too.
    missingId: {
      id = R.id.bg_folder_afp;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id. Its generic result is cast to the local's declared type, so a view of a different
      // class carrying this id fails with ClassCastException rather than reaching the null check.
      View bgFolderAfp = ViewBindings.findChildViewById(rootView, id);
      if (bgFolderAfp == null) {
        break missingId;
      }

      id = R.id.divider_afp;
      MaterialDivider dividerAfp = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfp == null) {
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

      id = R.id.mask_afp;
      View maskAfp = ViewBindings.findChildViewById(rootView, id);
      if (maskAfp == null) {
        break missingId;
      }

      id = R.id.rv_folder;
      RecyclerView rvFolder = ViewBindings.findChildViewById(rootView, id);
      if (rvFolder == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tarpaulin_afp;
      View tarpaulinAfp = ViewBindings.findChildViewById(rootView, id);
      if (tarpaulinAfp == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_folder;
      AppCompatTextView tvFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvFolder == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ActivityFilePickBinding((ConstraintLayout) rootView, bgFolderAfp, dividerAfp,
          groupEmpty, guideline, ivBack, ivEmpty, ivTriangleRb, maskAfp, rvFolder, tabLayout,
          tarpaulinAfp, tvEmpty, tvFolder, viewPager);
    }
    // getResourceName returns the full package:type/entry form, ending in something like
    // ":id/tv_empty", so the message identifies the missing view by its layout id rather than by a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a break, since the successful path returns from inside the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
