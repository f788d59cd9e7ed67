/*
 * Binds each folder entry of a file picker list: Glide loads the folder's cover URI into the cover
 * image, and the folder name and its file count in parentheses go into text views. A check mark
 * shows only on the row whose position equals selectedPosition.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.filepick;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.widget.pal.livepic.photo.note.widgether.StringConcat;
import com.widget.pal.livepic.photo.note.widgether.base.adapter.AbsBaseAdapter;
import com.widget.pal.livepic.photo.note.widgether.databinding.ItemFolderBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.filepick.FolderBean;

public class FolderListAdapter extends AbsBaseAdapter<FolderBean, ItemFolderBinding> {

    /**
     * Adapter position of the highlighted folder. It starts at 0, so the first row shows the mark
     * until this is changed.
     */
    public int selectedPosition;


    @Override
    public final void onBindItem(ItemFolderBinding viewBinding, int position, FolderBean item) {
        ItemFolderBinding binding = viewBinding;
        FolderBean folderBean = item;
        Glide.with(binding.ivCoverIf)
            .load(folderBean.coverUri)
            .into(binding.ivCoverIf);

        binding.tvCategoryIf.setText(folderBean.folderName);

        String count = StringConcat.concatStrings("(", folderBean.fileNumber, ")");
        binding.tvCountIf.setText(count);

        // Both branches set visibility because a recycled view keeps the state of the row it
        // showed before.
        if (position == selectedPosition) {
            binding.ivSelectedIf.setVisibility(View.VISIBLE);
        } else {
            binding.ivSelectedIf.setVisibility(View.GONE);
        }
    }

    public FolderListAdapter(Context context) {
        super(context);
    }
}
