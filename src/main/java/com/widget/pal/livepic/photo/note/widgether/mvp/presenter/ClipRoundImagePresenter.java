/*
 * Loads the image whose Uri arrives in the KEY_ARG_SOURCE_IMAGE_URI extra as a Bitmap through
 * Glide and puts it into the clip layout. When that Uri is the avatar temp file from
 * AccountManager, Glide's memory and disk caches are bypassed. The presenter also owns a
 * CompositeDisposable, which it disposes when the activity's lifecycle reaches onDestroy.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import com.widget.pal.livepic.photo.note.widgether.base.BasePresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.ClipRoundImageContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.model.ClipRoundImageModel;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.ClipRoundImageActivity;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;

import java.io.File;
import java.util.Objects;

public class ClipRoundImagePresenter extends BasePresenter<ClipRoundImageModel, ClipRoundImageActivity> implements ClipRoundImageContract.Presenter {

    /**
     * Disposed by the lifecycle observer added in onViewReady; anything added to a
     * CompositeDisposable after that is disposed immediately.
     */
    @NonNull
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onViewReady() {
        // A missing or non-Uri extra skips loading, leaving the clip layout without an image, but
        // the lifecycle observer below is still registered.
        Parcelable sourceExtra = getView().getIntent().getParcelableExtra("KEY_ARG_SOURCE_IMAGE_URI");
        if (sourceExtra instanceof Uri) {
            Uri src = (Uri) sourceExtra;
            FragmentActivity activity = getView();
            // Glide.with(activity) ties the request to the activity's lifecycle, so the load is
            // paused and cleared along with it.
            RequestBuilder<Bitmap> bitmapGlideRequest = Glide.with(activity)
                    .asBitmap()
                    .load(src);
            File avatarTempFile = AccountManager.getAvatarTempFile(getView().getApplicationContext());
            // With no temp file, avatarUri is null; because src is non-null here, the equality
            // check is then false and normal caching applies.
            Uri avatarUri = avatarTempFile != null ? Uri.fromFile(avatarTempFile) : null;
            // The avatar temp file is rewritten in place, so it must not be served from cache
            if (Objects.equals(src, avatarUri)) {
                bitmapGlideRequest = bitmapGlideRequest.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
            }
            bitmapGlideRequest.into(new CustomTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    // The decoded bitmap replaces whatever the layout showed; onLoadCleared leaves
                    // it in place.
                    ClipRoundImagePresenter.this.getView().binding.clipImageLayoutAcri.setImageBitmap(bitmap);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
        // Disposal is tied to the activity's destroy event, so the subscriptions end with the
        // screen.
        getView().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                disposables.dispose();
            }
        });
    }

}
