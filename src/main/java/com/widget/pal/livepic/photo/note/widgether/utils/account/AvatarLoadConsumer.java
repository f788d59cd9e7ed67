/*
 * Receives the avatar bitmap produced on the I/O thread and loads it through Glide into an
 * AvatarBitmapTarget, which delivers it to the change-avatar callback.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.account;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.functions.Consumer;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class AvatarLoadConsumer implements Consumer {
    public final FragmentActivity activity;
    public final AvatarHelper.ChangeAvatarCallback callback;

    @Override
    public final void accept(Object t) {
        // The raw Consumer receives Object, so any non-Bitmap value fails here with
        // ClassCastException.
        Bitmap avatarBitmap = (Bitmap) t;
        // Glide.with(activity) ties the request to the activity's lifecycle, so it is cleared when
        // the activity is destroyed.
        RequestBuilder<Bitmap> bitmapGlideRequestBuilder = Glide.with(activity)
                .asBitmap()
                .load(avatarBitmap);

        RequestOptions glideRequestOptions = new RequestOptions().diskCacheStrategy(
                DiskCacheStrategy.AUTOMATIC);


        bitmapGlideRequestBuilder = bitmapGlideRequestBuilder.apply(glideRequestOptions);
        // The loaded bitmap reaches the callback through AvatarBitmapTarget.onResourceReady.
        bitmapGlideRequestBuilder.into(new AvatarBitmapTarget(callback));
    }

    public AvatarLoadConsumer(FragmentActivity activity, AvatarHelper.ChangeAvatarCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
