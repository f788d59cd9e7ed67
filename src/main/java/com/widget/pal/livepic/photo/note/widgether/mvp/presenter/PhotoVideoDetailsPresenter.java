/*
 * Drives a viewer screen that pages through shared photo and video history records kept in the
 * local database. onViewReady and handleIntent read the launch intent and resolve a friend user
 * id, either straight from an extra or from the widget row found by widget id. They pass it to
 * loadWidgets, which subscribes to a database query and feeds each emitted list to showHistories
 * to build the pager. onPageSelected keeps currentIndex in step with the pager and refreshes the
 * title and the time or resend row, while deleteCurrent and saveMedia act on the record at
 * currentIndex. Successful deletes are collected in deletedHistories and handed to the widget
 * updater from a lifecycle observer's onStop.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.adhelp.AdManager;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.widget.pal.livepic.photo.note.widgether.application.MyApplication;
import com.widget.pal.livepic.photo.note.widgether.base.BasePresenter;
import com.widget.pal.livepic.photo.note.widgether.base.permission.PermissionUtils;
import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.MessageDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FriendRecord;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetEntity;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.FileUtils;
import com.widget.pal.livepic.photo.note.widgether.ErrorConsumer;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.PhotoVideoDetailsContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.model.PhotoVideoDetailsModel;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.PhotoVideoDetailsActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.PhotoVideoBrowserFragmentAdapter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.PermissionDialog;
import io.reactivex.rxjava3.functions.Consumer;
import com.widget.pal.livepic.photo.note.widgether.Analytics;
import com.widget.pal.livepic.photo.note.widgether.StringConcat;
import io.reactivex.rxjava3.core.Completable;
import com.widget.pal.livepic.photo.note.widgether.utils.CommonUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.FriendManager;
import com.widget.pal.livepic.photo.note.widgether.utils.TimeUtil;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.WidgetManger;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.WidgetUtilsKt;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads the launch intent through PhotoVideoDetailsModel and writes directly into the binding
 * views of PhotoVideoDetailsActivity.
 */
public class PhotoVideoDetailsPresenter extends BasePresenter<PhotoVideoDetailsModel, PhotoVideoDetailsActivity> implements PhotoVideoDetailsContract.Presenter {

    /**
     * Last non-empty list given to showHistories and indexed by currentIndex. An empty or null
     * emission leaves the previous value, or null, in place.
     */
    public List<WidgetShareHistory> histories;
    /**
     * -1 when the intent has no "widget_id". Any other value selects the widget paths in
     * onViewReady, loadWidgets and showHistories.
     */
    public int widgetId;

    /**
     * Set to the start item by showHistories and to each new position by onPageSelected. It is
     * always read as an index into histories.
     */
    public int currentIndex = 0;

    /**
     * Created and registered once. The null check stops repeated onViewReady calls, such as the
     * reload after each delete, from adding a second observer.
     */
    public DefaultLifecycleObserver lifecycleObserver;

    /**
     * Items deleted during this screen. It is null until the first delete and is passed to
     * updateWidgetOnDeleteIfNeed on every onStop.
     */
    @Nullable
    public ArrayList<WidgetShareHistory> deletedHistories;

    /**
     * Live count of stored messages for the selected page. It is disposed before a new one starts,
     * so only the selected page drives the time and resend views.
     */
    @Nullable
    private Disposable messageCountDisposable;

    /**
     * The single live query that feeds showHistories; loadWidgets disposes it before starting
     * another.
     */
    @Nullable
    private Disposable historiesDisposable;

