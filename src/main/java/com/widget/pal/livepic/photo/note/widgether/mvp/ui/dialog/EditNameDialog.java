/*
 * Dialog for editing a name. It puts initialName in the text field, shows the clear button only
 * while the field holds text, and posts a delayed action on the field. The clear, cancel and save
 * buttons get listeners built from this dialog with codes 8, 4 and 7. The text watcher is added
 * before setText, so the initial text already sets whether the clear button is visible.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.widget.pal.livepic.photo.note.widgether.ClickListenerB;
import com.widget.pal.livepic.photo.note.widgether.ClickRouter;
import com.widget.pal.livepic.photo.note.widgether.ViewActionRunnable;
import com.widget.pal.livepic.photo.note.widgether.ViewClickDispatcher;
import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogEditNameBinding;

public class EditNameDialog extends BaseDialogFragment<DialogEditNameBinding, EditNameDialog.Listener> {
    public static final int DEFAULT_ID = 0;

    /**
     * This is read once in onViewCreated. A null value leaves the field empty, which also keeps
     * the clear button invisible.
     */
    public String initialName;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.editDen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if(s != null && s.length() > 0){
                    binding.btnClearTextDen.setVisibility(View.VISIBLE);
                }else{
                    // INVISIBLE keeps the button's space in the layout, unlike GONE, so the row
                    // does not shift as text appears or is cleared.
                    binding.btnClearTextDen.setVisibility(View.INVISIBLE);
                }
            }
        });

        binding.editDen.setText(initialName);
       // The runnable, built from this dialog and code 24, goes into the field's message queue and
       // runs about 100 ms later on the UI thread. That is after the initial setText has been
       // applied.
       binding.editDen.postDelayed(new ViewActionRunnable(this, 24), 100L);

        binding.btnClearTextDen.setOnClickListener(new ClickRouter(this ,8));
        binding.cancelDen.setOnClickListener(new ClickListenerB(this , 4));
        binding.saveDen.setOnClickListener(new ViewClickDispatcher(this ,7));
    }


    public interface Listener extends BaseDialogFragmentListener {
        void onNameSaved(@NonNull String name);
    }
}
