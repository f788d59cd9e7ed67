/*
 * Glide target that hands a finished bitmap load straight to the avatar-change callback, keeping
 * no reference of its own to the bitmap.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.account;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


class AvatarBitmapTarget extends CustomTarget<Bitmap> {
    public final AvatarHelper.ChangeAvatarCallback callback;

    /**
     * A method that will be called when the resource load has finished.
     *
     * @param resource the loaded resource.
     */
    @Override
    public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // Glide calls this on the main thread once the load finishes; the callback receives the
        // bitmap unchanged.
        callback.onAvatarChanged(resource);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }

    public AvatarBitmapTarget(AvatarHelper.ChangeAvatarCallback callback) {
        super();
        this.callback = callback;
    }
}
