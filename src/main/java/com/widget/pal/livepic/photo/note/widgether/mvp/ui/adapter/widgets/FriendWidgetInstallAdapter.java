/*
 * Feeds a list of FriendBean rows into a multi-type adapter and builds one of two view holders for
 * each row from its view type. Each row's own viewType picks its layout. Both holders receive the
 * adapter's click listener and call it when the user taps install on a row that is not yet
 * installed.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.widget.pal.livepic.photo.note.widgether.base.adapter.AbsMultiBaseAdapter;
import com.widget.pal.livepic.photo.note.widgether.base.adapter.BaseViewHolder;
import com.widget.pal.livepic.photo.note.widgether.databinding.ItemWidgetEveryoneLayoutBinding;
import com.widget.pal.livepic.photo.note.widgether.databinding.ItemWidgetFriendLayoutBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;

public class FriendWidgetInstallAdapter extends AbsMultiBaseAdapter<FriendBean,
        BaseViewHolder<FriendBean, ? extends ViewBinding>> {

    /**
     * Passed into each holder when the holder is built, so assigning it later does not reach
     * holders that already exist; if it is null, install taps do nothing.
     */
    public OnInstallClickListener onInstallClickListener;

    public FriendWidgetInstallAdapter(Context context) {
        super(context);
    }

    @Override
    public final int getLayoutType(int postion) {
        // The type comes straight from the bean, so callers must set viewType on every FriendBean;
        // the default 0 gives a friend row.
        return items.get(postion).getViewType();
    }

    @Override
    public final BaseViewHolder<FriendBean, ? extends ViewBinding> onCreateItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // view type 3 is the "everyone" entry, every other type is a single friend
        if (viewType == 3) {
            return new WidgetEveryoneInstallViewHolder(
                    ItemWidgetEveryoneLayoutBinding.inflate(inflater, parent, false),
                    onInstallClickListener);
        } else {
            return new WidgetFriendInstallViewHolder(
                    ItemWidgetFriendLayoutBinding.inflate(inflater, parent, false),
                    onInstallClickListener);
        }
    }

    public interface OnInstallClickListener {
        void onInstallClick(FriendBean bean);
    }
}
