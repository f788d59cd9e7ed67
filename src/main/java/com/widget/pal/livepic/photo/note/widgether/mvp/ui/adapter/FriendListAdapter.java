/*
 * Binds each friend row: avatar, nickname, streak count and two tap targets. Taps are forwarded to
 * the public clickListener field through OnButtonClickListener. The listener may be null or
 * assigned later, because it is read at click time rather than at bind time.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.base.adapter.AbsBaseAdapter;
import com.widget.pal.livepic.photo.note.widgether.databinding.ItemFriendLayoutBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;

/**
 * 好友列表 Adapter
 *
 */
public class FriendListAdapter extends AbsBaseAdapter<FriendBean, ItemFriendLayoutBinding> {


    /**
     * Read when a click happens, not when the row binds. While it is null, taps on delete and on
     * the fire area do nothing.
     */
    public OnButtonClickListener clickListener;

    public FriendListAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindItem(ItemFriendLayoutBinding binding, int position, FriendBean data) {
        ItemFriendLayoutBinding dataBinding = binding;
        FriendBean bean = data;
        // 初始化控件
        ImageView ivDefaultAvatar = dataBinding.roundedImageView;
        TextView tvName = dataBinding.tvName;
        CheckBox cbFire = dataBinding.cbFire;
        TextView tvFireCount = dataBinding.tvFireCount;
        ImageView ivDelete = dataBinding.ivDelete;
        ConstraintLayout clFire = dataBinding.clFire;
        //设置头像
        Glide.with(context)
                .load(bean.getFriendFilePath())
                .placeholder(R.mipmap.ic_home_default_avatar)
                .into(ivDefaultAvatar);
        //设置昵称
        tvName.setText(bean.getFriendNickName());
        //设置连续火焰数
        int friendContDays = bean.getContInteractDays();
        // Any count of zero or below shows an unchecked fire with the text "0". For example, 3
        // days gives a checked box and "3", while -1 gives "0".
        if (friendContDays > 0) {
            cbFire.setChecked(true);
            tvFireCount.setText(friendContDays + "");
        } else {
            cbFire.setChecked(false);
            tvFireCount.setText("0");
        }
        //设置删除好友事件
        ivDelete.setTag(bean);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FriendBean bean = (FriendBean) view.getTag();
                if (clickListener != null) {
                    clickListener.onDeleteClick(bean);
                }
            }
        });
        clFire.setTag(bean);
        clFire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FriendBean bean = (FriendBean) view.getTag();
                if (clickListener != null) {
                    // Only the tap is reported, so the receiver gets no indication of which
                    // friend's row was tapped.
                    clickListener.onFireClick();
                }
            }
        });
    }


    /**
     * Callback contract for row actions. The adapter passes the bean only to onDeleteClick.
     */
    public interface OnButtonClickListener {
        void onDeleteClick(FriendBean bean);

        void onFireClick();
    }
}
