/*
 * Backs the photo/video detail pager with one PhotoVideoBrowserFragment per share-history entry.
 * Each fragment receives its entry as a Parcelable under the key "data". The page count always
 * equals the size of the list passed to the constructor.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.PhotoVideoDetailsActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.fragment.PhotoVideoBrowserFragment;

import java.util.ArrayList;
import java.util.List;

public class PhotoVideoBrowserFragmentAdapter extends FragmentStateAdapter {
    public final ArrayList<WidgetShareHistory> items;

    public PhotoVideoBrowserFragmentAdapter(@NonNull PhotoVideoDetailsActivity fragmentActivity, List<WidgetShareHistory> items) {
        super(fragmentActivity);
        // The list is cast rather than copied, so callers must pass an ArrayList or the
        // constructor throws ClassCastException. Later changes to that list are seen by the
        // adapter.
        this.items = (ArrayList<WidgetShareHistory>) items;
    }

    @NonNull @Override
    public Fragment createFragment(int position) {
        // The entry travels in the fragment's arguments, which FragmentStateAdapter keeps when it
        // recreates the fragment after state restoration.
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", items.get(position));
        Fragment fragment = new PhotoVideoBrowserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
