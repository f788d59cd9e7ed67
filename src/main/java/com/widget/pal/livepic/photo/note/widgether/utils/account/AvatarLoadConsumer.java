package com.widget.pal.livepic.photo.note.widgether.utils.account;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.functions.Consumer;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.widget.pal.livepic.photo.note.widgether.GlideRequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * Takes the cropped avatar from AvatarHelper.onAvatarResult and passes it through Glide to the
 * callback.
 */
public final class AvatarLoadConsumer implements Consumer {
    public final FragmentActivity activity;
    public final AvatarHelper.ChangeAvatarCallback callback;

    @Override
    public final void accept(Object t) {
        // Anything other than a Bitmap makes this cast throw ClassCastException.
        Bitmap avatarBitmap = (Bitmap) t;
        GlideRequestBuilder<Bitmap> bitmapGlideRequestBuilder = com.bumptech.glide.a.c(activity)
                .h(activity).i()
                .x(avatarBitmap);

        // AUTOMATIC lets Glide choose what to cache on disk.
        RequestOptions glideRequestOptions = (RequestOptions) new RequestOptions().diskCacheStrategy(
                DiskCacheStrategy.AUTOMATIC);


        bitmapGlideRequestBuilder = bitmapGlideRequestBuilder.apply(glideRequestOptions);
        // The loaded bitmap reaches the callback through AvatarHelper$1.onResourceReady.
        bitmapGlideRequestBuilder.into(new AvatarHelper$1(callback), bitmapGlideRequestBuilder);
    }

    public AvatarLoadConsumer(FragmentActivity activity, AvatarHelper.ChangeAvatarCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
