/*
 * Holder for the add-friends row of the send-to list. Its bind writes nothing, so the row shows
 * its inflated layout as it is.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.sendto;

import android.content.Context;

import androidx.annotation.NonNull;

import com.widget.pal.livepic.photo.note.widgether.base.adapter.BaseViewHolder;
import com.widget.pal.livepic.photo.note.widgether.databinding.ItemSendToAddFriendsLayoutBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;

public class AddFriendsViewHolder extends BaseViewHolder<FriendBean, ItemSendToAddFriendsLayoutBinding> {

    public AddFriendsViewHolder(@NonNull ItemSendToAddFriendsLayoutBinding binding) {
        super(binding);
    }

    /**
     * The item is ignored, so the row looks the same for every entry of this type.
     */
    @Override
    public final void bind(Context context, FriendBean item) {

    }
}
