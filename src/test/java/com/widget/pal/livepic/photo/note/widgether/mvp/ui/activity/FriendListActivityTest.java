/*
 * Checks friend deletion in both directions between Ann's app and three other users who exist only
 * as backend accounts, two of them with IM peers. Setup registers four users, makes Bob, Cid and
 * Dee Ann's friends through Ann's share code, connects Bob and Cid as peers, then launches the
 * app, signs Ann in and opens her friend list. When Ann deletes Bob from the list, he must leave
 * the adapter and the backend, and Bob must receive a removal notice with Ann's name. When Cid
 * deletes Ann through the backend and sends the notice, Ann's app must show the loss dialog and
 * refetch the list.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import static com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.InvitationCodeActivityTest.chat;
import static com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.InvitationCodeActivityTest.shareCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.freddy.im.protobuf.MessageProtobuf;
import com.widget.pal.livepic.photo.note.widgether.AppRun;
import com.widget.pal.livepic.photo.note.widgether.ImClient;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmDeleteFriendDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.LossFriendDialog;
import com.widget.pal.livepic.photo.note.widgether.utils.LossFriendManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The friend list of a user with three friends (Bob, Cid and Dee, other users' apps). */
@RunWith(RobolectricTestRunner.class)
public class FriendListActivityTest {
    AppRun app;

    @Before
    public void start() throws Exception {
        app = new AppRun();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void deletedFriendIsGoneOnBothSidesAndTheExFriendsAppShowsTheNotice() throws Exception {
        // register returns each user's id, which the rest of the test uses instead of fixed
        // numbers.
        String ann = app.register("g-1", "Ann"), bob = app.register("g-2", "Bob"), cid = app.register("g-3", "Cid"), dee = app.register("g-4", "Dee");
        for (String friend : new String[]{bob, cid, dee}) {
            // Each of the three redeems Ann's share code, so all three end up in Ann's list.
            AppRun.post("friend/addFriend", null, "userId", friend, "shareCode", shareCode(ann));
        }
        List<MessageProtobuf.Msg> bobInbox = new CopyOnWriteArrayList<>();
        // Bob's peer fills bobInbox, while Cid's client is kept so it can send later.
        app.peer(bob, bobInbox);
        ImClient cidIm = app.peer(cid, new ArrayList<>());
        app.launch();
        app.run(2000);
        ((MainActivity) app.signIn(AppRun.googleAccount("g-1", "Ann"))).binding.btnEnterFriendPage.performClick();
        FriendListActivity list = (FriendListActivity) app.run(3000);

        // Ann deletes Bob.
        assertEquals("Bob", list.friendAdapter.items.get(0).getFriendNickName());
        // The delete icon on Bob's row opens the confirmation dialog, which is then looked up by
        // its fragment tag.
        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete).performClick();
        app.run(500);
        ((ConfirmDeleteFriendDialog) list.getSupportFragmentManager().findFragmentByTag("ConfirmDeleteFriendDialog")).binding.deleteDcdf.performClick();
        app.run(3000);
        // Two friends remain, and Cid moves to the top.
        assertEquals(2, list.friendAdapter.items.size());
        assertEquals("Cid", list.friendAdapter.items.get(0).getFriendNickName());
        assertEquals(0, AppRun.post("friend/getFriendList", null, "userId", bob).getJSONArray("data").length());
        // Bob's notice carries content type 9204 with Ann's nickname in the body.
        assertTrue(bobInbox.stream().anyMatch(m -> m.getHead().getMsgContentType() == 9204 && m.getBody().contains("\"nickName\":\"Ann\"")));

        // Cid deletes Ann, as Cid's app does: the backend call, then the notice to Ann.
        AppRun.post("friend/delFriend", null, "userId", cid, "friendUserId", ann);
        // The body names Cid as the user leaving, matching the name the dialog is expected to
        // show.
        cidIm.send(chat(cid, ann, 9204, "{\"userId\":\"" + cid + "\",\"nickName\":\"Cid\"}"), true);
        app.run(3000);
        // LossFriendManager keys the dialog it shows by the departing friend's id.
        LossFriendDialog notice = (LossFriendDialog) LossFriendManager.friends.get(cid);
        assertTrue(notice.isShowing());
        assertEquals("Cid", notice.binding.nameDnlf.getText().toString());
        // Ann's list is fetched again.
        assertEquals(1, list.friendAdapter.items.size());
        assertEquals("Dee", list.friendAdapter.items.get(0).getFriendNickName());
    }
}
