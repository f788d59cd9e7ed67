/*
 * Uploads a daily "interaction day" for a friend when a widget photo came from that friend's
 * share. syncFriendship checks the local share history since today's midnight for a share by the
 * friend on the same calendar day as the widget file. It then looks up the stored friendship
 * record and calls sendInteractionDays only when there is no record or the record's upload day is
 * not today. sendInteractionDays posts to "friend/upInteractionDays" and, only on success, inserts
 * a new record or updates the existing record's upload time, so a successful upload stops further
 * sends for that pair until the date changes. The current user id is read from the "save_user_id"
 * preference throughout.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import android.content.Context;

import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.NetworkUtils;
import com.widget.pal.livepic.photo.note.widgether.api.bean.BaseResponse;
import com.widget.pal.livepic.photo.note.widgether.api.bean.WidgetFileBean;
import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.WidgetShareDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FireOfFriendshipEntity;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiCommonUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.builder.PostBuilder;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpResponseCallback;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiConfig;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FireOfFriendshipManager {

    /**
     * 根据wdiget获取的照片判断是否是来自好友的数据，
     * 是好友数据则上传互动天数
     */
    public final void syncFriendship(final Context context, WidgetFileBean widgetFile, final FriendBean friend) {
        // Without network nothing is queried or sent; the call just returns.
        if (!NetworkUtils.isNetworkAvailable(context)) return;
        WidgetShareDao historyDao = WidgetDatabase.Companion.getDatabase(context).widgetShareDao();
        // Today's date string is parsed back with yyyy-MM-dd, giving the millis of today's
        // midnight in the default time zone, which is the lower bound for the history query.
        String date = TimeUtil.getTodayDate();//获取年月日
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        long timeMill = 0;
        try {
            timeMill = simpleDateFormat.parse(date).getTime();
        } catch (ParseException e) {
            // If parsing fails, timeMill stays 0, so the query then covers all history since the
            // epoch.
            e.printStackTrace();
        }
        String userId = PrefHelper.getString(context, "save_user_id", "");
        // take(1) keeps only the first list the DAO emits, so the check runs once even if the
        // stream would emit again later. The query runs on the IO scheduler, and since there is no
        // observeOn, the consumer also runs there.
        Flowable widgetFlowable = historyDao.getHistorySince(timeMill, userId).take(1).subscribeOn(Schedulers.io());
        widgetFlowable.subscribe(new Consumer() {
                    @Override
                    public void accept(Object result) throws Throwable {
                        List widgetShareHistories = (List) result;
                        // A null or empty result means no share was received since midnight, so
                        // nothing happens.
                        if (widgetShareHistories != null && widgetShareHistories.size() > 0) {
                            for (int i = 0; i < widgetShareHistories.size(); i++) {
                                WidgetShareHistory history = (WidgetShareHistory) widgetShareHistories.get(i);
                                // Only histories whose sender is the given friend are considered.
                                if (history.getSenderUserId().equals(friend.getFriendUserId())) {
                                    Date date = history.getSendTime();
                                    String sendTime = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
                                    Date date1 = new Date(widgetFile.getTime());
                                    String widgetTime = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date1);
                                    // Both times are reduced to yyyy-MM-dd strings, so only the
                                    // calendar day counts. For example, a share sent at 09:15 and
                                    // a widget file stamped 21:40 on the same date match.
                                    if (widgetTime.equals(sendTime)) {
                                        //如果是今天收到的好友分享小部件的信息
                                        String friendUserId = friend.getFriendUserId();
                                        // The friendship record lookup runs on IO and delivers its
                                        // result on the main thread.
                                        WidgetDatabase.Companion.getDatabase(context).fireOfFriendshipDao().findByUserIds(
                                                        PrefHelper.getString(context, "save_user_id", ""),
                                                        friendUserId)
                                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Consumer() {
                                                    @Override
                                                    public void accept(Object entities) throws Throwable {
                                                        List fireOfFriendshipEntities = (List) entities;
                                                        if (fireOfFriendshipEntities != null && fireOfFriendshipEntities.size() > 0) {
                                                            Date upTime = ((FireOfFriendshipEntity) fireOfFriendshipEntities.get(0)).getUploadTime();
                                                            String spDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(upTime);
                                                            String todayDate = TimeUtil.getTodayDate();
                                                            // With an existing record, a send happens only when
                                                            // its last upload day differs from today. An upload
                                                            // time on the previous date gives a different string
                                                            // and triggers a send with hasRecord true, while one
                                                            // from earlier today does nothing.
                                                            if (!todayDate.equals(spDate)) {
                                                                //今天还没有上传过互动天数，上传后更新记录
                                                                sendInteractionDays(context, FireOfFriendshipManager.this, friendUserId, true);
                                                            }
                                                        } else {
                                                            //没有记录，上传后新增记录
                                                            sendInteractionDays(context, FireOfFriendshipManager.this, friendUserId, false);
                                                        }
                                                    }
                                                });
                                        // Stops at the first matching share, so each call starts
                                        // at most one lookup however many histories match. It
                                        // returns only from this consumer; the lookup started
                                        // above goes on by itself.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Checks the network on its own, so calling it directly while offline sends nothing. hasRecord
     * decides whether a successful upload updates the existing record or inserts a new one.
     */
    public static void sendInteractionDays(Context context, FireOfFriendshipManager fireOfFriendshipManager,
                               String bFriendUserId, boolean hasRecord) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            String userId = PrefHelper.getString(context, "save_user_id", "");
            HashMap<String, Object> headerMap = new HashMap<>();
            headerMap.put("userId", userId);
            headerMap.put("friendUserId", bFriendUserId);
            // The same map serves as headers and as input to buildSignedParamsWithToken; userId is also put
            // into the body params explicitly.
            TreeMap paramMap = ApiCommonUtils.buildSignedParamsWithToken(context, headerMap);
            // userId is put into paramMap after the helper returns, so the preference value read
            // above replaces any userId entry the helper may have set.
            paramMap.put("userId", userId);
            PostBuilder builder = new PostBuilder();
            builder.params = paramMap;
            builder.headers = headerMap;
            builder.url = ApiConfig.url("friend/upInteractionDays");
            builder.build()
                    .sendRequest(new OkHttpResponseCallback<BaseResponse>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {

                        }

                        // Errors leave the database untouched, so the stored upload day stays as
                        // it was and a later syncFriendship on the same day can send again.
                        @Override
                        public void onError(int code, String msg) {

                        }

                        @Override
                        public void onSuccess(BaseResponse httpResponseBean) {
                            // On success, the local record gets the current time, which
                            // syncFriendship later compares against today's date.
                            if (hasRecord) {
                                // 更新已有记录的上传时间
                                if (null != context) {
                                    // Arguments are the current user id, the current time and the
                                    // friend id; the write runs on IO.
                                    WidgetDatabase.Companion.getDatabase(context).fireOfFriendshipDao()
                                            .updateUploadTime(
                                                    PrefHelper.getString(context, "save_user_id", ""),
                                                    System.currentTimeMillis(), bFriendUserId)
                                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Action() {
                                                // The completion action is empty, so nothing waits
                                                // on or reacts to the write.
                                                @Override
                                                public void run() throws Throwable {

                                                }
                                            });
                                }
                            } else {
                                // 新增好友互动记录
                                if (null != context) {
                                    String myUserId = PrefHelper.getString(context, "save_user_id", "");
                                    FireOfFriendshipEntity fireOfFriendshipEntity
                                            = new FireOfFriendshipEntity(myUserId, bFriendUserId, System.currentTimeMillis());
                                    WidgetDatabase.Companion.getDatabase(context).fireOfFriendshipDao()
                                            .insertAll(fireOfFriendshipEntity)
                                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Action() {
                                                @Override
                                                public void run() throws Throwable {

                                                }
                                            });
                                }
                            }
                        }
                    });
        }
    }

}
