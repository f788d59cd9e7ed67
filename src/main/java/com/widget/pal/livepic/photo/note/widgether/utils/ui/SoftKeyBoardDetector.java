/*
 * Checks the window's visible frame on every global layout pass and infers keyboard show or hide
 * by comparing the visible height with the last recorded height. The listener is optional and may
 * be set after construction; changes that happen while it is null still update previousHeight.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘管理类
 */
public class SoftKeyBoardDetector {
    public final View decorView;
    public int previousHeight;
    public OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardDetector(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int currentHeight = rect.height();
                // The first layout only records a baseline height; zero means no baseline has been
                // recorded yet.
                if (previousHeight == 0) {
                    previousHeight = currentHeight;
                    return;
                }
                if (previousHeight == currentHeight) {
                    return;
                }
                // A drop of more than 200 px counts as shown; for example, going from 1800 to 1100
                // reports a height of 700.
                if (previousHeight - currentHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardShown(previousHeight - currentHeight);
                    }
                    previousHeight = currentHeight;
                    return;
                }
                // A rise of more than 200 px counts as hidden; changes of 200 px or less leave
                // previousHeight at the old baseline.
                if (currentHeight - previousHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardHidden();
                    }
                    previousHeight = currentHeight;
                }
            }
        });
    }

    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden();
    }
}
