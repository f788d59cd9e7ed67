/*
 * Dialog that asks to confirm removing one friend. It loads the avatar from avatarUrl through
 * Glide and shows friendName. It then gives the cancel and delete buttons listeners built from
 * this dialog and the code 7. Both fields are read once in onViewCreated, so they must be set
 * before the view exists.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.widget.pal.livepic.photo.note.widgether.AddFriendErrorClickListener;
import com.widget.pal.livepic.photo.note.widgether.ClickRouter;
import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogConfirmDeleteFriendBinding;

/**
 * 确定删除指定好友
 */

public class ConfirmDeleteFriendDialog extends BaseDialogFragment<DialogConfirmDeleteFriendBinding, ConfirmDeleteFriendDialog.Listener> {
    public static final int DEFAULT_ID = 0;
    @Nullable
    public String avatarUrl, friendName;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Glide.with(this)
                .load(avatarUrl)
                .into(binding.avatarDcdf);
        binding.nameDcdf.setText(friendName);
        binding.cancelDcdf.setOnClickListener(new ClickRouter(this ,7));
        binding.deleteDcdf.setOnClickListener(new AddFriendErrorClickListener(this ,7));
    }

    public interface Listener extends BaseDialogFragmentListener {
        /**
         * The handler receives the dialog itself, whose public fields still hold the friend that
         * was shown.
         */
        void onDeleteFriend(@NonNull ConfirmDeleteFriendDialog dialog);
    }
}
