package com.widget.pal.livepic.photo.note.widgether.utils;

import android.content.Context;

import com.widget.pal.livepic.photo.note.widgether.PrefsUtils;
import com.widget.pal.livepic.photo.note.widgether.am1;
import com.widget.pal.livepic.photo.note.widgether.api.bean.BaseResponse;
import com.widget.pal.livepic.photo.note.widgether.api.bean.WidgetFileBean;
import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.WidgetShareDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FireOfFriendshipEntity;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import com.widget.pal.livepic.photo.note.widgether.e6;
import com.widget.pal.livepic.photo.note.widgether.ld0;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;
import com.widget.pal.livepic.photo.note.widgether.na0;
import com.widget.pal.livepic.photo.note.widgether.nq;
import com.widget.pal.livepic.photo.note.widgether.os1;
import com.widget.pal.livepic.photo.note.widgether.pn;
import com.widget.pal.livepic.photo.note.widgether.tt0;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiCommonUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.builder.PostBuilder;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpResponseCallback;
import com.widget.pal.livepic.photo.note.widgether.w2;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiConfig;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * Records at most one interaction day per friend per day: an upload to the server, mirrored by a
 * local record of when it was last sent.
 */
public class FireOfFriendshipManager {

    /**
     * 根据wdiget获取的照片判断是否是来自好友的数据，
     * 是好友数据则上传互动天数
     */
    public final void syncFriendship(final Context context, WidgetFileBean widgetFile, final FriendBean friend) {
        // Without a network nothing is queried or sent, and nothing is scheduled to retry.
        if (!CommonUtils.isNetworkAvailable(context)) return;
        WidgetShareDao historyDao = WidgetDatabase.Companion.getDatabase(context).widgetShareDao();
        String date = TimeUtil.getTodayDate();//获取年月日
        // Today's date is parsed back to midnight in the default time zone, so only history from
        // today on is fetched. If parsing fails, timeMill stays 0 and all history since the epoch
        // is scanned.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        long timeMill = 0;
        try {
            timeMill = simpleDateFormat.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String userId = PrefsUtils.getString(context, "save_user_id", "");
        na0 widgetFlowable = historyDao.getHistorySince(timeMill, userId).d(am1.c_3);
        widgetFlowable.b(new tt0<>(new nq() {
                    @Override
                    public void accept(Object result) throws Throwable {
                        List widgetShareHistories = (List) result;
                        if (widgetShareHistories != null && widgetShareHistories.size() > 0) {
                            for (int i = 0; i < widgetShareHistories.size(); i++) {
                                WidgetShareHistory history = (WidgetShareHistory) widgetShareHistories.get(i);
                                // Only shares sent by this friend count.
                                if (history.getSenderUserId().equals(friend.getFriendUserId())) {
                                    Date date = history.getSendTime();
                                    String sendTime = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
                                    Date date1 = new Date(widgetFile.getTime());
                                    String widgetTime = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date1);
                                    // Both dates are compared as yyyy-MM-dd strings, so any widget
                                    // file timestamp on the same calendar day as the share
                                    // matches.
                                    if (widgetTime.equals(sendTime)) {
                                        //如果是今天收到的好友分享小部件的信息
                                        String friendUserId = friend.getFriendUserId();
                                        // The lookup key is the signed-in user id plus the friend
                                        // id, the same pair the local record is written with.
                                        new os1<>(WidgetDatabase.Companion.getDatabase(context).fireOfFriendshipDao().findByUserIds(
                                                        PrefsUtils.getString(context, "save_user_id", ""),
                                                        friendUserId)
                                                .d(am1.c_3), e6.a())
                                                .b(new nq() {
                                                    @Override
                                                    public void accept(Object entities) throws Throwable {
                                                        List fireOfFriendshipEntities = (List) entities;
                                                        // Only the first record returned is checked.
                                                        if (fireOfFriendshipEntities != null && fireOfFriendshipEntities.size() > 0) {
                                                            Date upTime = ((FireOfFriendshipEntity) fireOfFriendshipEntities.get(0)).getUploadTime();
                                                            String spDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(upTime);
                                                            String todayDate = TimeUtil.getTodayDate();
                                                            // This comparison works only if getTodayDate returns
                                                            // yyyy-MM-dd, the same format spDate is built with.
                                                            if (!todayDate.equals(spDate)) {
                                                                //今天还没有上传过互动天数，上传后更新记录
                                                                sendInteractionDays(context, FireOfFriendshipManager.this, friendUserId, true);
                                                            }
                                                        } else {
                                                            //没有记录，上传后新增记录
                                                            sendInteractionDays(context, FireOfFriendshipManager.this, friendUserId, false);
                                                        }
                                                    }
                                                }, ld0.d);
                                        // Stops after the first matching share, so one call
                                        // triggers at most one upload.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }, ld0.d));
    }

    /**
     * Posts an interaction day for the pair and only on success updates or inserts the local
     * record; on error nothing is stored, so the next sync for that friend tries again.
     */
    public static void sendInteractionDays(Context context, FireOfFriendshipManager fireOfFriendshipManager,
                               String bFriendUserId, boolean hasRecord) {
        if (CommonUtils.isNetworkAvailable(context)) {
            String userId = PrefsUtils.getString(context, "save_user_id", "");
            HashMap<String, Object> headerMap = new HashMap<>();
            headerMap.put("userId", userId);
            headerMap.put("friendUserId", bFriendUserId);
            // The same map serves as headers and as input to getCommonParams; userId is also put
            // into the body params explicitly.
            TreeMap paramMap = ApiCommonUtils.getCommonParams(context, headerMap);
            paramMap.put("userId", userId);
            PostBuilder builder = new PostBuilder();
            builder.params = paramMap;
            builder.headers = headerMap;
            builder.url = ApiConfig.url("friend/upInteractionDays");
            builder.build()
                    .execute(new OkHttpResponseCallback<BaseResponse>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onError(int code, String msg) {

                        }

                        @Override
                        public void onSuccess(BaseResponse httpResponseBean) {
                            // hasRecord was decided before the request and is not rechecked here.
                            if (hasRecord) {
                                // 更新已有记录的上传时间
                                if (null != context) {
                                    new pn(WidgetDatabase.Companion.getDatabase(context).fireOfFriendshipDao()
                                            .updateUploadTime(
                                                    PrefsUtils.getString(context, "save_user_id", ""),
                                                    System.currentTimeMillis(), bFriendUserId)
                                            .O(am1.c_3), e6.a())
                                            .L(new w2() {
                                                @Override
                                                public void run() throws Throwable {

                                                }
                                            });
                                }
                            } else {
                                // 新增好友互动记录
                                if (null != context) {
                                    String myUserId = PrefsUtils.getString(context, "save_user_id", "");
                                    // The stored upload time is device time at success, which
                                    // later syncs compare by calendar day against today.
                                    FireOfFriendshipEntity fireOfFriendshipEntity
                                            = new FireOfFriendshipEntity(myUserId, bFriendUserId, System.currentTimeMillis());
                                    new pn(WidgetDatabase.Companion.getDatabase(context).fireOfFriendshipDao()
                                            .insertAll(fireOfFriendshipEntity)
                                            .O(am1.c_3), e6.a())
                                            .L(new w2() {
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
