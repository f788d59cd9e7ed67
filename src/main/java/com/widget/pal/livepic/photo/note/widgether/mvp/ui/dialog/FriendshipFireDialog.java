/*
 * Notice dialog with a single OK button. That button gets a click listener built from this dialog
 * and the code 8. Listener adds onFireConfirmed, which receives the dialog itself.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.widget.pal.livepic.photo.note.widgether.AddFriendErrorClickListener;
import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogFriendshipFireBinding;

public class FriendshipFireDialog extends BaseDialogFragment<DialogFriendshipFireBinding, FriendshipFireDialog.Listener> {
    public static final int DEFAULT_ID = 0;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.okDff.setOnClickListener(new AddFriendErrorClickListener(this,8));
    }


    public interface Listener extends BaseDialogFragmentListener {
        void onFireConfirmed(@NonNull FriendshipFireDialog dialog);
    }
}
