package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;
import com.widget.pal.livepic.photo.note.widgether.databinding.ActivityVideoCropBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.VideoCropContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.VideoCropPresenter;

/**
 * Crops the video at the "path" extra and returns the result's "path"; until the crop is done the
 * chosen video goes back as it is.
 */
public class VideoCropActivity extends BaseActivity<VideoCropPresenter, ActivityVideoCropBinding> implements VideoCropContract.View {
    /** The crop's progress dialog, which VideoCropPresenter closes when the crop fails. */
    public Dialog loadingDialog;

    @Override
    public final void init() {
        binding.btnCancel.setOnClickListener(v -> finish());
        binding.btnConfirm.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK, new Intent().putExtra("path", presenter.videoPath));
            finish();
        });
    }
}
