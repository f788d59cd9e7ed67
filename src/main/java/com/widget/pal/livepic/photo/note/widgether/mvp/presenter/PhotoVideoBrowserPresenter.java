/*
 * Shows one saved share-history record as either a photo or a video. It reads the record from the
 * model's arguments under the key "data" and branches on its type. An image is loaded from its
 * file path into the fragment's photo view with Glide. Any other type reveals the video card and
 * hands the uri to the fragment through its videoUrl field.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.widget.pal.livepic.photo.note.widgether.base.BaseFragment;
import com.widget.pal.livepic.photo.note.widgether.base.BasePresenter;
import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import com.widget.pal.livepic.photo.note.widgether.databinding.FragmentPhotoVideoBrowserBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.PhotoVideoBrowserContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.model.PhotoVideoBrowserModel;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.fragment.PhotoVideoBrowserFragment;

import java.io.File;

public class PhotoVideoBrowserPresenter extends BasePresenter<PhotoVideoBrowserModel, PhotoVideoBrowserFragment> implements PhotoVideoBrowserContract.Presenter {

    @Override
    public final void onViewReady() {
        // If no record is stored under "data" and null comes back, the getType call on the next
        // line throws.
        WidgetShareHistory itemData = (WidgetShareHistory) model.getArgs().getParcelable("data");
        // Every type other than IMAGE, unknown ones included, takes the video branch.
        if (itemData.getType() == MimeType.IMAGE) {
            // The fragment is typed as BaseFragment here, so each binding access below needs a
            // cast, unlike in the else branch.
            BaseFragment fragment = getView();
            String uri = itemData.getUri();
            ((FragmentPhotoVideoBrowserBinding) fragment.binding).cvPhoto.setVisibility(View.VISIBLE);
            ((FragmentPhotoVideoBrowserBinding) fragment.binding).cvVideo.setVisibility(View.GONE);
            RequestManager requestManager = Glide.with(fragment);
            // The uri is used as a local file path, so Glide reads the image from disk rather than
            // resolving a content URI.
            File file = new File(uri);
            // Load the image file as a Drawable into the photo view
            requestManager.load(file).into(((FragmentPhotoVideoBrowserBinding) fragment.binding).ivPhoto);
        } else {
            PhotoVideoBrowserFragment fragment = getView();
            String uri = itemData.getUri();
            // Each branch shows one card and hides the other, so exactly one is visible.
            fragment.binding.cvPhoto.setVisibility(View.GONE);
            fragment.binding.cvVideo.setVisibility(View.VISIBLE);
            // The uri is only stored here, and nothing in this method starts playback.
            fragment.videoUrl = uri;
        }
    }
}
