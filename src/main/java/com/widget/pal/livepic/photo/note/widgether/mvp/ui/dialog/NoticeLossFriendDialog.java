/*
 * Fragment form of the lost-friend notice, built on the same layout binding as LossFriendDialog.
 * It passes null to Glide for the avatar and sets the name to empty, so no friend data appears. It
 * then wires the OK button with a listener built from this dialog and the code 7.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.widget.pal.livepic.photo.note.widgether.DialogClickListener;
import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogNoticeLossFriendBinding;

public class NoticeLossFriendDialog extends BaseDialogFragment<DialogNoticeLossFriendBinding, NoticeLossFriendDialog.Listener> {
    public static final int DEFAULT_ID = 0;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The String cast picks Glide's load(String) overload; a bare null literal would match
        // several overloads and fail to compile.
        Glide.with(this).load((String) null)
                .into(binding.avatarDnlf);
        binding.nameDnlf.setText(null);
        binding.okDnlf.setOnClickListener(new DialogClickListener(this ,7));
    }

    public interface Listener extends BaseDialogFragmentListener {
        void onNoticeConfirmed();
    }
}
