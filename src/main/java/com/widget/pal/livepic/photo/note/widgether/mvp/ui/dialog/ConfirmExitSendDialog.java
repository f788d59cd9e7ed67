/*
 * Confirmation dialog with cancel and exit buttons. Each time its view is created it logs a
 * display event. It then gives both buttons listeners built from this dialog and the code 4.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.widget.pal.livepic.photo.note.widgether.Analytics;
import com.widget.pal.livepic.photo.note.widgether.ClickDispatcher;
import com.widget.pal.livepic.photo.note.widgether.ClickDispatcher2;
import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogConfirmBinding;

public class ConfirmExitSendDialog extends BaseDialogFragment<DialogConfirmBinding, ConfirmExitSendDialog.Listener> {
    public static final int DEFAULT_ID = 0;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The event is logged in onViewCreated rather than onCreate, so a fragment whose view is
        // recreated records the display again.
        Analytics.trackEvent("photo_video_edit_page_back_dialog_display");
        binding.cancelDc.setOnClickListener(new ClickDispatcher2(this,4));
        binding.exitDc.setOnClickListener(new ClickDispatcher(this,4));
    }

    public interface Listener extends BaseDialogFragmentListener {
        void onExitSend(@NonNull ConfirmExitSendDialog dialog);
    }
}
