/*
 * Draws a dimmed mask with a clear circle or square in the middle and a white outline around it,
 * to lie over an image being cropped. onMeasure fixes radius from the smaller exact dimension.
 * Each onDraw builds the overlay in an off-screen bitmap, punches the hole with a DST_OUT blend,
 * and copies the result onto the view canvas. setCropCircle picks the shape and redraws.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget.clipimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.widget.pal.livepic.photo.note.widgether.DensityUtil;
import com.widget.pal.livepic.photo.note.widgether.R;

public class ClipPhotoCircleView extends AppCompatImageView {
    /**
     * Set only when the measure spec mode is EXACTLY; otherwise each keeps its previous value,
     * which is 0 before any exact pass.
     */
    public int width , height;
    /**
     * True draws a circle, false a square of side 2 * radius; both are centred on the view.
     */
    public boolean cropCircle = true;
    public final Context context;
    /**
     * Half the hole size in pixels, set in onMeasure and used for both the outline and the
     * cut-out.
     */
    public int radius;

    public ClipPhotoCircleView(@NonNull Context context) {
        this(context, 0);
    }

    public ClipPhotoCircleView(Context context, int defStyleAttr) {
        super(context, null, 0);
        this.context = context;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

        //setup canvas for drawing
        Canvas canvasTemp = new Canvas(bitmap);

        //setup default color
        canvasTemp.drawARGB(76, 0, 0, 0);

        //set default background color
        canvasTemp.drawColor(ContextCompat.getColor(getContext(), R.color.backgroundCircleCrop));

        //Draw a white outline
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is centred on the shape's edge, so the later DST_OUT fill clears its inner
        // half and only the outer half stays visible.
        paint.setStrokeWidth(DensityUtil.dpToPx(context, 2));
        if(cropCircle)
        {
            // Integer division puts the centre on whole pixels; a 1080-wide view gives centre x
            // 540.
            canvasTemp.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
        }else {
            canvasTemp.drawRect(getWidth() / 2 - radius , getHeight() / 2 - radius, getWidth() / 2 + radius, getHeight() / 2
                    + radius, paint);
        }


        //Draw the cut-out shape on a separate bitmap
        Bitmap output = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(output);

        Paint paintTransparentCircle = new Paint();

        paintTransparentCircle.setStyle(Paint.Style.FILL);
        // Only the alpha of this fill matters: DST_OUT clears the destination wherever the source
        // is opaque, so the red never shows.
        paintTransparentCircle.setColor(Color.RED);
        paintTransparentCircle.setAntiAlias(true);
        if(cropCircle)
        {
            c.drawCircle(getWidth() / 2, getHeight() / 2, radius, paintTransparentCircle);
        }else {
            c.drawRect(getWidth() / 2 - radius , getHeight() / 2 - radius, getWidth() / 2 + radius, getHeight() / 2
                    + radius, paintTransparentCircle);
        }
        Paint paintMode = new Paint();

        paintMode.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        // Removes the dim and the inner half of the outline inside the shape, leaving a
        // see-through window onto the image below.
        canvasTemp.drawBitmap(output, 0, 0, paintMode);

        paintMode.setXfermode(null);

        // Drawn after super.onDraw, so the overlay sits on top of whatever image this view holds.
        canvas.drawBitmap(bitmap,0,0,null);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int desireWidth = MeasureSpec.getSize(widthMeasureSpec);
        int desireHeight = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if(widthMode == MeasureSpec.EXACTLY){
            width = desireWidth;
        }
        if (heightMode == MeasureSpec.EXACTLY)
        {
            height = desireHeight;
        }
        if (height < width)
        {
            // The radius is the shorter side, minus the value DensityUtil.dpToPx returns for 100,
            // halved. For example, width 1080, height 1920 and a result of 300 give (1080 - 300) /
            // 2 = 390. ClipPhotoView uses the same rule, so its crop square matches this hole.
            radius = (height -DensityUtil.dpToPx(context, 100))/2;
        }else{
            radius = (width - DensityUtil.dpToPx(context, 100))/2;
        }
        // Reports the spec sizes whatever the mode, so the view fills what its parent offers.
        setMeasuredDimension(desireWidth, desireHeight);
    }
    public void setCropCircle(boolean isCropSquare) {
        cropCircle = isCropSquare;
        // Redraws, so the new shape shows without another layout pass.
        invalidate();
    }
}