    @Override
    public final void onViewReady() {
        // With a widget id, the widget row is fetched on the io scheduler and handled on the main
        // thread. If the row is missing, nothing loads and no observer is registered.
        Intent intent = model.getIntent();
        widgetId = intent.getIntExtra("widget_id", -1);
        String path = intent.getStringExtra("path");
        if (widgetId != -1) {
            Single<List<WidgetEntity>> source = WidgetDatabase.Companion.getDatabase(getView()).widgetDao().getWidgetById(widgetId).subscribeOn(Schedulers.io());
            source.observeOn(AndroidSchedulers.mainThread()).subscribe(widgetEntities -> {
                if (widgetEntities == null || widgetEntities.isEmpty()) {
                    return;
                }
                // Only the first matching widget row is used.
                loadWidgets(widgetEntities.get(0).getFriendUserId(), path);

                if (lifecycleObserver == null) {
                    lifecycleObserver = new DefaultLifecycleObserver() {
                        @Override
                        public void onStop(@NonNull LifecycleOwner owner) {
                            //更新已删除记录的小组件状态
                            if (deletedHistories != null) {
                                WidgetUtilsKt.updateWidgetOnDeleteIfNeed(getView().getApplicationContext(), AccountManager.getSavedUserId(getView().getApplicationContext()), deletedHistories);
                            }

                            // deletedHistories is not cleared here, so the same records are passed
                            // again on each later stop.
                            DefaultLifecycleObserver.super.onStop(owner);
                        }
                    };
                    getView().getLifecycle().addObserver(lifecycleObserver);
                }
            }, new ErrorConsumer(0));
        } else {
            // A null or empty friend id makes loadWidgets show the current user's whole history
            // instead of one sender's records.
            String friendUserId = intent.getStringExtra("friend_user_id");
            loadWidgets(friendUserId, path);

            if (lifecycleObserver == null) {
                lifecycleObserver = new DefaultLifecycleObserver() {

                    @Override
                    public void onStop(@NonNull LifecycleOwner owner) {
                        //更新已删除记录的小组件状态
                        if (deletedHistories != null) {
                            WidgetUtilsKt.updateWidgetOnDeleteIfNeed(getView().getApplicationContext(), AccountManager.getSavedUserId(getView().getApplicationContext()), deletedHistories);
                        }

                        DefaultLifecycleObserver.super.onStop(owner);
                    }
                };
                getView().getLifecycle().addObserver(lifecycleObserver);
            }
        }

        boolean adOnShow = AdManager.skipNextAd;
        boolean isFromDetail = intent.getBooleanExtra("IS_WIDGET_START", false);
        // 从小组件启动时设置广告标记
        if (isFromDetail) {
            // The flag is only ever set to true here, so a false or missing extra leaves any
            // earlier value unchanged.
            AdManager.skipNextAd = true;
        }
    }

    /**
     * The start index is the first record whose uri equals path; a null path or no match falls
     * back to 0. For example, uris [a, b, c] with path "b" give find = 1, so the pager opens on
     * the second item.
     */
    public final void showHistories(String path, List<WidgetShareHistory> currentiStorys) {
        if (currentiStorys != null && !currentiStorys.isEmpty()) {
            int find = 0;
            for (int i = 0; i < currentiStorys.size(); i++) {
                if (path != null && path.equals(currentiStorys.get(i).getUri())) {
                    find = i;
                    break;
                }
            }
            this.histories = currentiStorys;

            // The title comes from the start item here; onPageSelected updates it on later swipes.
            String senderId = currentiStorys.get(find).getSenderUserId();
            String receiverId = currentiStorys.get(find).getReceiverUserId();

            getView().binding.btnMoreApvd.setVisibility(View.VISIBLE);
            updateTitle(senderId, receiverId);

            currentIndex = find;
            PhotoVideoDetailsActivity activity = getView();
            // A fresh adapter is built on every database emission, so each emission resets the
            // pager to the matched item.
            PhotoVideoBrowserFragmentAdapter adapter = new PhotoVideoBrowserFragmentAdapter(activity, currentiStorys);
            activity.binding.vp.setAdapter(adapter);
            // Keeps two pages on each side of the current one alive, and setCurrentItem(find,
            // false) jumps to the start item without animation.
            activity.binding.vp.setOffscreenPageLimit(2);
            activity.binding.vp.setCurrentItem(find, false);

            // The guide needs a next page: at least two items, and a start item that is not the
            // last. The preference is cleared before showing it, so it appears at most once. For
            // example, three items starting at index 2 show no guide.
            if (currentiStorys.size() >= 2 && currentiStorys.size() - 1 != find) {
                if (PrefHelper.getBoolean(getView(), "is_show_photo_details_guide", true)) {
                    PrefHelper.putBoolean(getView(), "is_show_photo_details_guide", false);
                    getView().binding.groupGuideApvd.setVisibility(View.VISIBLE);
                    getView().binding.guideAnimApvd.playAnimation();
                }
            }

        } else if (widgetId != -1) {
            // For a widget launch whose records are gone, such as after the last one is deleted,
            // the screen stays open with an empty pager and a toast.
            PhotoVideoDetailsActivity activity = getView();
            PhotoVideoBrowserFragmentAdapter adapter = new PhotoVideoBrowserFragmentAdapter(activity, new ArrayList<>());
            activity.binding.vp.setAdapter(adapter);
            getView().setTitle("");
            getView().binding.tvTime.setText("");
            getView().binding.btnMoreApvd.setVisibility(View.GONE);
            getView().showToast(getView().getString(R.string.the_photo_or_video_has_been_deleted));
        } else {
            // A non-widget launch with no records closes the screen.
            getView().finish();
        }
    }

