/*
 * A yes/no satisfaction prompt in dialog fragment form. Once the base class has created the view,
 * it attaches a click handler to each of the negative and positive buttons. Its Listener interface
 * declares one host callback per answer.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.widget.pal.livepic.photo.note.widgether.AddExpandClickListener;
import com.widget.pal.livepic.photo.note.widgether.AddFriendErrorClickListener;
import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogSatisfactionBinding;

public class SatisfactionDialog extends BaseDialogFragment<DialogSatisfactionBinding, SatisfactionDialog.Listener> {
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Each handler gets this fragment and a code (9 for negative, 7 for positive); the click
        // outcome is decided in those classes.
        this.binding.btnNegativeDsatisfy.setOnClickListener(new AddFriendErrorClickListener(this, 9));
        this.binding.btnPositiveDsatisfy.setOnClickListener(new AddExpandClickListener(this, 7));
    }

    /**
     * Adds one callback per answer on top of the base listener's callbacks.
     */
    public interface Listener extends BaseDialogFragmentListener {
        void onNegativeAnswer();
        void onPositiveAnswer();
    }

    public static final int defaultValue = 0;
}
