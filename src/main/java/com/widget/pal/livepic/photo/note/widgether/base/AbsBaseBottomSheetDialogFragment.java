/*
 * Base for bottom-sheet dialog fragments whose content view comes from a ViewBinding. onCreateView
 * finds the binding class from the subclass's type argument and calls its static inflate.
 * onViewCreated then makes the sheet container transparent and spans the window to full width.
 */
package com.widget.pal.livepic.photo.note.widgether.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public class AbsBaseBottomSheetDialogFragment<VB extends ViewBinding> extends BottomSheetDialogFragment {

    public VB binding;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needs a direct subclass with a concrete argument, such as class X extends
        // AbsBaseBottomSheetDialogFragment<XBinding>. Otherwise getGenericSuperclass is not a
        // ParameterizedType and the cast throws.
        Class<VB> clazz = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            // The target is null because the generated inflate(LayoutInflater) is static. The
            // fragment's own inflater is used, not the inflater parameter.
            binding = (VB) method.invoke(null, getLayoutInflater());
            return binding.getRoot();
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // Reached only when reflection fails, leaving the fragment with no view and binding null.
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireDialog throws IllegalStateException when the fragment is not shown as a dialog.
        Window window = ((BottomSheetDialog) requireDialog()).getWindow();
        if (window == null) {
            return;
        }
        FrameLayout modalBottomSheet = window.findViewById(R.id.design_bottom_sheet);
        if (modalBottomSheet == null) {
            return;
        }
        // Clearing the default sheet background lets the layout's own background, such as rounded
        // corners, show through.
        modalBottomSheet.setBackgroundColor(Color.TRANSPARENT);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = window.getAttributes();
        window.setAttributes(params);
    }

}
