/*
 * Displays a grid of shared-media history entries. Each cell shows a thumbnail, a play badge for
 * video items, and a failure icon with a mask when the send failed. Visibility is set in both
 * directions on every bind, so reused cells never carry another entry's state.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.widget.pal.livepic.photo.note.widgether.base.adapter.AbsBaseAdapter;
import com.widget.pal.livepic.photo.note.widgether.base.adapter.BaseViewHolder;
import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import com.widget.pal.livepic.photo.note.widgether.databinding.ItemMediaBinding;

public class MediaAdapter extends AbsBaseAdapter {

    public MediaAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItem(ViewBinding binding, int position, Object data) {
        ItemMediaBinding itemBinding = (ItemMediaBinding) binding;
        WidgetShareHistory bean = (WidgetShareHistory) data;

        // Only MimeType.VIDEO counts as video here. Every other type hides the play button.
        boolean isVideo = bean.getType() == MimeType.VIDEO;

        // send status 2 marks a failed send
        if (bean.getSendStatus() == 2) {
            itemBinding.ivSendFail.setVisibility(View.VISIBLE);
            itemBinding.sendFailMask.setVisibility(View.VISIBLE);
        } else {
            itemBinding.ivSendFail.setVisibility(View.GONE);
            itemBinding.sendFailMask.setVisibility(View.GONE);
        }

        itemBinding.btnPlay.setVisibility(isVideo ? View.VISIBLE : View.GONE);

        // override(250, 250) asks Glide to decode the image at 250 by 250 pixels rather than full
        // size, which keeps grid thumbnails light in memory.
        Glide.with(itemBinding.ivPreview)
                .load(bean.getUri())
                .override(250, 250)
                .into(itemBinding.ivPreview);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated unattached because the RecyclerView adds it to the parent itself.
        ItemMediaBinding binding = ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new BaseViewHolder(binding) {
            @Override
            public void bind(Context context, Object data) {
                WidgetShareHistory bean = (WidgetShareHistory) data;
            }

        };
    }
}
