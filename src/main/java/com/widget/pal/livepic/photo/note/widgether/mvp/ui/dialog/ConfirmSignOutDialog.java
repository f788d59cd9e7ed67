/*
 * Sign-out confirmation dialog. Its cancel and sign-out buttons get click listeners built from
 * this dialog with codes 3 and 5. Listener adds onSignOut() to the base contract.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.widget.pal.livepic.photo.note.widgether.ChangeAvatarGalleryListener;
import com.widget.pal.livepic.photo.note.widgether.ClickListenerJ;
import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogConfirmSignOutBinding;

public class ConfirmSignOutDialog extends BaseDialogFragment<DialogConfirmSignOutBinding, ConfirmSignOutDialog.Listener>  {
    public static final int DEFAULT_ID = 0;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.cancelDcso.setOnClickListener(new ChangeAvatarGalleryListener(this, 3));
        binding.loginOutDcso.setOnClickListener(new ClickListenerJ(this,5));
    }

    public interface Listener extends BaseDialogFragmentListener {
        /**
         * The callback takes no arguments, unlike the callbacks of the other dialogs here that
         * receive the dialog itself.
         */
        void onSignOut();
    }
}
