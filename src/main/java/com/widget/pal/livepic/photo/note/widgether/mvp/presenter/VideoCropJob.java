package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

/**
 * The crop job of VideoCropPresenter; its failure step (VideoCropFailureStep) reaches the
 * presenter through this$0.
 */
class VideoCropJob {
    public final VideoCropPresenter this$0;

    VideoCropJob(VideoCropPresenter presenter) {
        this.this$0 = presenter;
    }
}
