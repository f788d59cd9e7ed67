package com.widget.pal.livepic.photo.note.widgether;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.ColorInt;

/**
 * Color filter that tints with the PorterDuff.Mode.SRC_ATOP mode.
 */
public final class TintColorFilter extends PorterDuffColorFilter {

  /**
   * With SRC_ATOP the drawn content keeps its own alpha and takes the given color.
   */
  public TintColorFilter(@ColorInt int color) {
    super(color, PorterDuff.Mode.SRC_ATOP);
  }

}
