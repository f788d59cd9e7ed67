/*
 * Save-or-discard prompt shown as a dialog fragment with three buttons: close, discard and save.
 * Listener declares onSave and onDiscard, each receiving this dialog instance.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.widget.pal.livepic.photo.note.widgether.AddExpandClickListener;
import com.widget.pal.livepic.photo.note.widgether.ClickDispatcher2;
import com.widget.pal.livepic.photo.note.widgether.DialogClickListener;
import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogAskForSaveBinding;

public class AskForSaveDialog extends BaseDialogFragment<DialogAskForSaveBinding, AskForSaveDialog.Listener> {

    public static final int DEFAULT_VALUE = 0;

    public interface Listener extends BaseDialogFragmentListener {
        void onSave(@NonNull AskForSaveDialog dialog);

        void onDiscard(@NonNull AskForSaveDialog dialog);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each button gets its own listener object built from this dialog and a distinct code (4,
        // 5 and 3); what happens on a click is decided inside those listener classes.
        binding.btnCloseDafs.setOnClickListener(new AddExpandClickListener(this,4));
        binding.noDafs.setOnClickListener(new DialogClickListener(this,5));
        binding.saveDafs.setOnClickListener(new ClickDispatcher2(this,3));
    }
}
