package com.widget.pal.livepic.photo.note.widgether;

import com.widget.pal.livepic.photo.note.widgether.base.adapter.AbsBaseAdapter;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.FilePickPresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FilePickActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.filepick.FolderBean;

/**
 * Item listener chosen by kind; 9: a tap on a folder of the file-pick screen shows its media and
 * closes the folder list.
 */
public final class FolderSelectListener implements AbsBaseAdapter.OnItemClickListener {
    public final FilePickActivity activity;
    public final int kind;

    public FolderSelectListener(FilePickActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position, Object currentItem) {
        FilePickPresenter presenter = activity.presenter;
        presenter.currentFolder = ((FolderBean) currentItem).folderName;
        activity.folderAdapter.selectedPosition = position;
        new FilePickViewCallback(presenter).run();
        activity.toggleFolder();
    }
}
