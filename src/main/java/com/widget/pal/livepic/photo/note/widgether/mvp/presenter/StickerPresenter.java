/*
 * Reads the sticker list passed under "stickerList" in the model's argument bundle when the view
 * is ready, keeps it in a public field, and pushes it into the fragment's adapter.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import android.os.Bundle;

import com.widget.pal.livepic.photo.note.widgether.base.BasePresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.StickerContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.model.StickerModel;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.StickerBean;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.fragment.StickerFragment;

import java.util.List;

public class StickerPresenter extends BasePresenter<StickerModel, StickerFragment>
        implements StickerContract.Presenter {

    public List<StickerBean> stickers;

    @Override
    public final void onViewReady() {
        Bundle args = model.getArgs();
        stickers = (List<StickerBean>) args.getSerializable("stickerList");

        // A missing key yields null, and then the adapter keeps whatever items it already had.
        if(stickers != null) {
            getView().adapter.updateItems(stickers);
        }
    }
}
