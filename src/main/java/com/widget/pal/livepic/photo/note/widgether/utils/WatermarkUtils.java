/*
 * Composites a watermark view onto either a still image or a video, sizing it to match what the
 * user saw on screen. Both methods follow the same steps. They compute a scale from the target's
 * pixel width to the on-screen content width, draw the watermark layout into a bitmap, and scale
 * that bitmap. They also scale a 14 dp bottom margin. The image path draws the watermark centred
 * near the bottom and saves the result synchronously. The video path hands the scaled bitmap and
 * margin to a Recorder and runs a VideoWatermarkRunnable on a single-thread executor.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.widget.pal.livepic.photo.note.widgether.DensityUtil;
import com.widget.pal.livepic.photo.note.widgether.Recorder;
import com.widget.pal.livepic.photo.note.widgether.VideoWatermarkRunnable;
import com.widget.pal.livepic.photo.note.widgether.WatermarkConfig;
import com.widget.pal.livepic.photo.note.widgether.WatermarkOverlay;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executors;

public class WatermarkUtils {
    /**
     * 对图片添加水印
     */
    public static File saveWatermarkedImage(Context context, Bitmap bitmap, View contentContainer, ConstraintLayout watermarkContainer, String filePath) {
        // Ratio of the image's pixel width to the on-screen content width, so on-screen sizes map
        // to image pixels; e.g. a 1080 px image shown in a 360 px container gives 3.0. The
        // container must already be laid out with a nonzero width, otherwise the ratio is infinite
        // or NaN and the scaled sizes below are invalid.
        float scale = bitmap.getWidth()/1f/contentContainer.getWidth();

        // 将水印布局绘制为Bitmap
        Bitmap createBitmap = Bitmap.createBitmap(watermarkContainer.getWidth(), watermarkContainer.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // Renders the watermark view at its current on-screen size, so it must already be measured
        // and laid out; Bitmap.createBitmap rejects a zero width or height.
        watermarkContainer.draw(canvas);

        // 缩放watermark
        int scaledWidth = Math.round(createBitmap.getWidth() * scale);
        int scaledHeight = Math.round(createBitmap.getHeight() * scale);
        // With scale 3.0, a 200x50 px watermark becomes 600x150 px, keeping its size relative to
        // the content.
        Bitmap watermark = Bitmap.createScaledBitmap(createBitmap, scaledWidth, scaledHeight, true);

        // 创建新的bitmap，尺寸和原bitmap一样
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        canvas = new Canvas(result);

        // 先绘制原bitmap
        canvas.drawBitmap(bitmap, 0, 0, null);

        // 然后在底部绘制水印，要注意的是这里的坐标是相对于bitmap的左上角的
        int centerX = (bitmap.getWidth() - watermark.getWidth()) / 2;
        // The 14 dp margin is converted to screen pixels and then multiplied by the same scale as
        // the watermark, so the gap matches the on-screen preview.
        int bottomMarginDp = Math.round(DensityUtil.dpToPx(context, 14) * scale); // 加上bottomMarginDp乘以scale
        int bottomY = bitmap.getHeight() - watermark.getHeight() - bottomMarginDp;
        canvas.drawBitmap(watermark, centerX, bottomY, null);

        try {
            File saveFile = new File(filePath);
            // Directory and file name are passed separately; on IOException the method returns
            // null instead of a file.
            CommonUtils.saveBitmap(result, saveFile.getParent(), saveFile.getName());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // A new File for the same path is returned; it names the same location as saveFile.
        return new File(filePath);
    }


    /**
     * 对视频添加水印
     */
    public static void watermarkVideo(Context context, View contentContainer, ConstraintLayout watermarkContainer, String videoPath,
                                      String filePath, Recorder.CropCallback cropCallback) {
        // Reads the video's width and height from metadata. If either is missing or reading
        // throws, size stays null, and then this method starts nothing and never calls
        // cropCallback.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        int originalWidth = 0;
        int originalHeight = 0;
        int[] size = null;
        try {
            retriever.setDataSource(videoPath);
            String heightString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String widthString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            if (!TextUtils.isEmpty(widthString) && !TextUtils.isEmpty(heightString)) {
                size = new int[] {Integer.parseInt(widthString), Integer.parseInt(heightString)};
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Released in finally so the retriever is freed even when setDataSource fails; a
                // failure in release itself is only logged.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (size != null) {
            originalWidth = size[0];
            originalHeight = size[1];
            // Same screen-to-pixel ratio as for images, but based on the metadata width; e.g. a
            // 1920 px wide video in a 480 px container gives 4.0.
            float scale = originalWidth / 1f / contentContainer.getWidth();
            int watermarkWidth = contentContainer.getWidth();
            int watermarkHeight = contentContainer.getHeight();
            Bitmap createBitmap = Bitmap.createBitmap(watermarkContainer.getWidth(), watermarkContainer.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);

            watermarkContainer.draw(canvas);

            int scaledWidth = Math.round(createBitmap.getWidth() * scale);
            int scaledHeight = Math.round(createBitmap.getHeight() * scale);

            Bitmap watermarkBitmap = Bitmap.createScaledBitmap(createBitmap, scaledWidth, scaledHeight, true);
            // Bottom margin in video pixels, passed to the overlay together with the scaled
            // watermark.
            int videoY = Math.round(DensityUtil.dpToPx(context, 14) * scale);
            WatermarkConfig watermarkConfig = new WatermarkConfig(new WatermarkOverlay(watermarkBitmap, videoY));
            // The watermark config and callback are set on the new Recorder before the runnable is
            // submitted, so the task sees both.
            Recorder recorder = new Recorder(videoPath, filePath);
            recorder.watermarkConfig = watermarkConfig;
            recorder.cropCallback = cropCallback;
            // 没有正在进行的任务时，在单线程池中开始处理
            if (recorder.currentTask == null) {
                // The executor is created lazily as a single thread, so work submitted to it runs
                // one task at a time.
                if (recorder.executor == null) {
                    recorder.executor = Executors.newSingleThreadExecutor();
                }
                recorder.executor.execute(new VideoWatermarkRunnable(recorder));
            }
        }
    }
}
