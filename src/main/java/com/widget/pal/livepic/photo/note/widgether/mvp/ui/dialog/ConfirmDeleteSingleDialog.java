/*
 * Confirmation dialog with cancel and delete buttons plus a checkbox. The buttons get listeners
 * built from this dialog with codes 5 and 6. The checkbox listener records one analytics event per
 * toggle, in the received_history_detail_page_click group. The event label tells apart checking
 * from unchecking, so both directions of the toggle are counted separately.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.widget.pal.livepic.photo.note.widgether.AddExpandClickListener;
import com.widget.pal.livepic.photo.note.widgether.Analytics;
import com.widget.pal.livepic.photo.note.widgether.DialogClickListener;
import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogConfirmDeleteSingleBinding;

public class ConfirmDeleteSingleDialog extends BaseDialogFragment<DialogConfirmDeleteSingleBinding, ConfirmDeleteSingleDialog.Listener> {
    public static final int DEFAULT_ID = 0;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.cancelDcds.setOnClickListener(new AddExpandClickListener(this,5));
        binding.deleteDcds.setOnClickListener(new DialogClickListener(this,6));
        binding.checkboxAskAgainDcds.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This runs on every state change, not only when the box is ticked, so checking
                // and then unchecking yields two events with different labels.
                if(isChecked){
                    Analytics.trackEvent("received_history_detail_page_click", "not_ask_again_check");
                }else{
                    Analytics.trackEvent("received_history_detail_page_click", "not_ask_again_uncheck");
                }
            }
        });
    }

    public interface Listener extends BaseDialogFragmentListener {
        void onAskAgainChecked(boolean isAskAgain);
    }
}
