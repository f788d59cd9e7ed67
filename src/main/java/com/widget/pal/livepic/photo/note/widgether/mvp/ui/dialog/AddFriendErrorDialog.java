/*
 * Shows an error dialog whose title and message come from string resource ids set on the instance,
 * with a single OK button wired to an AddFriendErrorClickListener built from this dialog; callers
 * implement the Listener's onConfirm.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.widget.pal.livepic.photo.note.widgether.AddFriendErrorClickListener;
import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogAddFriendErrorBinding;

public class AddFriendErrorDialog extends BaseDialogFragment<DialogAddFriendErrorBinding, AddFriendErrorDialog.Listener> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Both ids are read only once, in onViewCreated, so the caller must set them before the
     * dialog's view is created; later changes are not shown.
     */
    @StringRes
    public int titleRes;
    @StringRes
    public int contentRes;


    public interface Listener extends BaseDialogFragmentListener {
        void onConfirm();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleDafe.setText(titleRes);
        binding.contentDafe.setText(contentRes);
        binding.okDafe.setOnClickListener(new AddFriendErrorClickListener(this,6));
    }
}
