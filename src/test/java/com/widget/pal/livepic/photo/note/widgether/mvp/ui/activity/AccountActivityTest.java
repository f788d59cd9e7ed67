package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.im.protobuf.MessageProtobuf;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.AppRun;
import com.widget.pal.livepic.photo.note.widgether.ImClient;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.im.bean.ImIpPortBean;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ChangeAvatarDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmDeleteAccountDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmSignOutDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.EditNameDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.RatingBestDialog;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** J18/J21: the account screen, opened from the main screen's personal info. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    AppRun app;

    @After
    public void stop() {
        app.stop();
    }

    /** Ann (user 1) signs in and opens her account screen from the main screen. */
    AccountActivity openAccount() throws Exception {
        Activity main = app.signIn(AppRun.googleAccount("g-1", "Ann"));
        main.findViewById(R.id.cl_PersonalInfo).performClick();
        return (AccountActivity) app.run(1000);
    }

    void start() throws Exception {
        app = new AppRun();
        app.register("g-1", "Ann");
        app.launch();
        app.run(2000);
    }

    static <T extends Fragment> T dialog(Activity activity, Class<T> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The media store with one photo in the album. */
    public static class Album extends ContentProvider {
        static File photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.getPath().contains("images")) cursor.addRow(new Object[]{photo.getPath(), 1, 1, photo.length()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void avatarFromTheAlbumIsCroppedUploadedAndShownOnMain() throws Exception {
        start();
        Album.photo = new File(AppRun.context().getCacheDir(), "Camera/blue.jpg");
        Album.photo.getParentFile().mkdirs();
        Bitmap blue = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        blue.eraseColor(0xFF2040C0);
        try (FileOutputStream out = new FileOutputStream(Album.photo)) {
            blue.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        AccountActivity account = openAccount();

        account.binding.ivAvatarAa.performClick();
        app.run(300);
        dialog(account, ChangeAvatarDialog.class).binding.btnGalleryDca.performClick();
        FilePickActivity album = (FilePickActivity) app.run(1000);
        RecyclerView pages = (RecyclerView) album.binding.viewPager.getChildAt(0);
        ((RecyclerView) pages.getLayoutManager().findViewByPosition(0)).getChildAt(0).performClick();
        ClipRoundImageActivity crop = (ClipRoundImageActivity) app.run(1000);
        crop.binding.btnConfirmAcri.performClick();
        assertTrue(app.runUntil(() -> !PrefHelper.getString(AppRun.context(), "PREF_KEY_REMOTE_AVATAR_URL", "").isEmpty(), 5000) instanceof AccountActivity);

        String url = (String) app.backend.userById(1).get("filePath");
        assertTrue(url, url.startsWith(ApiConfig.baseUrl + "/avatars/"));
        assertEquals(url, PrefHelper.getString(AppRun.context(), "PREF_KEY_REMOTE_AVATAR_URL", ""));
        account.finish();
        assertTrue(app.runUntil(AccountActivityTest.this::mainShowsTheBluePhoto, 5000) instanceof MainActivity);
        assertTrue(mainShowsTheBluePhoto());
    }

    /** Whether the centre of the main screen's avatar has the album photo's colour. */
    boolean mainShowsTheBluePhoto() {
        Object shown = app.current() instanceof MainActivity ? ((MainActivity) app.current()).binding.rivAvatar.getDrawable() : null;
        Bitmap bitmap = shown instanceof RoundedDrawable ? ((RoundedDrawable) shown).getSourceBitmap() : null;
        int pixel = bitmap == null ? 0 : bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        return Math.abs((pixel >> 16 & 0xFF) - 0x20) < 12 && Math.abs((pixel & 0xFF) - 0xC0) < 12;
    }

    @Test
    public void nicknameEditReachesTheBackend() throws Exception {
        start();
        AccountActivity account = openAccount();
        account.binding.btnEditAa.performClick();
        app.run(300);
        EditNameDialog edit = dialog(account, EditNameDialog.class);
        assertEquals("Ann", edit.binding.editDen.getText().toString());
        edit.binding.editDen.setText("Annie");
        edit.binding.saveDen.performClick();
        app.runUntil(() -> account.binding.tvNameAa.getText().toString().equals("Annie"), 5000);
        assertEquals("Annie", app.backend.userById(1).get("nickName"));
        assertEquals("Annie", account.binding.tvNameAa.getText().toString());
    }

    @Test
    public void privacyPolicyAndFiveStarRatingOpenTheirPages() throws Exception {
        start();
        AccountActivity account = openAccount();
        account.binding.btnPrivacyPolicyAa.performClick();
        Intent privacy = shadowOf(account).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://privacy.example/PrivacyPolicy.html", privacy.getDataString());
        account.binding.btnRatingBestAa.performClick();
        app.run(300);
        dialog(account, RatingBestDialog.class).binding.ratingOnGpDrb.performClick();
        Intent store = shadowOf(account).getNextStartedActivity();
        assertEquals("market://details?id=" + account.getPackageName(), store.getDataString());
    }

    @Test
    public void signOutClearsTheUserAndOpensSignInAlsoOnTheNextStart() throws Exception {
        start();
        AccountActivity account = openAccount();
        account.binding.btnSignOutAa.performClick();
        app.run(300);
        dialog(account, ConfirmSignOutDialog.class).binding.loginOutDcso.performClick();
        assertTrue(app.run(2000) instanceof SignActivity);
        assertEquals("", PrefHelper.getString(AppRun.context(), "save_user_id", "none"));
        assertEquals("", PrefHelper.getString(AppRun.context(), "PREF_KEY_NICK_NAME", "none"));
        assertEquals("", app.backend.userById(1).get("serverToken"));

        app.launch();
        assertTrue(app.run(7000) instanceof SignActivity);
    }

    @Test
    public void deleteAccountRemovesTheUserAndTellsTheFriend() throws Exception {
        start();
        app.register("g-2", "Bob");
        String code = ((JSONObject) app.post("friend/shareCode", "userId", "2")).getString("shareCode");
        app.post("friend/addFriend", "userId", "1", "shareCode", code);
        List<MessageProtobuf.Msg> bobReceived = new CopyOnWriteArrayList<>();
        ImClient bob = new ImClient("2", "", Collections.singletonList(new ImIpPortBean(ApiConfig.imIp(), ApiConfig.imPort())), bobReceived::add);
        bob.connect(0);
        AccountActivity account = openAccount();

        account.binding.btnMoreAa.performClick();
        account.binding.btnDeleteAccountAa.performClick();
        app.run(300);
        dialog(account, ConfirmDeleteAccountDialog.class).binding.deleteDcda.performClick();
        assertTrue(app.run(3000) instanceof SignActivity);
        assertNull(app.backend.userById(1));
        assertEquals(0, ((JSONArray) app.post("friend/getFriendList", "userId", "2")).length());
        app.runUntil(() -> bobReceived.stream().anyMatch(m -> m.getHead().getMsgContentType() == 9204), 5000);
        MessageProtobuf.Msg notice = bobReceived.stream().filter(m -> m.getHead().getMsgContentType() == 9204).findFirst().orElse(null);
        assertEquals("1", notice.getHead().getFromId());
        assertTrue(notice.getBody().contains("\"nickName\":\"Ann\""));
        assertEquals("", PrefHelper.getString(AppRun.context(), "save_user_id", "none"));
        bob.close();
    }
}
