/*
 * Bottom-sheet dialog whose content view comes from the ViewBinding named by the subclass's type
 * argument. The binding is inflated in the constructor. The one-argument constructor uses the
 * normal sheet style and the two-argument one uses the transparent style.
 */
package com.widget.pal.livepic.photo.note.widgether.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.widget.pal.livepic.photo.note.widgether.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public class BaseBottomSheetDialog<VB extends ViewBinding> extends BottomSheetDialog {

    public VB binding;

    public BaseBottomSheetDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialogStyle);
        this.inflateBinding();
    }

    /**
     * The int argument is never read; it only selects this constructor and with it the transparent
     * style.
     */
    public BaseBottomSheetDialog(Context context, int ignored) {
        super(context, R.style.TransBottomSheetDialogStyle);
        this.inflateBinding();
    }

    /**
     * Called from the constructors, so binding is set before any subclass constructor body runs.
     */
    public final void inflateBinding() {
        // Needs a direct subclass with a concrete binding type argument; otherwise the cast to
        // ParameterizedType throws.
        Class<VB> clazz = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (VB) method.invoke(null, getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

}
