package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

/**
 * The crop job of VideoCropPresenter; its failure step (VideoCropPresenter$1$3) reaches the
 * presenter through this$0.
 */
class VideoCropPresenter$1 {
    public final VideoCropPresenter this$0;

    VideoCropPresenter$1(VideoCropPresenter presenter) {
        this.this$0 = presenter;
    }
}
