/*
 * Dialog fragment that asks the user to confirm deleting the account. After the base class runs
 * its view setup, it gives the cancel button and the delete button click listeners, each built
 * from this dialog and an integer code. The nested Listener adds delete() to the base listener
 * contract.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.widget.pal.livepic.photo.note.widgether.ClickListenerB;
import com.widget.pal.livepic.photo.note.widgether.ClickListenerJ;
import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogConfirmDeleteAccountBinding;

public class ConfirmDeleteAccountDialog extends BaseDialogFragment<DialogConfirmDeleteAccountBinding, ConfirmDeleteAccountDialog.Listener>  {
    public static final int DEFAULT_ID = 0;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The binding used below is not declared here; it is inherited from BaseDialogFragment,
        // and the base setup runs before any of its views are touched.
        super.onViewCreated(view, savedInstanceState);
        binding.cancelDcda.setOnClickListener(new ClickListenerJ(this , 4));
        binding.deleteDcda.setOnClickListener(new ClickListenerB(this,3));
    }

    public interface Listener extends BaseDialogFragmentListener {
        void delete();
    }
}
