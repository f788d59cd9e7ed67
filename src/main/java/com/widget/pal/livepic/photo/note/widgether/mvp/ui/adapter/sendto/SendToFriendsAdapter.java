/*
 * Multi-type adapter for the send-to friend list. Each FriendBean's own view type picks the
 * holder: type 1 inflates the add-friends row, and any other type inflates the friend row.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.sendto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.widget.pal.livepic.photo.note.widgether.base.adapter.AbsMultiBaseAdapter;
import com.widget.pal.livepic.photo.note.widgether.base.adapter.BaseViewHolder;
import com.widget.pal.livepic.photo.note.widgether.databinding.ItemSendToAddFriendsLayoutBinding;
import com.widget.pal.livepic.photo.note.widgether.databinding.ItemSendToFriendsLayoutBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;

public class SendToFriendsAdapter extends AbsMultiBaseAdapter<FriendBean, BaseViewHolder<FriendBean, ? extends ViewBinding>> {

    public SendToFriendsAdapter(Context context) {
        super(context);
    }

    @Override
    public final int getLayoutType(int index) {
        // Types are read from the data, so one list can mix add-friends, friend and all-friends
        // (3) entries.
        return items.get(index).getViewType();
    }

    @Override
    public final BaseViewHolder<FriendBean, ? extends ViewBinding> onCreateItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseViewHolder<FriendBean, ? extends ViewBinding> viewHolder;
        // Every type except 1, including 3, gets a FriendsViewHolder, which handles the
        // all-friends case itself.
        if (viewType == 1) {
            viewHolder = new AddFriendsViewHolder(ItemSendToAddFriendsLayoutBinding.inflate(inflater, parent, false));
        } else {
            viewHolder = new FriendsViewHolder(ItemSendToFriendsLayoutBinding.inflate(inflater, parent, false));
        }
        return viewHolder;
    }
}
