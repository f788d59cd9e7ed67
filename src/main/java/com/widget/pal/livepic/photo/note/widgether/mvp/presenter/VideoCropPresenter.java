package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import com.widget.pal.livepic.photo.note.widgether.base.BasePresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.VideoCropContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.model.VideoCropModel;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.VideoCropActivity;

/**
 * The video crop screen's presenter: the video to crop comes in the "path" extra.
 */
public class VideoCropPresenter extends BasePresenter<VideoCropModel, VideoCropActivity> implements VideoCropContract.Presenter {
    public String videoPath;

    @Override
    public void onViewReady() {
        videoPath = getView().getIntent().getStringExtra("path");
    }
}
