/*
 * Renders a horizontal picker of friends for a friend filter. A null item stands for the "all
 * history" tile, and every other item is a FriendRecord. The public selectedRecord field holds the
 * current choice, with null meaning "all". onBindItem compares each row against it to choose the
 * tick, the border and the stroke colour, so whoever changes selectedRecord must rebind the rows
 * to see the change.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.base.adapter.AbsBaseAdapter;
import com.widget.pal.livepic.photo.note.widgether.base.adapter.BaseViewHolder;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FriendRecord;
import com.widget.pal.livepic.photo.note.widgether.databinding.ItemFriendBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;

import java.util.List;

public class FriendAdapter extends AbsBaseAdapter {

    /**
     * Null selects the all-history tile. A non-null value selects the row whose record equals it.
     */
    @Nullable
    public FriendRecord selectedRecord;

    public FriendAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(@Nullable List items) {
        this.items = items;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        ItemFriendBinding binding = ItemFriendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new BaseViewHolder(binding) {
            @Override
            public void bind(Context context, Object data) {
                FriendBean bean = (FriendBean) data;

            }

        };
    }


    @Override
    public void onBindItem(ViewBinding binding, int position, Object data) {
        ItemFriendBinding friendBinding = (ItemFriendBinding) binding;
        FriendRecord bean = (FriendRecord) data;

        // These three values are chosen per branch below and applied together at the end. Each
        // branch must assign all of them.
        int avatarResId;
        int outerBorderColorResId;
        Integer selectorResId;

        // A null item is the all-history tile. It is shown as selected exactly when selectedRecord
        // is also null.
        if (bean == null) {
            // The inner border stays hidden for the all-history tile whether or not it is
            // selected. Only the avatar stroke colour changes.
            friendBinding.outerBorderIf.setVisibility(View.INVISIBLE);

            if (selectedRecord == null) {
                selectorResId = R.mipmap.ic_selected_tick;
                avatarResId = R.mipmap.img_all_friends_selected;
                outerBorderColorResId = R.color.color_2CE69C;
            } else {
                selectorResId = null;
                avatarResId = R.mipmap.img_all_friends_unselected;
                outerBorderColorResId = android.R.color.transparent;
            }

            Glide.with(friendBinding.avatar).load(avatarResId).into(friendBinding.avatar);
            friendBinding.nickName.setText(R.string.all_history);
        } else {
            // bean is non-null here, so a null selectedRecord simply compares unequal and this row
            // is drawn unselected.
            if (bean.equals(selectedRecord)) {
                selectorResId = R.mipmap.ic_selected_tick;
                friendBinding.outerBorderIf.setVisibility(View.VISIBLE);
                outerBorderColorResId = R.color.cFF1F1F1F;
            } else {
                selectorResId = null;
                friendBinding.outerBorderIf.setVisibility(View.INVISIBLE);
                outerBorderColorResId = R.color.color_4D4D4D;
            }

            // Both listener callbacks return false, so Glide still sets the loaded image or
            // failure state on the view itself. The placeholder shows until the URL resolves.
            Glide.with(friendBinding.avatar).load(bean.getFriendAvatarUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).placeholder(R.mipmap.ic_home_default_avatar).into(friendBinding.avatar);

            friendBinding.nickName.setText(bean.getFriendNickName());
        }

        // When selectorResId is null, Glide is given a null model and the tick is cleared. This
        // matters for recycled rows that were ticked before.
        Glide.with(friendBinding.selector).load(selectorResId).into(friendBinding.selector);
        // The stroke colour is set in every branch, so a recycled row's border is always
        // overwritten.
        friendBinding.avatar.setStrokeColorResource(outerBorderColorResId);
    }
}
