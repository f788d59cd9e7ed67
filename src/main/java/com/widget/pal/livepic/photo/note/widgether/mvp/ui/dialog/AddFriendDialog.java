/*
 * Wires the dialog's four buttons once its view exists. The host is reached through the listener
 * field from BaseDialogFragment, typed by the nested Listener interface. Close and clear go
 * through shared click helper classes; paste and add are handled inline.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.widget.pal.livepic.photo.note.widgether.ClickRouter;
import com.widget.pal.livepic.photo.note.widgether.ViewClickDispatcher;
import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogAddFriendBinding;

/**
 * Asks for a friend's invitation code. Add hands the code, upper-cased, to the host; clear empties
 * the field; paste puts the clipboard's text in it; close dismisses.
 */
public class AddFriendDialog extends BaseDialogFragment<DialogAddFriendBinding, AddFriendDialog.Listener> {

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.closeDaf.setOnClickListener(new ClickRouter(this, 6));
        binding.btnClearTextDaf.setOnClickListener(new ViewClickDispatcher(this, 5));
        binding.btnPasteDaf.setOnClickListener(v -> {
            // Only the first item of the primary clip is used, and coerceToText turns a non-text
            // item into text. A missing or empty clip leaves the field as it was.
            ClipData clip = ((ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                binding.editDaf.setText(clip.getItemAt(0).coerceToText(requireContext()));
            }
        });
        binding.addDaf.setOnClickListener(v -> {
            String code = String.valueOf(binding.editDaf.getText()).trim();
            // A blank code, or a missing host listener, does nothing and leaves the dialog open.
            // Locale.ROOT keeps upper-casing the same on every device language, so "i" becomes "I"
            // even under a Turkish locale.
            if (!TextUtils.isEmpty(code) && listener != null) {
                listener.onAddFriend(code.toUpperCase(Locale.ROOT));
                // Dismissing this way avoids an exception when the host's state has already been
                // saved by the time add is tapped.
                dismissAllowingStateLoss();
            }
        });
    }

    public interface Listener extends BaseDialogFragmentListener {
        void onAddFriend(@NonNull String code);
    }
}
