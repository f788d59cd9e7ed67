/*
 * One-shot global-layout listener for a SelectableListPanel that, after layout, focuses the
 * panel's content view and scrolls its list to the checked row.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.view.ViewTreeObserver;

public final class ScrollToCheckedOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SelectableListPanel owner;

    public ScrollToCheckedOnLayoutListener(SelectableListPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        // Unregisters first, so later layout passes never run this again, even when the method
        // returns early.
        owner.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(
                this);
        if (!(owner.choiceMode == 2
                || owner.choiceMode == 3)) {
            return;
        }
        // Only mode 2 scrolls to the checked item once layout is done.
        if (owner.choiceMode == 2) {
            final int checkedItemPosition = owner.listState.checkedPosition;
            // A negative position means nothing is checked, so no scroll is posted.
            if (checkedItemPosition < 0) {
                return;
            }
            // Posted instead of run inline, so focus and scrolling happen after this layout
            // callback returns.
            owner.contentView.post(new Runnable() {
                @Override
                public final void run() {
                    owner.contentView.requestFocus();
                    owner.listState.recyclerView.scrollToPosition(checkedItemPosition);
                }
            });
        }
    }
}
