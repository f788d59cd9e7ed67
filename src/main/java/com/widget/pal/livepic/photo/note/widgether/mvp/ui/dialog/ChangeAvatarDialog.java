/*
 * Bottom sheet offering two sources for a new avatar, the camera or the gallery; its listener
 * interface declares one callback per source, each receiving this sheet.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.widget.pal.livepic.photo.note.widgether.ChangeAvatarGalleryListener;
import com.widget.pal.livepic.photo.note.widgether.ClickDispatcher;
import com.widget.pal.livepic.photo.note.widgether.base.BaseBottomSheetDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogChangeAvatarBinding;

public class ChangeAvatarDialog extends BaseBottomSheetDialogFragment<DialogChangeAvatarBinding, ChangeAvatarDialog.ChangeAvtarDialogListener> {

    public static final int DEFAULT_VALUE = 0;

    public interface ChangeAvtarDialogListener extends BaseBottomSheetDialogFragmentListener {
        void onGallerySelected(@NonNull ChangeAvatarDialog dialog);

        void onCameraSelected(@NonNull ChangeAvatarDialog dialog);


    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The camera and gallery buttons each get a separate listener object built from this sheet
        // and a code (3 and 2); which callback a click reaches is decided inside those listener
        // classes.
        binding.btnCameraDca.setOnClickListener(new ClickDispatcher(this,3));
        binding.btnGalleryDca.setOnClickListener(new ChangeAvatarGalleryListener(this,2));
    }
}
