/*
 * Saves the friend list into the local database whenever the friend-list endpoint answers with
 * code 1. intercept sends the request and reads the body once. If the body parses as a
 * BaseResponse with code 1, its data array is converted and handed to saveFriendList. Every
 * response from this endpoint is rebuilt around the same text, because reading consumed the
 * original. saveFriendList maps each bean to a FriendRecord tagged with the saved user id and
 * inserts the batch on RxJava's io scheduler, reporting to a FriendSaveObserver.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.interceptor;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.widget.pal.livepic.photo.note.widgether.FriendSaveObserver;
import kotlin.jvm.internal.Intrinsics;
import com.widget.pal.livepic.photo.note.widgether.api.bean.BaseResponse;
import com.widget.pal.livepic.photo.note.widgether.application.MyApplication;
import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FriendRecord;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;
import com.widget.pal.livepic.photo.note.widgether.utils.GsonUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiConfig;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QueryFriendListInterceptor implements Interceptor {
    @SuppressLint({"CheckResult"})
    public static void saveFriendList(List<? extends FriendBean> list, FriendSaveObserver friendSaveObserver) {
        ArrayList arrayList = new ArrayList();
        Collection collection = (Collection) list;
        // A null or empty list still reaches insertAll, with an empty record list.
        if (collection != null && !collection.isEmpty()) {
            String savedUserId = AccountManager.getSavedUserId(MyApplication.sharedInstance());
            int size = list.size();
            for (int i = 0; i < size; i++) {
                FriendRecord friendRecord = new FriendRecord();
                FriendBean friendBean = list.get(i);
                // Null entries are skipped, and the rest keep their list order.
                if (friendBean != null) {
                    String createTime = friendBean.getCreateTime();
                    // These checks throw NullPointerException when a getter returns null, which
                    // stops the loop before insertAll, so the whole batch goes unsaved and
                    // intercept's catch absorbs the exception.
                    Intrinsics.checkNotNullExpressionValue(createTime, "getCreateTime(...)");
                    friendRecord.setCreateTime(createTime);
                    String friendUserId = friendBean.getFriendUserId();
                    Intrinsics.checkNotNullExpressionValue(friendUserId, "getFriendUserId(...)");
                    friendRecord.setFriendUserId(friendUserId);
                    String friendNickName = friendBean.getFriendNickName();
                    Intrinsics.checkNotNullExpressionValue(friendNickName, "getFriendNickName(...)");
                    friendRecord.setFriendNickName(friendNickName);
                    String friendFilePath = friendBean.getFriendFilePath();
                    Intrinsics.checkNotNullExpressionValue(friendFilePath, "getFriendFilePath(...)");
                    friendRecord.setFriendAvatarUrl(friendFilePath);
                    // Only the FCM token may be missing, and it is stored as an empty string
                    // rather than null.
                    if (friendBean.getFriendFcmToken() != null) {
                        String friendFcmToken = friendBean.getFriendFcmToken();
                        Intrinsics.checkNotNullExpressionValue(friendFcmToken, "getFriendFcmToken(...)");
                        friendRecord.setFriendFcmToken(friendFcmToken);
                    } else {
                        friendRecord.setFriendFcmToken("");
                    }
                    friendRecord.setFriendshipFireTime(friendBean.getFriendFriendCount());
                    // The saved user id is checked only once a non-null entry exists, so an
                    // all-null list saves nothing and never throws here.
                    Intrinsics.checkNotNull(savedUserId);
                    friendRecord.setUserId(savedUserId);
                    arrayList.add(friendRecord);
                }
            }
        }
        WidgetDatabase.Companion companion = WidgetDatabase.companion;
        MyApplication myApplication = MyApplication.sharedInstance();
        Intrinsics.checkNotNullExpressionValue(myApplication, "sharedInstance(...)");
        // subscribeOn moves the insert to an io thread, so this method returns without waiting,
        // and the outcome reaches only friendSaveObserver.
        companion.getDatabase(myApplication).friendRecordDao().insertAll(arrayList).subscribeOn(Schedulers.io()).subscribe(friendSaveObserver);
    }

    /**
     * intercept compares this with the full request URL string, so a query string or a different
     * host won't match.
     */
    public final String url = ApiConfig.url("friend/getFriendList");

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Response proceed = chain.proceed(request);
        ResponseBody body = proceed.body();
        if (this.url.equals(request.url().toString()) && body != null) {
            String string = body.string();
            Gson gson = GsonUtils.gson;
            BaseResponse baseResponse;
            try {
                // Gson yields null for an empty body and throws for malformed JSON, and both cases
                // are treated as a failure by the code check.
                baseResponse = gson.fromJson(string, BaseResponse.class);
            } catch (RuntimeException e) {
                baseResponse = null;
            }
            // Only a response with code 1 is parsed and saved; any other goes on with its text.
            if (baseResponse == null || baseResponse.getCode() != 1) {
                return proceed.newBuilder().body(ResponseBody.Companion.create(string, body.contentType())).build();
            }
            Intrinsics.checkNotNullExpressionValue(baseResponse, "toBean(...)");
            try {
                // A missing data key or a non-array value throws JSONException, which skips saving
                // but still returns the rebuilt response.
                JSONArray jSONArray = new JSONObject(string).getJSONArray("data");
                jSONArray.toString();
                Type type = new FriendListType().getType();
                // A data array of [] becomes an empty list, so insertAll runs with no records.
                saveFriendList((List) gson.fromJson(jSONArray.toString(), type),
                        new FriendSaveObserver());
            } catch (JSONException | RuntimeException unused) {
            }
            // Same rebuild as the failure path, keeping the original content type.
            proceed = proceed.newBuilder().body(ResponseBody.Companion.create(string, body.contentType())).build();
        }
        return proceed;
    }
}
