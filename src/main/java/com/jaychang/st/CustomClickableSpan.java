/*
 * A clickable text span that passes clicks to an optional listener, disables the clicked view
 * while that listener runs, and leaves the text's paint unchanged.
 */
package com.jaychang.st;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class CustomClickableSpan extends ClickableSpan {
    public OnTextClickListener clickListener;
    public OnTextLongClickListener longClickListener;

    @Override
    public final void onClick(View widget) {
        if (clickListener != null) {
            // If the listener throws, the view stays disabled because the re-enable line is
            // skipped.
            widget.setEnabled(false);
            clickListener.onClick();
            widget.setEnabled(true);
        }
    }

    /**
     * Being empty, this skips ClickableSpan's default link colour and underline.
     */
    @Override
    public final void updateDrawState(TextPaint drawState) {
    }
}
