package com.widget.pal.livepic.photo.note.widgether;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

/**
 * Applies the cutout mode to the window once its decor view is attached and the insets are known,
 * then removes itself.
 */
public final class WindowAttachListener implements View.OnAttachStateChangeListener {
    public final Window window;

    public WindowAttachListener(Window window) {
        this.window = window;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        WindowInsets insets = v.getRootWindowInsets();
        if (insets != null && insets.getDisplayCutout() != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            DisplayCutoutUtils.setCutoutMode(attributes);
            window.setAttributes(attributes);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
