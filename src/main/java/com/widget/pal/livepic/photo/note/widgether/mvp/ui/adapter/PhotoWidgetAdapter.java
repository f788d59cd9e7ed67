/*
 * Binds each photo-widget grid cell. It shows a check overlay when the entry is checked and loads
 * the entry's URI as the thumbnail. An empty or null URI falls back to a built-in image.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.base.adapter.AbsBaseAdapter;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import com.widget.pal.livepic.photo.note.widgether.databinding.ItemPhotoWidgetLayoutBinding;

/**
 * 图片列表 Adapter
 *
 */
public class PhotoWidgetAdapter extends AbsBaseAdapter<WidgetShareHistory, ItemPhotoWidgetLayoutBinding> {


    public PhotoWidgetAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItem(ItemPhotoWidgetLayoutBinding binding, int position, WidgetShareHistory data) {
        ItemPhotoWidgetLayoutBinding itemBinding = binding;
        WidgetShareHistory bean = data;
        //设置图片
        if (bean.isChecked()) {
            // INVISIBLE rather than GONE keeps the overlay's space in the layout, so the cell size
            // does not change when it is toggled.
            itemBinding.photoChecked.setVisibility(View.VISIBLE);
        } else {
            itemBinding.photoChecked.setVisibility(View.INVISIBLE);
        }
        String imageFilePath = bean.getUri();
        // TextUtils.isEmpty treats both null and "" as empty. Either case uses the static default
        // image and makes no Glide request.
        if (TextUtils.isEmpty(imageFilePath)) {
            itemBinding.roundedImageView.setImageResource(R.mipmap.ic_widget_normal_photo);
        } else {
            Glide.with(context)
                    .load(imageFilePath)
                    .placeholder(R.mipmap.ic_home_default_avatar)
                    .into(itemBinding.roundedImageView);
        }

    }

}
