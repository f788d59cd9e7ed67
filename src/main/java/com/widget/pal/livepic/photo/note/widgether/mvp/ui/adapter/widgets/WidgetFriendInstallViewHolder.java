/*
 * Binds one friend row of the widget install list: the install control, the friend's nickname and
 * the avatar. The install control works the same way as in the everyone row, and taps reach the
 * adapter's listener only while the bean is not installed. Glide loads the avatar from the bean's
 * file path.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.widgets;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.base.adapter.BaseViewHolder;
import com.widget.pal.livepic.photo.note.widgether.databinding.ItemWidgetFriendLayoutBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;

public class WidgetFriendInstallViewHolder extends BaseViewHolder<FriendBean, ItemWidgetFriendLayoutBinding> {

    public final FriendWidgetInstallAdapter.OnInstallClickListener installClickListener;

    public WidgetFriendInstallViewHolder(@NonNull ItemWidgetFriendLayoutBinding binding, FriendWidgetInstallAdapter.OnInstallClickListener installClickListener) {
        super(binding);
        this.installClickListener = installClickListener;
    }


    @Override
    public final void bind(Context context, FriendBean bean) {
        if (bean.isInstallWidget()) {
            binding.ivInstall.setVisibility(View.VISIBLE);
            binding.tvInstall.setVisibility(View.INVISIBLE);
            binding.clInstall.setBackgroundResource(R.drawable.shape_c20_1a1c1d1e_bg);
        } else {
            binding.ivInstall.setVisibility(View.GONE);
            binding.tvInstall.setVisibility(View.VISIBLE);
            binding.clInstall.setBackgroundResource(R.drawable.shape_c20_2ce69c_bg);
        }
        binding.clInstall.setOnClickListener(v -> {
            // Checked on every tap, so the button does nothing once the bean is flagged installed;
            // a null listener also ignores the tap.
            if (!bean.isInstallWidget()) {
                if (installClickListener != null) {
                    installClickListener.onInstallClick(bean);
                }
            }
        });

        binding.tvName.setText(bean.getFriendNickName());
        // Glide shows the default avatar until the load finishes. Loading into the same view on
        // reuse replaces the previous row's request, so recycled rows do not keep an old picture.
        Glide.with(context)
                .load(bean.getFriendFilePath())
                .placeholder(R.mipmap.ic_home_default_avatar)
                .into(binding.roundedImageView);
    }
}
