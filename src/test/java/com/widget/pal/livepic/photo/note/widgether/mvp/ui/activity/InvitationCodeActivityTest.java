package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.TextView;

import com.freddy.im.protobuf.MessageProtobuf;
import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.AppRun;
import com.widget.pal.livepic.photo.note.widgether.ImClient;
import com.widget.pal.livepic.photo.note.widgether.databinding.LayoutCustomCodeTextViewBinding;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.AddFriendDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.AddFriendErrorDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The friend page of a user with no friends, and adding a friend by code. The app is one
 * user; the other users are their apps' calls to the backend and IM replacements.
 */
@RunWith(RobolectricTestRunner.class)
public class InvitationCodeActivityTest {
    AppRun app;

    @Before
    public void start() throws Exception {
        app = new AppRun();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** Signs in a new user with no friends and opens the friend page from the main screen. */
    InvitationCodeActivity openFriendPage() throws Exception {
        app.register("g-1", "Ann");
        app.launch();
        app.run(2000);
        ((MainActivity) app.signIn(AppRun.googleAccount("g-1", "Ann"))).binding.btnEnterFriendPage.performClick();
        return (InvitationCodeActivity) app.run(2000);
    }

    /** Taps the page's add-friend entry; returns the dialog it shows. */
    AddFriendDialog openAddFriendDialog(InvitationCodeActivity page) throws Exception {
        page.binding.clAddNewFriend.performClick();
        app.run(500);
        return (AddFriendDialog) page.getSupportFragmentManager().findFragmentByTag("AddFriendDialog");
    }

    /** Taps the page's add-friend entry, types code into the dialog and taps add. */
    void enterCode(InvitationCodeActivity page, String code) throws Exception {
        AddFriendDialog dialog = openAddFriendDialog(page);
        dialog.binding.editDaf.setText(code);
        dialog.binding.addDaf.performClick();
    }

    /** The signed-in user's id. */
    static String me() {
        return PrefHelper.getString(AppRun.context(), "save_user_id", "");
    }

    static String shareCode(String userId) throws Exception {
        return AppRun.post("friend/shareCode", null, "userId", userId).getString("shareCode");
    }

    /** A chat message (2001) of the given content type, as a user's app sends it. */
    static MessageProtobuf.Msg chat(String fromId, String toId, int contentType, String body) {
        return MessageProtobuf.Msg.newBuilder().setHead(MessageProtobuf.Head.newBuilder().setMsgId("m" + System.nanoTime())
                .setMsgType(2001).setMsgContentType(contentType).setFromId(fromId).setToId(toId))
                .setBody(body).build();
    }

    @Test
    public void pageShowsTheBackendsCodeAndCodesAddFriendsOnBothSidesWithTheirRefresh() throws Exception {
        String bob = app.register("g-2", "Bob"), cid = app.register("g-3", "Cid");
        List<MessageProtobuf.Msg> bobInbox = new CopyOnWriteArrayList<>();
        app.peer(bob, bobInbox);
        ImClient cidIm = app.peer(cid, new ArrayList<>());
        InvitationCodeActivity page = openFriendPage();
        LayoutCustomCodeTextViewBinding boxes = page.binding.customCodeTextView.binding;
        StringBuilder shown = new StringBuilder();
        for (TextView box : new TextView[]{boxes.tvInvitationCode1, boxes.tvInvitationCode2, boxes.tvInvitationCode3,
                boxes.tvInvitationCode4, boxes.tvInvitationCode5, boxes.tvInvitationCode6}) {
            shown.append(box.getText());
        }
        assertEquals(shareCode(me()), shown.toString());

        // Ann copies Bob's code, in lower case, and pastes it into the dialog.
        page.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("code", shareCode(bob).toLowerCase()));
        AddFriendDialog dialog = openAddFriendDialog(page);
        dialog.binding.btnPasteDaf.performClick();
        dialog.binding.addDaf.performClick();
        FriendListActivity list = (FriendListActivity) app.run(3000);
        assertEquals("Bob", list.friendAdapter.items.get(0).getFriendNickName());
        assertEquals("Ann", AppRun.post("friend/getFriendList", null, "userId", bob).getJSONArray("data").getJSONObject(0).getString("friendNickName"));
        assertTrue(bobInbox.stream().anyMatch(m -> m.getHead().getMsgContentType() == 9203 && m.getHead().getFromId().equals(me())));

        // Cid enters Ann's code, and his app tells hers (9203): her list is fetched again.
        AppRun.post("friend/addFriend", null, "userId", cid, "shareCode", shown.toString());
        cidIm.send(chat(cid, me(), 9203, ""), true);
        app.run(3000);
        assertEquals(2, list.friendAdapter.items.size());
        assertEquals("Cid", list.friendAdapter.items.get(1).getFriendNickName());
    }

    /** Enters code on the page; returns the add-friend error dialog's message and closes it. */
    String errorFor(InvitationCodeActivity page, String code) throws Exception {
        enterCode(page, code);
        app.run(2000);
        AddFriendErrorDialog error = (AddFriendErrorDialog) page.getSupportFragmentManager().findFragmentByTag("AddFriendErrorDialog");
        String message = error.binding.contentDafe.getText().toString();
        error.binding.okDafe.performClick();
        app.run(500);
        return message;
    }

    @Test
    public void wrongAndExpiredCodesAddNobodyAndTheCodeOfAUserWithFiveFriendsIsRefused() throws Exception {
        app.backend.shareCodeTtl = 0;
        String expired = shareCode(app.register("g-2", "Bob"));
        app.backend.shareCodeTtl = 3600;
        String full = shareCode(app.register("g-3", "Cid"));
        for (int i = 0; i < 5; i++) {
            AppRun.post("friend/addFriend", null, "userId", app.register("g-f" + i, "F" + i), "shareCode", full);
        }
        InvitationCodeActivity page = openFriendPage();

        assertEquals(page.getString(R.string.please_check_the_code_you_entered_and_try_it_again), errorFor(page, "WRONG1"));
        assertEquals(page.getString(R.string.please_ask_your_friend_for_a_new_invitation_code), errorFor(page, expired));
        assertEquals(page.getString(R.string.the_invitation_code_has_reached_the_limit_of_inviting_friends), errorFor(page, full.toLowerCase()));
        assertEquals(0, AppRun.post("friend/getFriendList", null, "userId", me()).getJSONArray("data").length());
        assertSame(page, app.current());
    }
}
