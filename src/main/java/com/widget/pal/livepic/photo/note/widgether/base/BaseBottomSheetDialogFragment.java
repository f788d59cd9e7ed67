/*
 * Bottom-sheet dialog fragment that inflates its ViewBinding reflectively and applies peekHeight,
 * hideable and cancelableOnTouchOutside to the sheet behaviour in onStart. Cancel and dismiss are
 * passed on to the optional listener. Every show variant checks the isShowing flag, and the
 * FragmentManager variants also look the tag up first, so one instance is not shown twice.
 * onDismiss clears the flag so the fragment can be shown again.
 */
package com.widget.pal.livepic.photo.note.widgether.base;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public class BaseBottomSheetDialogFragment<VB extends ViewBinding, T extends BaseBottomSheetDialogFragment.BaseBottomSheetDialogFragmentListener> extends BottomSheetDialogFragment {

    public VB binding;
    /**
     * 0 or less keeps the default sheet sizing. A positive value such as 600 caps the sheet at 600
     * px and also peeks at 600 px.
     */
    public int peekHeight;
    public final boolean inflateEnabled = true;
    /**
     * Set to true by the show methods and cleared in onDismiss, so a second show call before
     * dismissal does nothing.
     */
    public boolean isShowing = false;

    @Nullable
    public T listener;
    /**
     * This flag and the next take effect in onStart, so they must be set before the dialog starts.
     */
    public boolean hideable = true;
    public boolean cancelableOnTouchOutside = false;

    @Override
    public final void onStart() {
        super.onStart();
        final BottomSheetDialog dialog = (BottomSheetDialog) requireDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            FrameLayout modalBottomSheet = window.findViewById(R.id.design_bottom_sheet);
            if (modalBottomSheet != null) {
                modalBottomSheet.setBackgroundColor(Color.TRANSPARENT);
                final BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(modalBottomSheet);
                if (peekHeight > 0) {
                    behavior.setMaxHeight(peekHeight);
                    behavior.setPeekHeight(peekHeight);
                }
                behavior.setHideable(hideable);
                dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
            }
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflateEnabled) {
            Class<VB> clazz = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            try {
                Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
                binding = (VB) method.invoke(null, getLayoutInflater());
                return binding.getRoot();
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public interface BaseBottomSheetDialogFragmentListener {
        void onCancel();

        void onDismiss();
    }

    @Override
    public final void onCancel(@NonNull DialogInterface dialog) {
        if (listener != null) {
            listener.onCancel();
        }
        super.onCancel(dialog);
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        if (listener != null) {
            listener.onDismiss();
        }
        super.onDismiss(dialog);
        // Cleared after super.onDismiss, which allows the same instance to be shown again later.
        isShowing = false;
    }

    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Any fragment already added under this tag blocks the show, even if it is a different
        // instance.
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            return;
        }
        if (isShowing) {
            return;
        }
        isShowing = true;
        super.show(manager, tag);
    }

    @Override
    public final void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            return;
        }
        if (isShowing) {
            return;
        }
        isShowing = true;
        super.showNow(manager, tag);
    }

    @Override
    public final int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        if (isShowing) {
            return 0;
        }
        isShowing = true;
        return super.show(transaction, tag);
    }

}
