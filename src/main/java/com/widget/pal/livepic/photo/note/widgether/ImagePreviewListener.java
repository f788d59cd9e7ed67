package com.widget.pal.livepic.photo.note.widgether;

import com.widget.pal.livepic.photo.note.widgether.base.adapter.AbsBaseAdapter;
import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FilePickActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.filepick.Media;

/**
 * Item listener chosen by kind; 8: a tap on an image of the file-pick screen returns it to the
 * caller.
 */
public final class ImagePreviewListener implements AbsBaseAdapter.OnItemClickListener {
    public final FilePickActivity activity;
    public final int kind;

    public ImagePreviewListener(FilePickActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position, Object currentItem) {
        AvatarPickListener.returnMedia(activity, (Media) currentItem, MimeType.IMAGE);
    }
}
