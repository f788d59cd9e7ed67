/*
 * Provides the pages of a media picker pager, where each page is a RecyclerView. The items are
 * page markers: 0 for images, always present, and 1 for videos, added only when a video adapter is
 * given. Binding a page attaches the matching MediaPreviewAdapter, a three-column grid and one
 * fresh GridMediaItemDecoration.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.filepick;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.widget.pal.livepic.photo.note.widgether.base.adapter.AbsBaseAdapter;
import com.widget.pal.livepic.photo.note.widgether.base.adapter.BaseViewHolder;
import com.widget.pal.livepic.photo.note.widgether.databinding.ItemPickViewPagerBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.itemdecoration.GridMediaItemDecoration;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.filepick.ImageBean;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.filepick.VideoBean;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends AbsBaseAdapter<Integer, ItemPickViewPagerBinding> {

    @NonNull
    public final MediaPreviewAdapter<ImageBean> imageAdapter;

    /**
     * May be null; the pager then has only the image page.
     */
    @Nullable
    public final MediaPreviewAdapter<VideoBean> videoAdapter;

    public ViewPagerAdapter(@NonNull Context context,
                            @NonNull MediaPreviewAdapter<ImageBean> imageAdapter,
                            @Nullable MediaPreviewAdapter<VideoBean> videoAdapter) {
        super(context);
        this.videoAdapter = videoAdapter;
        this.imageAdapter = imageAdapter;
        // Capacity 2 covers the image page plus the optional video page.
        List<Integer> adapterList = new ArrayList<>(2);
        adapterList.add(0);
        if (videoAdapter != null) {
            adapterList.add(1);
        }
        updateItems(adapterList);
    }

    /***viewBinding:ItemPickViewPagerBinding以及里面的控件，位置*****item列表中的集合数据元素，位置*******/

    @Override
    public final void onBindItem(ItemPickViewPagerBinding viewBinding, int position, Integer item) {
        ItemPickViewPagerBinding binding = viewBinding;
        Integer type = item;
        // The page layout's root view is itself the RecyclerView, so no child lookup is needed.
        RecyclerView recyclerView = binding.getRoot();

        GridMediaItemDecoration mGridMediaItemDecoration = new GridMediaItemDecoration();
        final GridLayoutManager mViewPagerLayoutManager = new GridLayoutManager(binding.getRoot().getContext(), 3);

        // Pages are chosen by position, not by the item value. Position 1 is only added in the
        // constructor when videoAdapter is non-null.
        if (position == 0) {
            recyclerView.setAdapter(imageAdapter);
        } else {
            recyclerView.setAdapter(videoAdapter);
        }
        recyclerView.setLayoutManager(mViewPagerLayoutManager);
        // Removes earlier GridMediaItemDecoration instances before adding the new one, since a
        // rebound page would otherwise stack gaps. The loop walks from the end so that removals do
        // not shift the indexes still to be visited.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof GridMediaItemDecoration) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        recyclerView.addItemDecoration(mGridMediaItemDecoration);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Each page must fill the pager in both dimensions.
        baseViewHolder.itemView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return baseViewHolder;
    }
}
