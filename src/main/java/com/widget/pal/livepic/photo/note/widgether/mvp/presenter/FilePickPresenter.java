/*
 * Drives a file-pick screen. When the view is ready, it reads an optional MIME type from the
 * launching intent. It then runs a PresenterTask on an IO thread and hands completion or error to
 * FilePickViewCallback and ErrorConsumer on the Android main thread. The resulting Disposable is
 * kept in subscription, and a PresenterLifecycleObserver built from this presenter is added to the
 * view's lifecycle. The maps, selection list and current folder are public state that other code
 * can read and change.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.widget.pal.livepic.photo.note.widgether.ErrorConsumer;
import com.widget.pal.livepic.photo.note.widgether.FilePickViewCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.widget.pal.livepic.photo.note.widgether.PresenterLifecycleObserver;
import com.widget.pal.livepic.photo.note.widgether.PresenterTask;
import com.widget.pal.livepic.photo.note.widgether.R;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.widget.pal.livepic.photo.note.widgether.base.BasePresenter;
import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.FilePickContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.model.FilePickModel;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FilePickActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.filepick.ImageBean;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.filepick.VideoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class FilePickPresenter extends BasePresenter<FilePickModel, FilePickActivity> implements FilePickContract.Presenter {
    /**
     * Stays null until onViewReady has subscribed.
     */
    @Nullable
    public Disposable subscription;
    public final HashMap<String, ArrayList<ImageBean>> imageMap = new HashMap<>();
    public final HashMap<String, ArrayList<VideoBean>> videoMap = new HashMap<>();
    public final ArrayList selectedItems = new ArrayList<>();
    /**
     * The literal "All" marks the unfiltered folder, and getCurrentFolderName compares against the
     * same literal, so both must change together.
     */
    public String currentFolder = "All";
    @Nullable
    public MimeType mimeType;

    @Override
    public final void onViewReady() {
        Intent intent = model.getIntent();
        Serializable object = intent.getSerializableExtra("ARG_PARAM_KEY_SPECIFY_MIME_TYPE");
        // If the extra is missing or of another type, mimeType keeps its previous value, which is
        // null on first use.
        if (object instanceof MimeType) {
            mimeType = (MimeType) object;
        }
        // Load the media in the background and deliver the result on the main thread
        PresenterTask task = new PresenterTask(this, 7);
        Completable source = Completable.fromCallable(task).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Completable observed = source.observeOn(mainScheduler);
        FilePickViewCallback viewCallback = new FilePickViewCallback(this);
        ErrorConsumer errorConsumer = new ErrorConsumer(0);
        // The first argument receives completion on the main thread; the second receives any error
        // thrown by the task.
        Disposable callback = observed.subscribe(viewCallback, errorConsumer);
        subscription = callback;
        getView().getLifecycle().addObserver(new PresenterLifecycleObserver(this));
    }

    /**
     * 获取当前文件夹名称
     */
    public final String getCurrentFolderName() {
        // For example, "All" returns the all_image string resource, while any other folder name is
        // returned unchanged.
        return "All".equals(currentFolder) ? getView().getString(R.string.all_image) : currentFolder;
    }
}
