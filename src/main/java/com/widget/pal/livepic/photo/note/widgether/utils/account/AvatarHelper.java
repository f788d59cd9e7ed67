/*
 * Wires up the avatar change flow. bindChangeAvatarClicks registers activity-result launchers for
 * cropping, gallery picking and camera capture, handing the crop launcher to the gallery and
 * camera handlers, and attaches one click listener to every given view. onAvatarResult handles a
 * crop result: on failure it deletes the temporary avatar file, and on success it produces the
 * bitmap on an I/O thread and passes it to AvatarLoadConsumer on the main thread. The temporary
 * file named by AccountManager is the state shared by capture, crop and loading.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.widget.pal.livepic.photo.note.widgether.AvatarCropResultCallback;
import com.widget.pal.livepic.photo.note.widgether.CameraResultCallback;
import io.reactivex.rxjava3.core.Flowable;
import com.widget.pal.livepic.photo.note.widgether.ErrorConsumer;
import com.widget.pal.livepic.photo.note.widgether.ProblemSelectListener;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.widget.pal.livepic.photo.note.widgether.WaySelectResultCallback;

import java.io.File;
import java.util.ArrayList;

public class AvatarHelper {
    /**
     * 处理裁剪结果：失败时删除临时文件，成功时在后台读取头像并回调
     */
    public static void onAvatarResult(FragmentActivity activity, ChangeAvatarCallback callback, ActivityResult activityResult) {
        // Any result other than RESULT_OK counts as cancelled or failed; deleting the file makes a
        // later getAvatarTempFile return null.
        if (activityResult.getResultCode() != Activity.RESULT_OK) {
            // Crop cancelled / failed.
            File tempFolder = activity.getApplicationContext().getFilesDir();
            File imageFile = new File(tempFolder, AccountManager.avatarTempFileName);
            imageFile.delete();
            return;
        }

        ProblemSelectListener problemSelectListener = new ProblemSelectListener(activity);

        // subscribeOn moves the callable's work to the io scheduler, keeping the bitmap production
        // off the main thread.
        Flowable<Bitmap> ioThread = Flowable.fromCallable(problemSelectListener).subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();

        // Observed on the main thread because AvatarLoadConsumer starts a Glide load. Errors go to
        // ErrorConsumer, so RxJava does not treat them as unhandled.
        Disposable disposable = ioThread.observeOn(mainThread).subscribe(new AvatarLoadConsumer(activity,callback), new ErrorConsumer(3));
        // The subscription is handed to an observer registered on the activity's lifecycle.
        activity.getLifecycle().addObserver(new DisposeOnDestroyObserver(disposable));
    }

    public interface ChangeAvatarCallback {
        /**
         * 更换头像成功返回bitmap
         */
        void onAvatarChanged(@NonNull Bitmap bitmap);
    }

    /**
     * 点击头像
     */
    public interface ChangeAvatarClickCallback {
        /**
         * 点击相机
         */
        void onCameraSelected(Activity activity);

        /**
         * 点击相册
         */
        void onGallerySelected(Activity activity);
    }

    public static ChangeAvatarClickCallback bindChangeAvatarClicks(
            @NonNull FragmentActivity activity,
            @NonNull ArrayList<View> views,
            @Nullable Runnable dismissAction,
            @Nullable ChangeAvatarWaySelectListener ad,
            @NonNull ChangeAvatarCallback avatarCallback) {
        // Removes any avatar file left from an earlier session before a new capture can write it.
        File tempFolder = activity.getApplicationContext().getFilesDir();
        File imageFile = new File(tempFolder, AccountManager.avatarTempFileName);
        imageFile.delete();

        // registerForActivityResult must run before the activity reaches STARTED, so call this
        // method from onCreate or earlier; later calls throw IllegalStateException.
        ActivityResultLauncher<Intent> cropLauncher
                = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                                                     new AvatarCropResultCallback(8,
                                                                                  activity,
                                                                                  avatarCallback));

        // The gallery and camera handlers each receive the crop launcher and the optional
        // way-select listener.
        ActivityResultLauncher<Intent> galleryLauncher
                = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                                                     new WaySelectResultCallback(activity,
                                                                                 cropLauncher, ad, 2));

        ActivityResultLauncher<Intent> cameraLauncher
                = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                                                     new CameraResultCallback(activity,
                                                                              cropLauncher, ad, 3));

        // The returned callback launches camera or gallery directly, bypassing the dialog and its
        // permission checks.
        ChangeAvatarClickCallback callback = new AvatarSourceLauncher(cameraLauncher, galleryLauncher);

        AvatarClickListener onAvatarClick = new AvatarClickListener(callback,
                                                                    activity,
                                                                    dismissAction
        );

        // Every view shares one listener instance; an empty list binds nothing, though the
        // launchers are still registered.
        for (View iv : views) {
            iv.setOnClickListener(onAvatarClick);
        }

        return callback;
    }

    /**
     * 用该listener告知外界选择的方式
     */
    public interface ChangeAvatarWaySelectListener {
        public void onWaySelected(ChangeAvatarWay way);
    }

    public enum ChangeAvatarWay {
        CAMERA,
        GALLERY,
        ;
    }
}
