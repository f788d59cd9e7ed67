/*
 * Turns each pushed chat message into a SingleMessage and broadcasts it to event listeners. For
 * content type 9204, the body is parsed as JSON describing a removed friend, and a lost-friend
 * dialog for that user is shown on the main thread. LossFriendManager.friends keeps one dialog per
 * userId across notices. A fresh dialog is attached to the top activity of AppManager's stack only
 * when that activity is valid.
 */
package com.widget.pal.livepic.photo.note.widgether.im.handler;

import android.app.Activity;

import com.widget.pal.livepic.photo.note.widgether.api.bean.DeleteFriendBean;
import com.widget.pal.livepic.photo.note.widgether.im.bean.AppMessage;
import com.widget.pal.livepic.photo.note.widgether.im.bean.SingleMessage;
import com.widget.pal.livepic.photo.note.widgether.im.event.CEventCenter;
import com.widget.pal.livepic.photo.note.widgether.im.utils.CThreadPoolExecutor;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.LossFriendDialog;
import com.widget.pal.livepic.photo.note.widgether.utils.AppManager;
import com.widget.pal.livepic.photo.note.widgether.utils.CommonUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.GsonUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.LossFriendManager;

import java.util.Vector;

/**
 * 消息透传
 */
public class SingleChatMessageHandler extends AbstractMessageHandler {

    /**
     * Every incoming message is copied into a SingleMessage and broadcast as chat_single_message.
     * Content type 9204 also shows a lost-friend dialog on the main thread.
     */
    @Override
    public final void handleMessage(AppMessage message) {
        // Every header field and the body are copied, so listeners receive the full message
        // without the AppMessage wrapper.
        SingleMessage singleMessage = new SingleMessage();
        singleMessage.setMsgId(message.getHead().getMsgId());
        singleMessage.setMsgType(message.getHead().getMsgType());
        singleMessage.setMsgContentType(message.getHead().getMsgContentType());
        singleMessage.setFromId(message.getHead().getFromId());
        singleMessage.setToId(message.getHead().getToId());
        singleMessage.setTimestamp(message.getHead().getTimestamp());
        singleMessage.setExtend(message.getHead().getExtend());
        singleMessage.setContent(message.getBody());

        // The broadcast happens before the 9204 check, so deletion notices also reach the chat
        // listeners.
        CEventCenter.dispatchEvent("chat_single_message", singleMessage);
        if (singleMessage.getMsgContentType() == 9204) {
            //查询删除的好友，弹窗提示
            CThreadPoolExecutor.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // The returned instance is not kept, and friends is read below as a static
                    // field.
                    LossFriendManager.getInstance();
                    String content = singleMessage.getContent();
                    DeleteFriendBean bean;
                    try {
                        // A body that is not valid JSON for DeleteFriendBean is logged, and the
                        // notice is dropped.
                        bean = GsonUtils.gson.fromJson(content, DeleteFriendBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    // Gson returns null for null or empty input, so such a notice is ignored.
                    if (bean == null) {
                        return;
                    }
                    // friends keeps at most one dialog per userId. An existing dialog is rebound
                    // with the new details instead of opening a second one.
                    LossFriendDialog dialog = (LossFriendDialog) LossFriendManager.friends.get(bean.getUserId());
                    try {
                        if (dialog != null) {
                            dialog.showFor(bean.getUserId(), bean.getNickName(), bean.getAvatarUrl());
                        } else {
                            // Creates the AppManager singleton when it is absent, before its
                            // activity stack is read.
                            if (AppManager.instance == null) {
                                AppManager.instance = new AppManager();
                            }
                            // 取当前栈顶的Activity
                            Activity activity;
                            try {
                                // The top of the stack is its last element. On an empty Vector,
                                // lastElement throws, and the catch below turns that into a null
                                // activity.
                                Vector activityStack = AppManager.activityStack;
                                if (activityStack != null) {
                                    activity = (Activity) activityStack.lastElement();
                                } else {
                                    activity = null;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                activity = null;
                            }
                            // Without a valid activity, no dialog is created and nothing is
                            // recorded, so a later notice will try again.
                            if (CommonUtils.isActivityValid(activity)) {
                                LossFriendDialog newDialog = new LossFriendDialog(activity);
                                newDialog.showFor(bean.getUserId(), bean.getNickName(), bean.getAvatarUrl());
                                // The dialog is stored only after showFor returns, so a later
                                // notice for the same user rebinds it instead of opening another.
                                LossFriendManager.friends.put(bean.getUserId(), newDialog);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // After any failure, the user's entry is removed, so the next notice
                        // builds a fresh dialog instead of reusing a broken one.
                        if (LossFriendManager.friends.containsKey(bean.getUserId())) {
                            LossFriendManager.friends.remove(bean.getUserId());
                        }
                    }
                }
            });
        }
    }
}
