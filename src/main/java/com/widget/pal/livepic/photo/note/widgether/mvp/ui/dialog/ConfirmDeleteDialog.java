/*
 * Confirmation dialog for deleting history, with two modes chosen by deleteAllHistory. In the
 * all-history mode it shows a fixed image, stroke colour and texts. Otherwise it covers one
 * friend's history and shows that friend's avatar, loaded by Glide from avatarUrl, along with
 * friendName. Callers set these public fields before the view is created, because onViewCreated
 * reads them only once. Both the cancel and the delete button get listeners built from this dialog
 * and the code 6.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.widget.pal.livepic.photo.note.widgether.BackClickListener;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.ViewClickDispatcher;
import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogConfirmDeleteBinding;

public class ConfirmDeleteDialog extends BaseDialogFragment<DialogConfirmDeleteBinding, ConfirmDeleteDialog.Listener>  {
    public static final int DEFAULT_ID = 0;

    /**
     * Only the single-friend branch reads these, and both may be null.
     */
    @Nullable
    public String avatarUrl, friendName;
    /**
     * Defaults to false, so a caller that sets nothing gets the single-friend mode.
     */
    public boolean deleteAllHistory = false;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(deleteAllHistory){
            // delete all history
            binding.avatarDcd.setImageResource(R.mipmap.img_all_friends_selected);
            binding.avatarDcd.setStrokeColorResource(R.color.color_2CE69C);
            binding.contentDcd.setText(R.string.confirm_delete_all_history);
            binding.nameDcd.setText(R.string.all_history);

        }else{
            // delete related to one friend
            Glide.with(this).load(avatarUrl).into(binding.avatarDcd);
            binding.avatarDcd.setStrokeColorResource(R.color._4d4d4d);
            binding.nameDcd.setText(friendName);
            binding.contentDcd.setText(R.string.hint_confirm_delete_all_related_to_the_friend);
        }

        binding.cancelDcd.setOnClickListener(new ViewClickDispatcher(this,6));
        binding.deleteDcd.setOnClickListener(new BackClickListener(this,6));
    }

    public interface Listener extends BaseDialogFragmentListener {
        void onConfirm();
    }
}
