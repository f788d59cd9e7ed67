/*
 * Adapts a list of items to RecyclerView rows that all use one view binding, inflated by
 * reflection from the second type argument. Subclasses fill each row in onBindItem, and the view
 * holder's own bind is left empty. updateItems swaps the list and refreshes the view. When
 * itemClickListener is set, each row becomes clickable through a BaseAdapterItemClickListener that
 * holds the row's position.
 */
package com.widget.pal.livepic.photo.note.widgether.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.widget.pal.livepic.photo.note.widgether.BaseAdapterItemClickListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

public abstract class AbsBaseAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter {
    public final Context context;
    @Nullable
    public List<T> items;
    public OnItemClickListener<T> itemClickListener;

    public AbsBaseAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final VB binding;
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The binding class is the second type argument; its static inflate(LayoutInflater) creates the item view.
        final ParameterizedType p = (ParameterizedType) this.getClass().getGenericSuperclass();
        final Class<VB> o = (Class<VB>) p.getActualTypeArguments()[1];
        try {
            Method method = o.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (VB) method.invoke(null, inflater);
            // Inflating without a parent leaves the root without layout params, so it gets
            // MATCH_PARENT width (-1) and WRAP_CONTENT height (-2).
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            return new BaseViewHolder(binding) {
                @Override
                public final void bind(Context context, Object data) {

                }
            };
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // Reached only when reflection fails, after the stack trace has been printed.
        return null;
    }

    /**
     * setItems alone does not notify RecyclerView, so this pairs it with a full refresh.
     */
    public final void updateItems(@Nullable List<T> items) {
        setItems(items);
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final BaseViewHolder viewHolder = (BaseViewHolder) holder;
        final VB binding = (VB) viewHolder.binding;
        // getItemCount returns 0 when items is null, so binding is not requested with a null list.
        final T t = items != null ? items.get(position) : null;
        onBindItem(binding, position, t);
        // The click listener is attached only if itemClickListener is set at bind time. A listener
        // set later reaches only rows bound after that.
        if (itemClickListener != null) {
            viewHolder.binding.getRoot().setOnClickListener(new BaseAdapterItemClickListener(this, position));
        }
    }

    public abstract void onBindItem(VB binding, int position, T data);

    public void setItems(@Nullable List<T> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, Object currentItem);
    }
}
