/*
 * Feeds the sticker picker pager. Each page is a StickerFragment that gets its slice of stickers
 * through a Serializable argument. Each fragment also gets the shared click listener assigned
 * directly on it.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.StickerBean;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.SelectStickerDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.fragment.StickerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情 Adapter
 *
 */
public class StickerFragmentAdapter extends FragmentStateAdapter {


    /**
     * One list per page, indexed by pager position.
     */
    public final ArrayList<List<StickerBean>> stickerPages;
    public final SelectStickerDialog.OnStickerClickListener clickListener;

    public StickerFragmentAdapter(@NonNull FragmentActivity fragmentActivity, ArrayList<List<StickerBean>> stickerPages, SelectStickerDialog.OnStickerClickListener listener) {
        super(fragmentActivity);
        this.stickerPages = stickerPages;
        this.clickListener = listener;
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        // 将表情列表数据传递给Fragment
        bundle.putSerializable("stickerList", (ArrayList<StickerBean>) stickerPages.get(position));
        StickerFragment fragment = new StickerFragment();
        fragment.setArguments(bundle);
        // The listener is a plain field, not an argument. It is therefore not in the Bundle and is
        // not restored when the system recreates the fragment.
        fragment.stickerClickListener = clickListener;
        return fragment;
    }

    @Override
    public int getItemCount() {
        // 返回页面数量
        return 5;
    }
}
