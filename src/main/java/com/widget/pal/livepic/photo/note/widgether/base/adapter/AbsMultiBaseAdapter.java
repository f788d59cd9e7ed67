/*
 * Adapts an item list to rows of several kinds. The value getLayoutType returns for a position
 * becomes the view type that RecyclerView passes back to onCreateItemViewHolder. Each holder fills
 * itself in bind. Every bound row gets a MultiAdapterItemClickListener for its position.
 */
package com.widget.pal.livepic.photo.note.widgether.base.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.widget.pal.livepic.photo.note.widgether.MultiAdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsMultiBaseAdapter<T, VH extends BaseViewHolder<T, ? extends ViewBinding>> extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Must stay non-null, because getItemCount and onBindViewHolder use it without a check.
     * Callers who change it must notify the adapter themselves.
     */
    @NonNull
    public List<T> items;
    public OnItemClickListener<T> itemClickListener;

    public AbsMultiBaseAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public abstract int getLayoutType(int position);

    public abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        int layoutId = getLayoutType(position);
        return layoutId;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder<T, ? extends ViewBinding> binding = (BaseViewHolder<T, ? extends ViewBinding>) holder;
        final T t = items.get(position);
        binding.bind(context, t);
        // Unlike AbsBaseAdapter, this attaches the row click listener whether or not
        // itemClickListener is set.
        binding.binding.getRoot().setOnClickListener(new MultiAdapterItemClickListener(this, position));
    }

    public interface OnItemClickListener<T> {
        void onItemClick(Object currentItem);
    }
}
