/*
 * Drives the account screen through AppRun and checks the effect of each action on the UI, shared
 * preferences and the backend's user records. Every test signs Ann in as user 1 and opens the
 * account screen from the main screen's personal info row; dialog then finds the fragment that a
 * click opened. Clicks that open screens or dialogs are followed by app.run or app.runUntil, which
 * let queued work settle and return the current activity. A fresh AppRun is made before each test
 * and stopped after it.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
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
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ChangeAvatarDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmDeleteAccountDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmSignOutDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.EditNameDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.RatingBestDialog;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The account screen, opened from the main screen's personal info. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    AppRun app;

    @Before
    public void start() throws Exception {
        app = new AppRun();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** Ann (user 1) signs in and opens her account screen from the main screen. */
    AccountActivity openAccount() throws Exception {
        // signedIn returns the main screen; clicking its personal info row starts the account
        // screen, which run hands back for the cast.
        app.signedIn("g-1", "Ann").findViewById(R.id.cl_PersonalInfo).performClick();
        return (AccountActivity) app.run(1000);
    }

    /**
     * Returns the first fragment of the given class in the support fragment manager, and fails
     * with "no" plus the class name when no such dialog was shown.
     */
    static <T extends Fragment> T dialog(Activity activity, Class<T> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void avatarFromTheAlbumIsCroppedUploadedAndShownOnMain() throws Exception {
        // Writes a real JPEG into the public Pictures folder and registers it in MediaStore, so
        // the album picker has one image to list.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "blue.jpg");
        photo.getParentFile().mkdirs();
        // A 400x300 picture in a single colour lets mainShowsTheBluePhoto recognise it later by
        // its centre pixel.
        Bitmap blue = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        blue.eraseColor(0xFF2040C0);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            blue.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, photo.getPath());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        AppRun.context().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Both media read permissions are granted up front so the picker can read the registered
        // image.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        AccountActivity account = openAccount();

        account.binding.ivAvatarAa.performClick();
        app.run(300);
        dialog(account, ChangeAvatarDialog.class).binding.btnGalleryDca.performClick();
        FilePickActivity album = (FilePickActivity) app.run(1000);
        // The view pager's first child is its internal RecyclerView; page 0 is itself a list whose
        // first item is the photo.
        RecyclerView pages = (RecyclerView) album.binding.viewPager.getChildAt(0);
        ((RecyclerView) pages.getLayoutManager().findViewByPosition(0)).getChildAt(0).performClick();
        ClipRoundImageActivity crop = (ClipRoundImageActivity) app.run(1000);
        crop.binding.btnConfirmAcri.performClick();
        // The upload has finished once the remote avatar URL preference is set, and the screen in
        // front is then still the account screen.
        assertTrue(app.runUntil(() -> !PrefHelper.getString(AppRun.context(), "PREF_KEY_REMOTE_AVATAR_URL", "").isEmpty()) instanceof AccountActivity);

        String url = (String) app.backend.userById(1).get("filePath");
        // The backend stores the avatar under baseUrl/avatars/, and the same URL is saved locally.
        assertTrue(url, url.startsWith(ApiConfig.baseUrl + "/avatars/"));
        assertEquals(url, PrefHelper.getString(AppRun.context(), "PREF_KEY_REMOTE_AVATAR_URL", ""));
        // Finishing the account screen returns to the main screen, which must then show the
        // uploaded photo.
        account.finish();
        assertTrue(app.runUntil(this::mainShowsTheBluePhoto) instanceof MainActivity);
    }

    /** Whether the centre of the main screen's avatar has the album photo's colour. */
    boolean mainShowsTheBluePhoto() {
        // Off the main screen, or with a drawable that is not a RoundedDrawable, the pixel below
        // stays 0 and the check returns false.
        Object shown = app.current() instanceof MainActivity ? ((MainActivity) app.current()).binding.rivAvatar.getDrawable() : null;
        Bitmap bitmap = shown instanceof RoundedDrawable ? ((RoundedDrawable) shown).getSourceBitmap() : null;
        int pixel = bitmap == null ? 0 : bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        // Takes red from bits 16 to 23 and blue from bits 0 to 7 and lets each sit within 11 of
        // the source's 0x20 and 0xC0, to absorb JPEG and scaling drift; green is not checked. For
        // example, 0xFF2343BD gives red 0x23 and blue 0xBD, both off by 3, so it matches.
        return Math.abs((pixel >> 16 & 0xFF) - 0x20) < 12 && Math.abs((pixel & 0xFF) - 0xC0) < 12;
    }

    @Test
    public void invitationCodeShowsAndANicknameEditReachesTheBackend() throws Exception {
        AccountActivity account = openAccount();
        // The expected code is fetched from the backend for user 1 directly.
        String code = AppRun.post("friend/shareCode", null, "userId", "1").getString("shareCode");
        // The code reaches the label asynchronously, so the comparison waits until the label has
        // text.
        app.runUntil(() -> account.binding.tvInvitationCodeAa.length() > 0);
        assertEquals(account.getString(R.string.your_invitation_code) + ": " + code, account.binding.tvInvitationCodeAa.getText().toString());
        account.binding.btnEditAa.performClick();
        app.run(300);
        EditNameDialog edit = dialog(account, EditNameDialog.class);
        // The edit dialog opens prefilled with the current nickname.
        assertEquals("Ann", edit.binding.editDen.getText().toString());
        edit.binding.editDen.setText("Annie");
        edit.binding.saveDen.performClick();
        app.runUntil(() -> account.binding.tvNameAa.getText().toString().equals("Annie"));
        // The new name must reach the backend record, not only the label.
        assertEquals("Annie", app.backend.userById(1).get("nickName"));
    }

    @Test
    public void privacyPolicyAndFiveStarRatingOpenTheirPages() throws Exception {
        AccountActivity account = openAccount();
        account.binding.btnPrivacyPolicyAa.performClick();
        // getNextStartedActivity takes the intent the click fired, so each started intent is
        // checked in the order it was fired.
        Intent privacy = shadowOf(account).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://privacy.example/PrivacyPolicy.html", privacy.getDataString());
        account.binding.btnRatingBestAa.performClick();
        app.run(300);
        dialog(account, RatingBestDialog.class).binding.ratingOnGpDrb.performClick();
        Intent store = shadowOf(account).getNextStartedActivity();
        // The rating dialog's button opens the store page for this app's own package.
        assertEquals("market://details?id=" + account.getPackageName(), store.getDataString());
    }

    @Test
    public void signOutClearsTheUserAndOpensSignInAlsoOnTheNextStart() throws Exception {
        AccountActivity account = openAccount();
        account.binding.btnSignOutAa.performClick();
        app.run(300);
        dialog(account, ConfirmSignOutDialog.class).binding.loginOutDcso.performClick();
        assertTrue(app.run(2000) instanceof SignActivity);
        // The "none" default makes these checks pass only if sign-out wrote an empty value rather
        // than removing the key.
        assertEquals("", PrefHelper.getString(AppRun.context(), "save_user_id", "none"));
        assertEquals("", PrefHelper.getString(AppRun.context(), "PREF_KEY_NICK_NAME", "none"));
        // Sign-out also blanks the server token on the backend record.
        assertEquals("", app.backend.userById(1).get("serverToken"));

        // A fresh launch, given up to 7000 ms, must still end on the sign-in screen.
        app.launch();
        assertTrue(app.run(7000) instanceof SignActivity);
    }

    @Test
    public void deleteAccountRemovesTheUserAndTellsTheFriend() throws Exception {
        // Both users exist on the backend before Ann signs in, so Bob can be made her friend
        // through the backend.
        app.register("g-1", "Ann");
        app.register("g-2", "Bob");
        String code = AppRun.post("friend/shareCode", null, "userId", "2").getString("shareCode");
        // User 1 redeems Bob's share code, making them friends on the backend.
        AppRun.post("friend/addFriend", null, "userId", "1", "shareCode", code);
        // Bob's IM peer appends incoming messages from another thread, hence the copy-on-write
        // list.
        List<MessageProtobuf.Msg> bobReceived = new CopyOnWriteArrayList<>();
        ImClient bob = app.peer("2", bobReceived);
        AccountActivity account = openAccount();

        account.binding.btnMoreAa.performClick();
        account.binding.btnDeleteAccountAa.performClick();
        app.run(300);
        dialog(account, ConfirmDeleteAccountDialog.class).binding.deleteDcda.performClick();
        assertTrue(app.run(3000) instanceof SignActivity);
        // User 1 is gone from the backend, and Bob's friend list is left empty.
        assertNull(app.backend.userById(1));
        assertEquals(0, AppRun.post("friend/getFriendList", null, "userId", "2").getJSONArray("data").length());
        // Bob's notice may arrive after the sign-in screen shows, so the check waits until a 9204
        // message is in his inbox.
        app.runUntil(() -> bobReceived.stream().anyMatch(m -> m.getHead().getMsgContentType() == 9204));
        MessageProtobuf.Msg notice = bobReceived.stream().filter(m -> m.getHead().getMsgContentType() == 9204).findFirst().orElse(null);
        assertEquals("1", notice.getHead().getFromId());
        assertTrue(notice.getBody().contains("\"nickName\":\"Ann\""));
        assertEquals("", PrefHelper.getString(AppRun.context(), "save_user_id", "none"));
        bob.close();
    }
}