    /**
     * Compares the new position with the previous currentIndex, so this must run before
     * currentIndex is overwritten. Only a move of exactly one page hides the guide and logs a
     * click; larger jumps log no click.
     */
    public final void onPageSelected(int position) {
        //左右滑动时关闭引导
        if (currentIndex - 1 == position) {
            //之前
            getView().binding.groupGuideApvd.setVisibility(View.GONE);
            getView().binding.guideAnimApvd.pauseAnimation();
            Analytics.logEvent("received_history_detail_page_click", "previous_one");
        } else if (currentIndex + 1 == position) {
            //下一张
            getView().binding.groupGuideApvd.setVisibility(View.GONE);
            getView().binding.guideAnimApvd.pauseAnimation();
            Analytics.logEvent("received_history_detail_page_click", "next_one");
        }

        currentIndex = position;
        // Relies on histories having been set by showHistories and on position being within it.
        WidgetShareHistory history = histories.get(position);


        if (history.getType() == MimeType.IMAGE) {
            Analytics.logEvent("received_history_detail_page_display", "photo");
        } else {
            Analytics.logEvent("received_history_detail_page_display", "video");
        }

        updateTitle(history.getSenderUserId(), history.getReceiverUserId());
        // Stops the previous page's count, so a late emission cannot overwrite the views for the
        // new page.
        if (messageCountDisposable != null) {
            messageCountDisposable.dispose();
        }
        // For records the current user sent, the time shows only when every id in getMsgIds is
        // found by the message count. For example, "m1,m2" with a count of 2 shows the time, and a
        // count of 1 shows resend. Received records always show the time.
        if (history.getSenderUserId().equals(AccountManager.getSavedUserId(getView()))) {
            MessageDao messageDao = WidgetDatabase.Companion.getDatabase(MyApplication.getInstance()).messageDao();
            String[] msgIds = history.getMsgIds().split(",");
            // Being a Flowable, each emission re-checks the count and updates the views.
            Flowable<Integer> flowable = messageDao.countMessagesByIdsFlowable(Arrays.asList(msgIds)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            messageCountDisposable = flowable.subscribe(count -> {
                // The count can arrive after the view has detached.
                if (isViewAttached()) {
                    if (msgIds.length == count) {
                        getView().binding.tvTime.setText(TimeUtil.formatDate(history.getSendTime()));
                        getView().binding.tvTime.setVisibility(View.VISIBLE);
                        getView().binding.tvResend.setVisibility(View.GONE);
                    } else {
                        getView().binding.tvTime.setVisibility(View.GONE);
                        getView().binding.tvResend.setVisibility(View.VISIBLE);
                    }
                }
            }, new ErrorConsumer(0));
        } else {
            getView().binding.tvTime.setVisibility(View.VISIBLE);
            getView().binding.tvTime.setText(TimeUtil.formatDate(history.getSendTime()));
        }

    }

    /**
     * Saves the check value under "save_is_ask_again_delete", then deletes the current record on
     * the io scheduler. Errors are swallowed, so a failed delete leaves the pager and
     * deletedHistories unchanged.
     */
    public final void deleteCurrent(boolean check) {
        PrefHelper.putBoolean(getView(), "save_is_ask_again_delete", check);

        // The record is captured before the asynchronous delete, so the success action records the
        // same item even if the page changes meanwhile.
        WidgetShareHistory history = histories.get(currentIndex);
        ArrayList<WidgetShareHistory> list = new ArrayList<>();
        list.add(history);
        Completable completable = WidgetDatabase.Companion.getDatabase(getView()).widgetShareDao().deleteMessages(list).subscribeOn(Schedulers.io());
        Completable subscriber = completable.observeOn(AndroidSchedulers.mainThread());
        Action action = () -> {
            // Reloading through onViewReady disposes the old history query and shows the refreshed
            // list. Because lifecycleObserver is already set, no second observer is added.
            onViewReady();
            if (deletedHistories == null) {
                deletedHistories = new ArrayList<>();
            }
            deletedHistories.add(history);
        };
        // 删除失败时不做处理
        Consumer<Throwable> onError = throwable -> {
        };
        subscriber.subscribe(action, onError);
    }

    /**
     * For records the current user sent, the title is the "to" string followed by the nicknames of
     * receivers found in the cached friend list, in receiver order; ids missing from the cache are
     * skipped. For example, "u1,u2,u3" with u1 and u3 cached as nickA and nickB gives "<to>
     * nickA、nickB". Otherwise the sender's nickname is read asynchronously from the friend record
     * table, and the title is left unchanged if no row exists.
     */
    public final void updateTitle(String senderUserId, String receiverUserId) {
        if (!TextUtils.isEmpty(senderUserId) && senderUserId.equals(AccountManager.getSavedUserId(getView()))) {

            // receiverUserId must be non-null here and is treated as a comma-separated id list.
            List<String> userIds = Arrays.asList(receiverUserId.split(","));
            ArrayList<FriendBean> cache = FriendManager.getInstance().getFriends();
            String text = getView().getString(R.string.to) + " ";
            boolean found = false;

            for (int w = 0; w < userIds.size(); w++) {
                String userId = userIds.get(w);
                for (int i = 0; i < cache.size(); i++) {
                    String id = cache.get(i).getFriendUserId();
                    String nickName = cache.get(i).getFriendNickName();
                    if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(id) && userId.equals(id)) {
                        // The separator goes only before the second and later names.
                        if (found) {
                            text = StringConcat.concatStrings(text, "、");
                        }
                        text = StringConcat.concatStrings(text, nickName);
                        found = true;
                        // Stops at the first cached entry with this id, so a duplicate cache entry
                        // still adds only one name.
                        break;
                    }
                }
            }

            // If no receiver is cached, the title is just the "to" string and a space.
            getView().binding.tvTitle.setText(text);
        } else {
            Single<List<FriendRecord>> source = WidgetDatabase.Companion.getDatabase(getView()).friendRecordDao().findByFriendUserId(senderUserId).subscribeOn(Schedulers.io());
            source.observeOn(AndroidSchedulers.mainThread()).subscribe(receivers -> {
                if (receivers != null && receivers.size() > 0) {
                    String nickName = receivers.get(0).getFriendNickName();
                    // The nickname can arrive after the view has detached.
                    if (isViewAttached()) {
                        getView().binding.tvTitle.setText(nickName);
                    }
                }
            }, new ErrorConsumer(0));
        }
    }

