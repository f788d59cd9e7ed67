/*
 * Binds each sticker cell with its icon, its label and a background that marks whether the sticker
 * is checked. Both background branches are set on every bind, so recycled cells reset.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.base.adapter.AbsBaseAdapter;
import com.widget.pal.livepic.photo.note.widgether.databinding.ItemStickerLayoutBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.StickerBean;

public class StickerAdapter extends AbsBaseAdapter<StickerBean, ItemStickerLayoutBinding> {


    public StickerAdapter(FragmentActivity context) {
        super(context);
    }

    @Override
    public void onBindItem(ItemStickerLayoutBinding binding, int position, StickerBean data) {
        ItemStickerLayoutBinding poseBinding = binding;
        StickerBean bean = data;
        //设置图标
        poseBinding.ivStickerIcon.setImageResource(bean.getIconResource());
        //设置名称
        poseBinding.tvStickerName.setText(bean.getText());
        //设置选中状态背景
        if (bean.isChecked()) {
            // The checked flag only chooses this background. Toggling it needs a rebind of the row
            // to show.
            poseBinding.clItem.setBackgroundResource(R.drawable.shape_cl_sticker_checked_bg);
        } else {
            poseBinding.clItem.setBackgroundResource(R.drawable.shape_c10_1acccccc_bg);
        }
    }
}
