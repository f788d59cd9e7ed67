/*
 * Shows a dialog whose view creation logs the send_success_feedback analytics event with the extra
 * value dialog_with_widget. Clicks on its OK button go through a ClickDispatcher built with this
 * dialog and the code 6. Listener declares the onOkClicked callback for the host.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.ClickDispatcher;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogSentBinding;
import com.widget.pal.livepic.photo.note.widgether.Analytics;

public class SentDialog extends BaseDialogFragment<DialogSentBinding, SentDialog.Listener> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Analytics.logEventWithExtra("send_success_feedback", "dialog_with_widget");

        binding.okDs.setOnClickListener(new ClickDispatcher(this, 6));
    }

    public interface Listener extends BaseDialogFragmentListener {

        void onOkClicked();
    }
}