    /**
     * Picks one of three live queries. An empty friend id with a widget shows only the most recent
     * received record. An empty friend id without a widget shows the user's full history. A friend
     * id shows recent records from that sender. Each later emission calls showHistories again.
     */
    public final void loadWidgets(String friendUserId, String path) {
        if (historiesDisposable != null) {
            historiesDisposable.dispose();
        }
        if (TextUtils.isEmpty(friendUserId)) {
            if (widgetId != -1) {
                Flowable<List<WidgetShareHistory>> source = WidgetDatabase.Companion.getDatabase(getView()).widgetShareDao().getRecentReceived(AccountManager.getSavedUserId(getView())).subscribeOn(Schedulers.io());
                historiesDisposable = source.observeOn(AndroidSchedulers.mainThread()).subscribe(allWidgets -> {
                    if (allWidgets != null) {
                        // Wraps at most one record; an empty result passes an empty list, and
                        // showHistories then shows the deleted state because widgetId is not -1.
                        List<WidgetShareHistory> widgetShareHistories = new ArrayList<>();
                        if (!allWidgets.isEmpty()) {
                            widgetShareHistories.add(allWidgets.get(0));
                        }
                        showHistories(path, widgetShareHistories);
                    }
                }, Throwable::printStackTrace);
            } else {
                Flowable<List<WidgetShareHistory>> source = WidgetDatabase.Companion.getDatabase(getView()).widgetShareDao().getHistoryForUser(AccountManager.getSavedUserId(getView())).subscribeOn(Schedulers.io());
                historiesDisposable = source.observeOn(AndroidSchedulers.mainThread()).subscribe(allWidgets -> {
                    if (allWidgets != null) {
                        showHistories(path, allWidgets);
                    }
                }, Throwable::printStackTrace);
            }
            //删除所有小组件分享状态
            WidgetManger.getInstance().clearSharedWidgets(getView());
        } else {
            Flowable<List<WidgetShareHistory>> source = WidgetDatabase.Companion.getDatabase(getView()).widgetShareDao().getRecentFromSender(AccountManager.getSavedUserId(getView().getApplicationContext()), friendUserId).subscribeOn(Schedulers.io());
            historiesDisposable = source.observeOn(AndroidSchedulers.mainThread()).subscribe(widgetShareHistories -> {
                if (widgetShareHistories != null) {
                    showHistories(path, widgetShareHistories);
                }
            }, Throwable::printStackTrace);
            //删除当前分享用户小组件状态
            WidgetManger.getInstance().removeSharedWidget(getView(), friendUserId);
        }
    }

