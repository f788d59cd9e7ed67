/*
 * Plain dialog with DialogTheme whose content view comes from the ViewBinding named by the
 * subclass's type argument, inflated reflectively in the constructor. Unlike the other bases, a
 * reflection failure is rethrown as a RuntimeException, so a BaseDialog either has a binding or is
 * never constructed.
 */
package com.widget.pal.livepic.photo.note.widgether.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.widget.pal.livepic.photo.note.widgether.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public class BaseDialog<VB extends ViewBinding> extends Dialog {

    public VB binding;
    public final Context context;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        Class<VB> clazz = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (VB) method.invoke(null, getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            // Rethrowing guarantees binding is non-null once the try block is left, so the later
            // binding.getRoot() cannot throw NullPointerException.
            throw new RuntimeException(e);
        }
        setContentView(binding.getRoot());
        // Stored only after inflation succeeds, so a failed construction never reaches this point.
        this.context = context;
        getWindow();
    }

}
