package com.widget.pal.livepic.photo.note.widgether;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import java.util.HashMap;

/**
 * Holds display style settings: the final fields are fixed defaults, while the anchor view, border
 * color, alpha range and highlight and selection flags can change per copy.
 */
public final class StyleConfig implements Cloneable {

    @ColorInt
    public final int baseColor = Color.BLACK;
    public final int repeatCount = 4;
    public final boolean enabled = true;
    @ColorInt
    public final int shadowColor = Color.BLACK;
    @ColorInt
    public final int strokeColor = Color.BLACK;
    public final boolean showBorder = true;
    public final boolean showShadow = true;
    public final boolean animate = true;
    public final boolean clipToBounds = true;
    public final boolean roundCorners = true;
    /**
     * Raw, untyped map; a clone shares this same map instance with its original.
     */
    public final HashMap extras = new HashMap();
    public View anchorView;
    public int borderColor = Color.BLACK;
    @FloatRange(from = 0.0, to = 1.0)
    public float alphaStart = 0.0F;
    @FloatRange(from = 0.0, to = 1.0)
    public float alphaEnd = 0.0F;
    public boolean isHighlighted = false;
    public boolean isSelected = false;

    /**
     * super.clone makes a shallow copy, so anchorView and extras refer to the same objects; if
     * cloning throws, null is returned instead.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        StyleConfig copy;
        try {
            copy = (StyleConfig) super.clone();
        } catch (CloneNotSupportedException e) {
            copy = null;
        }

        return copy;
    }
}
