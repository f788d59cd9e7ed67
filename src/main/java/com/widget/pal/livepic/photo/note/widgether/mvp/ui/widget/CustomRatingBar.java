package com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * A rating bar that reports each redraw of its stars, so the rating dialog's texts follow the
 * bar's current progress.
 */
public class CustomRatingBar extends AppCompatRatingBar {
    public Runnable onInvalidateDrawable;

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setOnInvalidateDrawable(Runnable runnable) {
        onInvalidateDrawable = runnable;
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable drawable) {
        super.invalidateDrawable(drawable);
        if (onInvalidateDrawable != null) {
            onInvalidateDrawable.run();
        }
    }
}
