/*
 * A ConstraintLayout subclass implementing the empty ITitleBar interface, whose background colour
 * setter passes straight through to the layout's own background. The constructor is protected, so
 * only subclasses and same-package code can call it.
 */
package com.widget.pal.livepic.photo.note.widgether.base.title;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class CustomTitleBar extends ConstraintLayout implements ITitleBar {

    public void setTitleText(CharSequence text) {
        throw null;
    }

    public void setTitleLeftVisibility(int visibility) {
        if (visibility == View.GONE) {
            throw null;
        }
        throw null;
    }

    public void setTitleLeftIcon(@DrawableRes int iconId) {
        throw null;
    }

    public void setTitleRightText(CharSequence text) {
        throw null;
    }

    public void setTitleRightVisibility(int visibility) {
        if (visibility == View.GONE) {
            throw null;
        }
        throw null;
    }

    public void setTitleRightIcon(@DrawableRes int iconId) {
        throw null;
    }

    /**
     * Delegates to View.setBackgroundColor, so the colour is a packed ARGB int, for example
     * 0xFF000000 for opaque black.
     */
    public void setTitleBackgroundColor(@ColorInt int color) {
        setBackgroundColor(color);
    }

    public void setTitleLeftOnClickListener(@Nullable View.OnClickListener l) {
        throw null;
    }

    public void setTitleRightOnClickListener(@Nullable View.OnClickListener l) {
        throw null;
    }

    protected CustomTitleBar() {
        super(null);
    }
}
