/*
 * Provides a dialog fragment base that inflates its view binding by reflection, sizes and centres
 * its window, and reports cancel and dismiss to an optional listener. Subclasses supply the
 * binding class as the first type argument and the listener type as the second. The showing flag
 * links the three show methods and onDismiss. A show call sets it and dismissal clears it, so any
 * repeated show call in between is ignored.
 */
package com.widget.pal.livepic.photo.note.widgether.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public class BaseDialogFragment<VB extends ViewBinding, T extends BaseDialogFragment.BaseDialogFragmentListener> extends DialogFragment {
    public VB binding;
    public final boolean useViewBinding = true;
    @Nullable
    public T listener;
    /**
     * When true, onStart leaves the window's size and gravity as the dialog set them.
     */
    public boolean customWindowSize = false;
    /**
     * Fraction of the screen width given to the dialog when customWindowSize is false: on a
     * 1080-pixel-wide screen, 1080 * 0.77 = 831.6, which rounds to 832 pixels.
     */
    public float widthRatio = 0.77f;
    /**
     * Covers the gap before the fragment is added: show commits its transaction later, so
     * findFragmentByTag can still miss a dialog that is about to appear.
     */
    public boolean showing = false;

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        final T t;
        if ((t = listener) != null) t.onCancel();
        super.onCancel(dialog);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        boolean createSuccess = false;
        if (useViewBinding) {
            // The binding class is the first type argument; its static inflate(LayoutInflater) creates the view.
            final ParameterizedType p = (ParameterizedType) getClass().getGenericSuperclass();
            // The concrete class must extend BaseDialogFragment directly with concrete type
            // arguments, or the cast to ParameterizedType or to Class fails.
            final Class<VB> o = (Class<VB>) p.getActualTypeArguments()[0];
            try {
                Method method = o.getDeclaredMethod("inflate", LayoutInflater.class);
                binding = (VB) method.invoke(null, getLayoutInflater());
                createSuccess = true;
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                throw new IllegalStateException("Cannot inflate binding " + o.getName(), e);
            }
        }
        // Returns null only when view binding is not used; a failed inflation throws instead.
        return createSuccess ? binding.getRoot() : null;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        final T t;
        if ((t = listener) != null) t.onDismiss();
        super.onDismiss(dialog);
        // Cleared after super has run, so the same instance can be shown again once it is
        // dismissed.
        showing = false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = requireDialog().getWindow();
        // Removes the default window background so only the inflated layout is drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        if (!customWindowSize) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER;
            attributes.width = Math.round(requireContext().getResources().getDisplayMetrics().widthPixels * widthRatio);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
        // Touches outside the dialog never close it.
        requireDialog().setCanceledOnTouchOutside(false);
    }

    public static interface BaseDialogFragmentListener {
        void onDismiss();

        void onCancel();
    }

    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // A fragment already registered under this tag means the dialog is already up, so nothing
        // happens.
        if (manager.findFragmentByTag(tag) != null) return;
        if (showing) return;
        showing = true;
        super.show(manager, tag);
    }

    @Override
    public final void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        if (manager.findFragmentByTag(tag) != null) return;
        if (showing) return;
        showing = true;
        super.showNow(manager, tag);
    }

    @Override
    public final int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        // This overload skips the tag lookup and returns 0 instead of a back-stack id when the
        // dialog is already showing.
        if (showing) return 0;
        showing = true;
        return super.show(transaction, tag);
    }
}
