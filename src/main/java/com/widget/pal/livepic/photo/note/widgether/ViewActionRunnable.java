/*
 * Runnable holding a target and a kind; when run, it treats the target as an EditNameDialog and
 * brings up the keyboard on its name field.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.EditNameDialog;


public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object context = this.target;
        // The app posts only kind 24 (EditNameDialog), which the default branch handles.
        switch (kind) {
            default:
                EditNameDialog editNameDialog = (EditNameDialog) context;
                int dialogId = EditNameDialog.DEFAULT_ID;
                InputMethodManager inputMethodManager = ContextCompat.getSystemService(editNameDialog.requireContext(), InputMethodManager.class);
                // If the input method service is unavailable, nothing happens; otherwise the field
                // takes focus first, because showSoftInput acts on the focused view.
                if (inputMethodManager != null) {
                    editNameDialog.binding.editDen.requestFocus();
                    inputMethodManager.showSoftInput(editNameDialog.binding.editDen, 0);
                    AppCompatEditText appCompatEditText = editNameDialog.binding.editDen;
                    // Puts the cursor after the last character, for example at 5 for a five-letter
                    // name, so typing continues the existing text.
                    appCompatEditText.setSelection(appCompatEditText.length());
                    return;
                }
                return;
        }
    }
}
