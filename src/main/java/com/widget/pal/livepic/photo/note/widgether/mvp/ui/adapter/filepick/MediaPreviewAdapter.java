/*
 * Shows a grid of media thumbnails, each loaded through Glide at 250 by 250 pixels. For video
 * items it also writes the length into a duration label, as minutes and seconds, or as hours,
 * minutes and seconds from one hour on. Other media hide that label. The two formats and one Date
 * object are fields shared by every bind.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.filepick;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.widget.pal.livepic.photo.note.widgether.base.adapter.AbsBaseAdapter;
import com.widget.pal.livepic.photo.note.widgether.base.adapter.BaseViewHolder;
import com.widget.pal.livepic.photo.note.widgether.databinding.ItemMediaPreviewBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.filepick.Media;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.filepick.VideoBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class MediaPreviewAdapter<T extends Media> extends AbsBaseAdapter {

    /**
     * Reused for every video bind: its time is overwritten with the duration before formatting, so
     * no Date is made per row.
     */
    public final Date currentDate = new Date();
    //格式化时间
    public final SimpleDateFormat fullTimeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    public final SimpleDateFormat shortTimeFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());

    public MediaPreviewAdapter(Context context) {
        super(context);
        // Formatting in GMT makes the duration's milliseconds read as elapsed time; in a zone with
        // an offset the hours would shift.
        fullTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        shortTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
    }

    @NonNull
    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMediaPreviewBinding binding = ItemMediaPreviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The holder's bind does nothing; all views are filled in onBindItem.
        return new BaseViewHolder<Integer, ItemMediaPreviewBinding>(binding) {
            @Override
            public final void bind(Context context, Integer item) {

            }
        };
    }

    @Override
    public final void onBindItem(ViewBinding viewBinding, int position, Object item) {
        ItemMediaPreviewBinding binding = (ItemMediaPreviewBinding) viewBinding;
        Media media = (Media) item;
        if (media instanceof VideoBean) {
            VideoBean videoBean = (VideoBean) media;
            long duration = videoBean.duration;
            currentDate.setTime(duration);
            String durationText;
            // Example: 3,725,000 ms gives 62 minutes, so HH:mm:ss yields 01:02:05; 150,000 ms
            // gives 2 minutes, and mm:ss yields 02:30.
            long totalMinutes = (duration / 1000) / 60;
            if (totalMinutes >= 60) {
                durationText = fullTimeFormat.format(currentDate);
            } else {
                durationText = shortTimeFormat.format(currentDate);
            }
            binding.tvDuration.setText(durationText);
        } else {
            binding.tvDuration.setVisibility(View.GONE);
        }

        Glide.with(binding.ivPreview)
                .load(media.uri)
                .override(250, 250)
                .into(binding.ivPreview);
    }
}
