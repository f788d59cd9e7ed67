/*
 * Binds rows in the widget-configuration friend picker. A row with viewType 1 is the "Everyone"
 * entry with a fixed icon and label, and any other row shows a friend's avatar and nickname. In
 * every row the checked flag toggles two selection indicators.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.base.adapter.AbsBaseAdapter;
import com.widget.pal.livepic.photo.note.widgether.databinding.ItemWidgetConfigFriendLayoutBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;

/**
 * 小组件配置界面  好友列表 Adapter
 *
 */
public class WidgetConfigFriendListAdapter extends AbsBaseAdapter<FriendBean, ItemWidgetConfigFriendLayoutBinding> {


    public WidgetConfigFriendListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItem(ItemWidgetConfigFriendLayoutBinding binding, int position, FriendBean data) {
        ItemWidgetConfigFriendLayoutBinding itemBinding = binding;
        FriendBean bean = data;
        // viewType 1 marks the Everyone row. Any other value is treated as an ordinary friend.
        if (bean.getViewType() == 1) {
            if (bean.isChecked()){
                 itemBinding.roundedImageView.setImageResource(R.mipmap.ic_everyone_checked);
            }else {
                itemBinding.roundedImageView.setImageResource(R.mipmap.ic_everyone_checked);
            }
            // The label is a literal string rather than a string resource.
            itemBinding.tvName.setText("Everyone");
        } else {
            //设置头像
            String avatar = bean.getFriendFilePath();
            // The avatar path is loaded from a file path, and the default avatar shows while it
            // loads or if it is missing.
            Glide.with(context)
                    .load(avatar)
                    .placeholder(R.mipmap.ic_home_default_avatar)
                    .into(itemBinding.roundedImageView);
            //设置昵称
            String nikeName = bean.getFriendNickName();
            // A null or empty nickname writes "", so a recycled row never keeps the previous
            // friend's name.
            if (!TextUtils.isEmpty(nikeName)) {
                itemBinding.tvName.setText(nikeName);
            } else {
                itemBinding.tvName.setText("");
            }
        }

        //选中状态设置
        if (bean.isChecked()) {
            itemBinding.ivSelected.setVisibility(View.VISIBLE);
            itemBinding.ivAvatarSelected.setVisibility(View.VISIBLE);
        } else {
            itemBinding.ivSelected.setVisibility(View.GONE);
            itemBinding.ivAvatarSelected.setVisibility(View.GONE);
        }
    }

}
