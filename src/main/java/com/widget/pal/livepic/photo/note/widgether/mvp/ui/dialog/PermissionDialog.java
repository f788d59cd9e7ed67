/*
 * Dialog that explains a missing camera or storage permission. newInstance stores the type and the
 * listener. onViewCreated then logs a display event for the type and picks the title and
 * description strings. It builds a title whose permission-name part is drawn in a fixed colour,
 * and joins four labels into a "settings > permissions > name > allow" style path. The cancel and
 * grant buttons get listeners built from this dialog with codes 5 and 4.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.widget.pal.livepic.photo.note.widgether.Analytics;
import com.widget.pal.livepic.photo.note.widgether.ChangeAvatarGalleryListener;
import com.widget.pal.livepic.photo.note.widgether.ClickDispatcher;
import com.widget.pal.livepic.photo.note.widgether.StringConcat;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogPermissionBinding;

import java.util.ArrayList;
import java.util.Iterator;

public class PermissionDialog extends BaseDialogFragment<DialogPermissionBinding, PermissionDialog.Listener> {
    public static final int DEFAULT_ID = 0;

    public enum PermissionDialogType {Camera, Storage}

    @NonNull
    public PermissionDialogType type = PermissionDialogType.Camera;

    @NonNull
    public static PermissionDialog newInstance(@NonNull PermissionDialogType type,
                                                   @Nullable PermissionDialog.Listener listener){
        PermissionDialog dialog = new PermissionDialog();
        dialog.type = type;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Zero is only a starting value: the switch assigns real ids for both enum constants, and
        // type is never null.
        int titleResId = 0;
        int descResId = 0;
        switch (type){
            case Camera:{
                Analytics.trackEvent("camera_permission_dialog_display");
                titleResId = R.string.camera;
                descResId = R.string.hint_for_camera_permission;
                break;
            }
            case Storage:{
                Analytics.trackEvent("storage_permission_dialog_display");
                titleResId = R.string.storage;
                descResId = R.string.hint_for_storage_permission;
                break;
            }
        }

        // The trailing space keeps the prefix apart from the permission name. The colour span
        // starts at title1.length(), so it covers only the text after the prefix.
        String title1 = getString(R.string.no_permission) + " ";
        String title2 = getString(titleResId);
        String title = StringConcat.concatStrings(title1, title2);
        SpannableString titleStr = new SpannableString(title);
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#2CE69C"));
        // The span runs from title1.length() to the end of title. For example, with title1 of
        // length 4 and title of length 9, characters 4 to 8 are coloured. INCLUSIVE_EXCLUSIVE
        // would extend the span to text inserted at its start but not at its end.
        titleStr.setSpan(fcs, title1.length(), title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The capacity of 4 matches the four labels added below.
        ArrayList<String> steps = new ArrayList<>(4);
        steps.add(getString(R.string.settings));
        steps.add(getString(R.string.permissions));
        // The permission name from the title is reused as the third step of the path.
        steps.add(title2);
        steps.add(getString(R.string.allow));
        StringBuilder stepBuilder = new StringBuilder();
        Iterator<String> iterator = steps.iterator();
        // The loop appends each label and adds " > " only when another label follows. Four labels
        // give "a > b > c > d" with no trailing separator, and an empty list would leave the
        // builder empty.
        if(iterator.hasNext()){
            for(;;){
                stepBuilder.append((CharSequence) iterator.next());
                if(iterator.hasNext()){
                    stepBuilder.append((CharSequence) " > ");
                }else{
                    break;
                }
            }
        }
        String stepStr = stepBuilder.toString();
        binding.titleDp.setText(titleStr);
        binding.contentPd.setText(descResId);
        binding.stepPd.setText(stepStr);
        ClickDispatcher cancelClick = new ClickDispatcher(this,5);
        binding.cancelDp.setOnClickListener(cancelClick);
        binding.grantDp.setOnClickListener(new ChangeAvatarGalleryListener(this ,4));
    }


    public interface Listener extends BaseDialogFragmentListener {
        void onCancel();
        void onGrant();
        void onConfirm();
    }
}
