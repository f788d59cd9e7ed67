/*
 * Stacks a pannable, zoomable image under a masking overlay, with both filling the frame, and cuts
 * out what lies in the hole. Both children compute the same radius from the same measure specs.
 * getClippedBitmap renders the image view at its recorded size and cuts out the centred square of
 * side getDiameter(), which is the region the hole shows.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget.clipimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class ClipPhotoLayout extends FrameLayout {

    // Mask overlay drawn above the photo

    public ClipPhotoCircleView circleView;


    // For clipping & moving images

    public ClipPhotoView photoView;


    public ClipPhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        circleView = new ClipPhotoCircleView(getContext());
        photoView =new ClipPhotoView(getContext());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // Added first, so it draws below the overlay.
        addView(photoView, params);
        addView(circleView, params);
    }

    // Cut the bitmap
    public final Bitmap getClippedBitmap() {
        photoView.getWidth();
        photoView.getHeight();
        photoView.getDiameter();
        // Needs an exact-size measure pass first: otherwise width and height are still 0, and
        // Bitmap.createBitmap rejects zero sizes.
        Bitmap bitmap = Bitmap.createBitmap(photoView.width, photoView.height, Bitmap.Config.ARGB_8888);
        photoView.draw(new Canvas(bitmap));
        // For example, a 1080 x 1920 view with diameter 780 gives a 780 x 780 crop at (150, 570).
        // In circle mode the corners outside the circle stay in the result.
        return Bitmap.createBitmap(bitmap, (photoView.width - photoView.getDiameter()) / 2,
                (photoView.height - photoView.getDiameter()) / 2, photoView.getDiameter(), photoView.getDiameter());
    }

    public void setImageDrawable(Drawable drawable) {
        this.photoView.setImageDrawable(drawable);
    }

    public void setImageDrawable(@DrawableRes int resId) {
        // Loads the resource with the layout's context and forwards it through the Drawable
        // overload to the image view.
        this.setImageDrawable(ContextCompat.getDrawable(this.getContext(), resId));
    }

    public void setImageBitmap(Bitmap bm) {
        this.photoView.setImageBitmap(bm);
    }
}
