/*
 * A dialog fragment that, once its view is created, logs a send_success_feedback analytics event
 * tagged dialog_without_widget and attaches click handlers to its two buttons, giving each this
 * fragment and a code: 8 for cancel and 5 for adding a widget.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.widget.pal.livepic.photo.note.widgether.Analytics;
import com.widget.pal.livepic.photo.note.widgether.ClickDispatcher2;
import com.widget.pal.livepic.photo.note.widgether.DialogClickListener;
import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogSendButNoWidgetBinding;

public class SendButNoWidgetDialog extends BaseDialogFragment<DialogSendButNoWidgetBinding, SendButNoWidgetDialog.Listener> {

    public static final int defaultState = 0;

    /**
     * The analytics event is logged each time the view is created.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Analytics.logEvent("send_success_feedback", "dialog_without_widget");

        binding.cancelDsbnw.setOnClickListener(new DialogClickListener(this, 8));
        binding.addWidgetDsbnw.setOnClickListener(new ClickDispatcher2(this, 5));
    }

    /**
     * Callbacks for the host, extending the base dialog listener with onAddWidget.
     */
    public interface Listener extends BaseDialogFragment.BaseDialogFragmentListener {

        void onAddWidget();

    }

}
