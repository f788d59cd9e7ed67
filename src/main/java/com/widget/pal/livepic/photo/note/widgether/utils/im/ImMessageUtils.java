/*
 * Builds single chat messages and hands each one to MessageProcessor.dispatchSingleMessage. Each
 * sender reads the local user's id from PrefHelper, and some also read the nickname and avatar
 * URL. It fills a SingleMessage of type 2001 whose content type tells the four senders apart:
 * 9203, 9204, 9201 and 9202. The two single-target senders back-date the timestamp by a stored
 * interval. The two batch senders use the raw clock and, after each dispatch, sync the friendship
 * through FireOfFriendshipManager with the same WidgetFileBean that went into the message.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.im;

import android.content.Context;

import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.api.bean.DeleteFriendBean;
import com.widget.pal.livepic.photo.note.widgether.api.bean.WidgetFileBean;
import com.widget.pal.livepic.photo.note.widgether.application.MyApplication;
import com.widget.pal.livepic.photo.note.widgether.im.MessageProcessor;
import com.widget.pal.livepic.photo.note.widgether.im.bean.SingleMessage;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;
import com.widget.pal.livepic.photo.note.widgether.utils.FireOfFriendshipManager;
import com.widget.pal.livepic.photo.note.widgether.utils.GsonUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;

import java.util.List;

public class ImMessageUtils {

    /**
     * 创建并发送时间戳间隔消息
     */
    public static void sendTimestampIntervalMessage(Context context, String receiverMsgId) {
        // A null context or receiver returns before anything is built, so nothing is sent.
        if (context == null || receiverMsgId == null) {
            return;
        }
        // The stored interval is subtracted from the device clock: a clock of 10000 ms with a
        // stored 500 gives a timestamp of 9500. The interval is read through the application
        // instance, not the passed context.
        long timestampInterval = PrefHelper.getLong(MyApplication.getInstance(), "save_timestamp_interval");
        long timestamp = System.currentTimeMillis() - timestampInterval;
        SingleMessage msg = new SingleMessage();
        String userIdKey = AccountManager.PREF_KEY_USER_ID;
        // The sender is the local user id from save_user_id, or an empty string when none was
        // stored.
        String userId = PrefHelper.getString(context, "save_user_id", "");
        msg.setMsgId(ChatMessageUtils.createMessageId());
        msg.setFromId(userId);
        msg.setMsgType(2001);
        msg.setMsgContentType(9203);
        msg.setToId(receiverMsgId);
        msg.setTimestamp(timestamp);
        // The content is an empty string, so this message carries only sender, receiver, type and
        // timestamp.
        String data = "";
        msg.setContent(data);
        MessageProcessor.getInstance().dispatchSingleMessage(msg);
    }

    /**
     * 创建并发送删除好友消息
     */
    public static void sendDeleteFriendMessage(Context context, FriendBean friendship) {
        // A null context or friendship returns early and sends nothing.
        if (context == null || friendship == null) {
            return;
        }
        // The receiver is the friend's user id, not the friendship's msgId.
        String receiverMsgId = friendship.getFriendUserId();
        DeleteFriendBean notice = new DeleteFriendBean();
        String userIdKey = AccountManager.PREF_KEY_USER_ID;
        String userId = PrefHelper.getString(context, "save_user_id", "");
        // Nickname and avatar URL default to null when absent and go into the notice as they are.
        String nickName = PrefHelper.getString(context, "PREF_KEY_NICK_NAME", null);
        String avatarUrl = PrefHelper.getString(context, "PREF_KEY_REMOTE_AVATAR_URL", null);
        notice.setUserId(userId);
        notice.setNickName(nickName);
        notice.setAvatarUrl(avatarUrl);
        long timestampInterval = PrefHelper.getLong(MyApplication.getInstance(), "save_timestamp_interval");
        // Same back-dating as sendTimestampIntervalMessage: current time minus
        // save_timestamp_interval.
        long timestamp = System.currentTimeMillis() - timestampInterval;
        String json = GsonUtils.toJson(notice);
        // This reads the same save_user_id key again, so the message's fromId equals the userId
        // inside the JSON notice.
        String friendUserId = PrefHelper.getString(context, "save_user_id", "");
        SingleMessage msg = new SingleMessage();
        msg.setMsgId(ChatMessageUtils.createMessageId());
        msg.setFromId(friendUserId);
        msg.setMsgType(2001);
        msg.setMsgContentType(9204);
        msg.setToId(receiverMsgId);
        msg.setTimestamp(timestamp);
        msg.setContent(json);
        MessageProcessor.getInstance().dispatchSingleMessage(msg);
    }

    /**
     * 发送批量的Widget小卡文件消息
     */
    public static void sendWidgetFileMessages(Context context, List<FriendBean> friendships, int fileId) {
        // A null or empty list sends nothing. A null context or a null entry skips that entry, but
        // the loop still runs to the end.
        if (friendships != null && friendships.size() > 0) {
            for (int i = 0; i < friendships.size(); i++) {
                FriendBean friendship = friendships.get(i);
                if (context != null && friendship != null) {
                    // One clock reading serves as both the bean's time and the message timestamp.
                    // Unlike the single-target senders, no stored interval is subtracted.
                    long timestamp = System.currentTimeMillis();
                    WidgetFileBean WidgetFileJson = new WidgetFileBean();
                    // Every friend in the batch gets the same fileId.
                    WidgetFileJson.setFileId(fileId);
                    String userIdKey = AccountManager.PREF_KEY_USER_ID;
                    String userId = PrefHelper.getString(context, "save_user_id", "");
                    String userName = PrefHelper.getString(context, "PREF_KEY_NICK_NAME", null);
                    String userAvatarUrl = PrefHelper.getString(context, "PREF_KEY_REMOTE_AVATAR_URL", null);
                    WidgetFileJson.setUserId(userId);
                    WidgetFileJson.setUserName(userName);
                    WidgetFileJson.setUserAvatarUrl(userAvatarUrl);
                    WidgetFileJson.setTime(timestamp);
                    String msgId = friendship.getMsgId();
                    String friendUserId = friendship.getFriendUserId();
                    String json = GsonUtils.toJson(WidgetFileJson);
                    String userIdProperty = PrefHelper.getString(context, "save_user_id", "");
                    SingleMessage msg = new SingleMessage();
                    msg.setMsgId(ChatMessageUtils.createMessageId());
                    msg.setFromId(userIdProperty);
                    msg.setMsgType(2001);
                    msg.setMsgContentType(9201);
                    msg.setToId(friendUserId);
                    msg.setTimestamp(timestamp);
                    msg.setContent(json);
                    // This overwrites the id generated above, so the dispatched message carries
                    // the friendship's msgId rather than a fresh UUID.
                    msg.setMsgId(msgId);
                    String msgId1 = msg.getMsgId();
                    MessageProcessor.getInstance().dispatchSingleMessage(msg);

                    // Sync runs after dispatch, with a new FireOfFriendshipManager for each friend
                    // and the same bean that was serialized into the message.
                    FireOfFriendshipManager isf = new FireOfFriendshipManager();
                    isf.syncFriendship(context, WidgetFileJson, friendship);
                }
            }
        }
    }

    /**
     * 发送批量的Widget小卡文件ACK消息
     */
    public static void sendWidgetFileAckMessages(Context context, List<FriendBean> friendships, int fileId) {
        // Mirrors sendWidgetFileMessages step for step; only the content type differs, 9202
        // instead of 9201.
        if (friendships != null && friendships.size() > 0) {
            for (int i = 0; i < friendships.size(); i++) {
                FriendBean friendship = friendships.get(i);
                if (context != null && friendship != null) {
                    long timestamp = System.currentTimeMillis();
                    WidgetFileBean WidgetFileJson = new WidgetFileBean();
                    WidgetFileJson.setFileId(fileId);
                    String userIdKey = AccountManager.PREF_KEY_USER_ID;
                    String userId = PrefHelper.getString(context, "save_user_id", "");
                    String userName = PrefHelper.getString(context, "PREF_KEY_NICK_NAME", null);
                    String userAvatarUrl = PrefHelper.getString(context, "PREF_KEY_REMOTE_AVATAR_URL", null);
                    WidgetFileJson.setUserId(userId);
                    WidgetFileJson.setUserName(userName);
                    WidgetFileJson.setUserAvatarUrl(userAvatarUrl);
                    WidgetFileJson.setTime(timestamp);
                    String msgId = friendship.getMsgId();
                    String friendUserId = friendship.getFriendUserId();
                    String json = GsonUtils.toJson(WidgetFileJson);
                    String userIdProperty = PrefHelper.getString(context, "save_user_id", "");
                    SingleMessage msg = new SingleMessage();
                    msg.setMsgId(ChatMessageUtils.createMessageId());
                    msg.setFromId(userIdProperty);
                    msg.setMsgType(2001);
                    msg.setMsgContentType(9202);
                    msg.setToId(friendUserId);
                    msg.setTimestamp(timestamp);
                    msg.setContent(json);
                    // As in the non-ack sender, the friendship's msgId replaces the generated id
                    // before dispatch.
                    msg.setMsgId(msgId);
                    String msgId1 = msg.getMsgId();
                    MessageProcessor.getInstance().dispatchSingleMessage(msg);

                    FireOfFriendshipManager isf = new FireOfFriendshipManager();
                    isf.syncFriendship(context, WidgetFileJson, friendship);
                }
            }
        }
    }
}
