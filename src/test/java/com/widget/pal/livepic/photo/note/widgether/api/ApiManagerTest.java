/*
 * Tests ApiManager and hand-built PostBuilder requests against a fresh BackendServer for each
 * test. Each call completes through a Result that records its value or its error code.
 * startBackend points ApiConfig.baseUrl at the server before any call, and stopBackend closes it
 * afterwards. register, fileCall and friends wrap the requests the tests repeat, each blocking in
 * Result.await until the main looper delivers the callback. The three tests cover login before and
 * after registration, friendship through share codes with its cached list and error codes, and a
 * file's upload, download and deletion.
 */
package com.widget.pal.livepic.photo.note.widgether.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.api.bean.FileUrlBean;
import com.widget.pal.livepic.photo.note.widgether.api.bean.InvitationCodeBean;
import com.widget.pal.livepic.photo.note.widgether.api.bean.LoginBean;
import com.widget.pal.livepic.photo.note.widgether.api.bean.RegisterBean;
import com.widget.pal.livepic.photo.note.widgether.api.bean.UploadFileBean;
import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FriendRecord;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiCommonUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiConfig;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.builder.PostBuilder;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpUploadCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.backend.BackendServer;

/** The app's HTTP calls against the backend replacement, started here on a free port. */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {
    BackendServer server;
    Context context;

    /** A call's outcome; subclassed anonymously, so the parser sees the bean type. */
    abstract static class Result<T> implements OkHttpUploadCallback<T> {
        /**
         * Set only by onSuccess; it stays null on an error.
         */
        T value;
        /**
         * Set only by onError, so it stays 0 after a success; the tests read the backend's error
         * codes, such as 5304, from it.
         */
        int code;
        /**
         * Set by either outcome; await polls it.
         */
        boolean done;

        public void onStart() {
        }

        public void onFinish() {
        }

        public void onProgress(int percent) {
        }

        public void onSuccess(T response) {
            value = response;
            done = true;
        }

        public void onError(int code, String message) {
            this.code = code;
            done = true;
        }

        /** The callbacks arrive on the main looper. */
        Result<T> await() throws InterruptedException {
            // Each round lets the main looper run its queued callbacks, then sleeps 10 ms, for at
            // most 1000 rounds (about ten seconds). A call that never completes fails the
            // assertTrue.
            for (int i = 0; i < 1000 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue(done);
            return this;
        }
    }

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the system choose a free port. The second argument is the IM address given
        // to the backend; no IM server is started in these tests.
        server = BackendServer.start(0, "127.0.0.1:9529");
        // ApiConfig.url builds request URLs from this value, so it must be set before any call is
        // made.
        ApiConfig.baseUrl = server.baseUrl();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Sent as SetNamePresenter.register sends it. */
    RegisterBean register(String googleId) throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nickName", "Nick " + googleId);
        params.put("userName", googleId);
        params.put("accountType", "1");
        // The map named headers is the signed one and goes out as the request params. params, with
        // email added after signing, goes out as the headers.
        TreeMap headers = ApiCommonUtils.buildSignedParams("", params);
        params.put("email", googleId + "@mail.test");
        PostBuilder builder = new PostBuilder();
        builder.headers = params;
        builder.params = headers;
        builder.url = ApiConfig.url("user/register");
        Result<RegisterBean> result = new Result<RegisterBean>() {
        };
        builder.build().sendRequest(result);
        return result.await().value;
    }

    /** Sent as DownLoadManager sends file/getUrlById and file/delFile. */
    <T> Result<T> fileCall(String path, String userId, int fileId, Result<T> result) throws Exception {
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("userId", userId);
        headers.put("fileId", fileId);
        // Signed with the stored token; userId is then added to the params as well as being sent
        // as a header.
        TreeMap params = ApiCommonUtils.buildSignedParamsWithToken(context, headers);
        params.put("userId", userId);
        PostBuilder builder = new PostBuilder();
        builder.params = params;
        builder.headers = headers;
        builder.url = ApiConfig.url(path);
        builder.build().sendRequest(result);
        return result.await();
    }

    List<FriendBean> friends(String userId) throws Exception {
        Result<List<FriendBean>> list = new Result<List<FriendBean>>() {
        };
        ApiManager.getFriendList(context, userId, list);
        return list.await().value;
    }

    @Test
    public void unknownUserRegistersThenLogsIn() throws Exception {
        // Any code but -404 sends the app to registration (GoogleLoginCallback.onError).
        Result<LoginBean> first = new Result<LoginBean>() {
        };
        // Before registration the backend knows no google-1, so the login yields no value and an
        // error code.
        ApiManager.login("google-1", "fcm", first);
        assertNull(first.await().value);
        assertFalse(first.code == 1 || first.code == -404);

        RegisterBean registered = register("google-1");
        Result<LoginBean> login = new Result<LoginBean>() {
        };
        ApiManager.login("google-1", "fcm", login);
        LoginBean bean = login.await().value;
        // Logging in after registering returns the same user id and salt, plus a non-empty server
        // token.
        assertEquals(registered.getUserId(), bean.getUserId());
        assertEquals(registered.getSalt(), bean.getSalt());
        assertFalse(bean.getServerToken().isEmpty());
    }

    @Test
    public void shareCodeMakesFriendsAndTheListIsCached() throws Exception {
        String a = String.valueOf(register("a").getUserId());
        String b = String.valueOf(register("b").getUserId());
        Result<InvitationCodeBean> code = new Result<InvitationCodeBean>() {
        };
        ApiManager.getInvitationCode(context, a, code);
        Result<FriendBean> added = new Result<FriendBean>() {
        };
        // The code is lower-cased, so the backend must accept it regardless of case. a then shows
        // up in b's friend list and b in a's.
        ApiManager.addFriend(context, b, code.await().value.getShareCode().toLowerCase(), added);
        assertEquals(a, added.await().value.getFriendUserId());
        assertEquals(a, friends(b).get(0).getFriendUserId());

        // QueryFriendListInterceptor keeps a's list in friend_record under the saved user.
        PrefHelper.putString(context, "save_user_id", a);
        assertEquals(b, friends(a).get(0).getFriendUserId());
        List<FriendRecord> cached = null;
        // The cache is written asynchronously, so the query is retried up to 100 times at 20 ms
        // intervals (about two seconds) until a row appears.
        for (int i = 0; i < 100 && (cached == null || cached.isEmpty()); i++, Thread.sleep(20)) {
            cached = WidgetDatabase.Companion.getDatabase(context).friendRecordDao().findByUserId(a).blockingFirst();
        }
        assertEquals(b, cached.get(0).getFriendUserId());

        Result<FriendBean> wrong = new Result<FriendBean>() {
        };
        // An unknown share code is refused with code 5304.
        ApiManager.addFriend(context, b, "0O0O0O", wrong);
        assertEquals(5304, wrong.await().code);
        // With a time-to-live of 0 the next share code expires at once, so using it gives 5305.
        server.shareCodeTtl = 0;
        String c = String.valueOf(register("c").getUserId());
        Result<InvitationCodeBean> expiring = new Result<InvitationCodeBean>() {
        };
        ApiManager.getInvitationCode(context, c, expiring);
        Result<FriendBean> late = new Result<FriendBean>() {
        };
        ApiManager.addFriend(context, b, expiring.await().value.getShareCode(), late);
        assertEquals(5305, late.await().code);
    }

    @Test
    public void uploadedFileIsFetchedThenDeleted() throws Exception {
        String a = String.valueOf(register("a").getUserId());
        String b = String.valueOf(register("b").getUserId());
        File photo = new File(context.getCacheDir(), "photo.jpg");
        byte[] bytes = new byte[3000];
        // Each byte is i*7 wrapped to a signed byte; for example i = 40 gives 280, which is stored
        // as 24. The content is therefore not uniform.
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 7);
        Files.write(photo.toPath(), bytes);
        Result<UploadFileBean> upload = new Result<UploadFileBean>() {
        };
        // The upload is made under a with b passed as well; the returned file id is used by every
        // later file call.
        ApiManager.uploadFile(context, a, photo, 1, b, upload);
        int fileId = upload.await().value.getFileId();

        // b asks for the file's open URL and downloads it; the downloaded bytes must match
        // exactly.
        String openUrl = fileCall("file/getUrlById", b, fileId, new Result<FileUrlBean>() {
        }).value.getOpenUrl();
        try (okhttp3.Response download = new OkHttpClient().newCall(new Request.Builder().url(openUrl).build()).execute()) {
            assertArrayEquals(bytes, download.body().bytes());
        }
        // After a deletes the file, b's lookup of the same id fails with 5105.
        fileCall("file/delFile", a, fileId, new Result<Object>() {
        });
        assertEquals(5105, fileCall("file/getUrlById", b, fileId, new Result<FileUrlBean>() {
        }).code);
    }
}
