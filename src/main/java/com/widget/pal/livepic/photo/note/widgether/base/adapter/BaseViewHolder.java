/*
 * Wraps a view binding as a RecyclerView holder whose item view is the binding's root. bind fills
 * it with one item's data.
 */
package com.widget.pal.livepic.photo.note.widgether.base.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class BaseViewHolder<T, VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public final VB binding;

    public BaseViewHolder(@NonNull VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(Context context, T data);
}
