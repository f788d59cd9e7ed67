/*
 * Immutable description of a shape fill: a name, an enable flag, a path fill rule, an optional
 * color and opacity, and a hidden flag. createContent turns it into a FillContent built from the
 * drawable, the builder and this object.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.graphics.Path;

import androidx.annotation.Nullable;

/**
 * Data class representing a shape fill.
 */
public final class ShapeFill implements ContentProvider {
  public final String name;
  public final boolean fillEnabled;
  public final Path.FillType fillType;
  @Nullable public final ColorValue color;
  @Nullable public final NumberValue alpha;
  public final boolean hidden;

  public ShapeFill(
      String name, boolean fillEnabled, Path.FillType fillType,
      @Nullable ColorValue color, @Nullable NumberValue opacity, boolean hidden) {
    this.name = name;
    this.fillEnabled = fillEnabled;
    this.fillType = fillType;
    this.color = color;
    // The opacity argument is stored in the field named alpha; either may be null.
    this.alpha = opacity;
    this.hidden = hidden;
  }

  @Override public final Content2 createContent(
      LottieDrawable drawable, Layer layer,
      AnimationBuilder analysis) {
    return new FillContent(drawable, analysis, this);
  }

  @Override public final String toString() {
    return "ShapeFill{" + "color=" +
        ", fillEnabled=" + fillEnabled +
        '}';
  }
}
