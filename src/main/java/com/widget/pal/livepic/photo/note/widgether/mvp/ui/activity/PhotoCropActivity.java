package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;
import com.widget.pal.livepic.photo.note.widgether.databinding.ActivityPhotoCropBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.PhotoCropContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.PhotoCropPresenter;

/**
 * Crops the photo at the "path" extra; the presenter shows it and, on confirm, saves the crop and
 * returns its path. The buttons are bound by PhotoCropActivity_ViewBinding.
 */
public class PhotoCropActivity extends BaseActivity<PhotoCropPresenter, ActivityPhotoCropBinding> implements PhotoCropContract.View {

    @Override
    public final void init() {
    }

    public final void onClickedView(View view) {
        if (view.getId() == R.id.btnConfirm) {
            presenter.saveCroppedBitmap(binding.clipPhotoLayout.getClippedBitmap());
        } else {
            finish();
        }
    }
}
