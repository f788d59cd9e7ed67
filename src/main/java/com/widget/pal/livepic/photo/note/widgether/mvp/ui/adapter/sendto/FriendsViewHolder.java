/*
 * Binds one friend row in the send-to picker. An item of view type 3 shows a fixed label and an
 * "everyone" icon that depends on its checked state. Other items show the nickname and an avatar
 * loaded by Glide. For every row, the checked flag drives the checkbox, the selected badge and the
 * avatar border colour.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.sendto;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.base.adapter.BaseViewHolder;
import com.widget.pal.livepic.photo.note.widgether.databinding.ItemSendToFriendsLayoutBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;

public class FriendsViewHolder extends BaseViewHolder<FriendBean, ItemSendToFriendsLayoutBinding> {

    public FriendsViewHolder(@NonNull ItemSendToFriendsLayoutBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(Context context, FriendBean item) {
        // 3: the "all friends" entry
        if (item.getViewType() == 3) {
            binding.tvName.setText(R.string.all_friends);
            if (item.isChecked()) {
                binding.roundedImageView.setImageResource(R.mipmap.ic_everyone_checked);
            } else {
                binding.roundedImageView.setImageResource(R.mipmap.ic_everyone_normal);
            }
        } else {
            binding.tvName.setText(item.getFriendNickName());
            // The default avatar shows until the image at the friend's file path has loaded.
            Glide.with(context).load(item.getFriendFilePath()).placeholder(R.mipmap.ic_home_default_avatar).into(binding.roundedImageView);
        }
        binding.cbFlashLight.setChecked(item.isChecked());

        if (item.isChecked()) {
            binding.ivAvatarSelected.setVisibility(View.VISIBLE);
            binding.roundedImageView.setBorderColor(context.getResources().getColor(R.color.color_333333));
        } else {
            // INVISIBLE, unlike GONE, keeps the badge's space, so the row layout does not shift
            // when the selection changes.
            binding.ivAvatarSelected.setVisibility(View.INVISIBLE);
            binding.roundedImageView.setBorderColor(Color.parseColor("#4D4D4D"));
        }
    }
}
