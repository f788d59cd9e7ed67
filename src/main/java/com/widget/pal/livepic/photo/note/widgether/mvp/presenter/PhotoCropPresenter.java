/*
 * Prepares a photo for cropping and saves the cropped result. onViewReady takes the image path
 * from the launch intent and reads only the image bounds. It picks a power-of-two sample size that
 * keeps the decoded image at least screen-sized, then decodes, rotates to the EXIF orientation and
 * puts the result in the crop layout with the circle crop turned off. saveCroppedBitmap writes a
 * given bitmap as a timestamped JPEG on an IO thread. Back on the main thread, it returns the path
 * with RESULT_OK and finishes the activity.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import com.widget.pal.livepic.photo.note.widgether.ErrorConsumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.widget.pal.livepic.photo.note.widgether.base.BasePresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.PhotoCropContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.model.PhotoCropModel;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.PhotoCropActivity;
import com.widget.pal.livepic.photo.note.widgether.utils.CommonUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoCropPresenter extends BasePresenter<PhotoCropModel, PhotoCropActivity> implements PhotoCropContract.Presenter {

    /**
     * Path of the source image, taken from the "path" extra.
     */
    public String imagePath;

    @Override
    public void onViewReady() {
        Intent intent = getView().getIntent();
        if (intent != null) {
            imagePath = intent.getStringExtra("path");
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, BitmapFactory only fills outWidth and outHeight and
            // allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            int width = options.outWidth;
            int height = options.outHeight;

            // This angle is used only to swap the measured sides, so sample sizing compares the
            // image as it will be displayed.
            float degree = 0;
            try {
                ExifInterface exif = new ExifInterface(imagePath);
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degree = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degree = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degree = 270;
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Example: a 4000x3000 file tagged ROTATE_90 displays as 3000x4000, so it is measured
            // as width 3000 and height 4000.
            if (degree == 90 || degree == 270) {
                int temp = width;
                width = height;
                height = temp;
            }

            if (width >= height) {
                //宽图
            } else {
                //长图
            }

            // Decodes at a power-of-two reduction that still covers the screen. It returns null
            // if the file cannot be decoded, and then nothing is shown.
            int reqWidth = getView().getResources().getDisplayMetrics().widthPixels;
            int reqHeight = getView().getResources().getDisplayMetrics().heightPixels;
            int sampleSize = 1;
            // Example: 3000x4000 against a 1080x1920 screen. Halving once gives 1500 and 2000,
            // both large enough, so sampleSize becomes 2. Halving again gives 750, below 1080, so
            // the loop stops at 2.
            while (width / (sampleSize * 2) >= reqWidth && height / (sampleSize * 2) >= reqHeight) {
                sampleSize *= 2;
            }
            // The same options object is reused, so bounds mode must be turned off before the real
            // decode.
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
            int rotationAngle = 0;
            try {
                ExifInterface exif = new ExifInterface(imagePath);
                // 获取图片的旋转角度
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotationAngle = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotationAngle = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotationAngle = 270;
                        break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                int width1 = bitmap.getWidth();
                int height1 = bitmap.getHeight();
                Matrix matrix = new Matrix();
                // A normal orientation gives a rotation of 0.
                matrix.postRotate(rotationAngle);
                Bitmap rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // createBitmap can return the source bitmap itself, for instance with an identity
                // matrix. Recycling only a distinct source avoids recycling the bitmap given to
                // the view.
                if (rotateBitmap != bitmap) {
                    bitmap.recycle();
                }
                PhotoCropActivity activity = getView();
                // If decoding returned null, this block is skipped and the crop layout gets no
                // image.
                activity.binding.clipPhotoLayout.circleView.setCropCircle(false);
                activity.binding.clipPhotoLayout.setImageBitmap(rotateBitmap);
            }
        }
    }

    /**
     * 保存图像
     */
    public void saveCroppedBitmap(Bitmap bitmap) {
        // Built on the caller's thread before subscribing: the save directory plus the current
        // time in milliseconds and "crop.jpg". The same string is returned to the caller
        // afterwards.
        String path = CommonUtils.getSaveDirPath(getView()) + "/" + System.currentTimeMillis() + "crop" + ".jpg";
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                File cropFile = null;
                try {
                    String dirPath = new File(path).getParent();
                    String fileName = new File(path).getName();
                    File file = new File(dirPath);
                    // mkdir creates only the last directory level and its result is not checked.
                    // If the directory still does not exist, the FileOutputStream constructor
                    // throws and the error path below runs.
                    if (!file.exists()) {//如果文件夹不存在
                        file.mkdir();//创建文件夹
                    }
                    cropFile = new File(dirPath, fileName);
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(cropFile));
                    try {
                        //将图片以 JPEG 格式压缩后写入缓冲流
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)) {
                            throw new IOException("compress failed");
                        }
                        //清空 缓存
                        bos.flush();
                    } finally {
                        //流关闭
                        bos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // The error goes to ErrorConsumer(0). No result is set and the activity stays
                    // open.
                    emitter.onError(e);
                    return;
                }
                // The emitted value is never read; it only signals success to the consumer.
                emitter.onNext(1);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) throws Exception {
                        // The result is set and the activity finished only if the view is still
                        // attached when the write completes.
                        if (isViewAttached()) {
                            Intent intent = new Intent();
                            intent.putExtra("path", path);
                            getView().setResult(Activity.RESULT_OK, intent);
                            getView().finish();
                        }
                    }
                }, new ErrorConsumer(0));
    }
}