    /**
     * Handles a new intent only when it carries a widget id. Otherwise widgetId becomes -1 and the
     * pager keeps its data, so a later empty emission closes the screen instead of showing the
     * deleted state. No lifecycle observer is registered here.
     */
    public final void handleIntent(Intent intent) {
        widgetId = intent.getIntExtra("widget_id", -1);
        String path = intent.getStringExtra("path");
        if (widgetId != -1) {
            Single<List<WidgetEntity>> source = WidgetDatabase.Companion.getDatabase(getView()).widgetDao().getWidgetById(widgetId).subscribeOn(Schedulers.io());
            source.observeOn(AndroidSchedulers.mainThread()).subscribe(widgetEntities -> {
                if (widgetEntities == null || widgetEntities.size() <= 0) {
                    return;
                }
                String friendUserId = widgetEntities.get(0).getFriendUserId();
                loadWidgets(friendUserId, path);
            }, new ErrorConsumer(0));
        }

        boolean adOnShow = AdManager.skipNextAd;
        boolean isFromDetail = intent.getBooleanExtra("IS_WIDGET_START", false);
        // 从小组件启动时设置广告标记
        if (isFromDetail) {
            AdManager.skipNextAd = true;
        }
    }

    /**
     * Asks for media read permissions on API 33 and above, and for external storage read and write
     * permissions below that. A grant saves the current item, a denial shows the storage
     * permission dialog, and a rationale callback does nothing.
     */
    public final void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getView().requestPermission(new String[]{
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO
                    }, true,
                    new PermissionUtils.PermissionsResultListener() {
                        @Override
                        public void onPermissionGranted() {
                            saveMedia(PhotoVideoDetailsPresenter.this);
                        }

                        @Override
                        public void onPermissionDenied() {
                            getView().showPermissionDialog(PermissionDialog.PermissionDialogType.Storage);
                        }

                        @Override
                        public void onPermissionRationale() {
                        }
                    });
        } else {
            getView().requestPermission(new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    }, false,
                    new PermissionUtils.PermissionsResultListener() {
                        @Override
                        public void onPermissionGranted() {
                            saveMedia(PhotoVideoDetailsPresenter.this);
                        }

                        @Override
                        public void onPermissionDenied() {
                            getView().showPermissionDialog(PermissionDialog.PermissionDialogType.Storage);
                        }

                        @Override
                        public void onPermissionRationale() {
                        }
                    });
        }
    }

    /**
     * Copies the current record's file into the DCIM directory under a timestamped name. The name
     * ends in ".mp4" when the uri contains ".mp4" and ".jpg" otherwise, so ".../clip.mp4" becomes
     * Widgether_<millis>.mp4.
     */
    public static void saveMedia(PhotoVideoDetailsPresenter presenter) {
        String path = presenter.histories.get(presenter.currentIndex).getUri();
        String name = "Widgether_" + System.currentTimeMillis() + ".jpg";
        if (path.contains(".mp4")) {
            name = "Widgether_" + System.currentTimeMillis() + ".mp4";
        }
        String filePath = CommonUtils.getDcimDir() + "/" + name;
        // Used only to build the path shown in the toast.
        File file = new File(filePath);
        FileUtils.copyFile(path, filePath);
        // Passes the new path to FileUtils.scanMediaFile after the copy.
        FileUtils.scanMediaFile(presenter.getView(), filePath);
        Analytics.logEvent("photo_video_edit_page_click", "download_done");
        presenter.getView().showToast(presenter.getView().getString(R.string.saved_successfully) + presenter.getView().getString(R.string.file_path) + "：" + file.getPath());
    }

}
