/*
 * Tracks delivery of outgoing IM messages from the server's status reports. A report of type 1010
 * is first stored as an acknowledged message id. Only after that insert completes does it check
 * whether every id of the matching share record has been acknowledged; if so, the share is marked
 * successful and "send_success" is dispatched. For any other type, status 2 dispatches
 * "send_resend". Every other status marks the matching share as failed and dispatches "send_fail".
 * Database work is subscribed on the io scheduler.
 */
package com.widget.pal.livepic.photo.note.widgether.im.handler;

import com.widget.pal.livepic.photo.note.widgether.application.MyApplication;
import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.ImMessageEntity;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import com.widget.pal.livepic.photo.note.widgether.im.bean.AppMessage;
import com.widget.pal.livepic.photo.note.widgether.im.event.CEventCenter;

import java.util.Arrays;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 服务器的状态报告
 */
public class ServerReportMessageHandler extends AbstractMessageHandler {
    /**
     * The 1010 branch and the fallback both reach queryAndHandleStatus, but only the 1010 branch
     * passes true, which selects the success check instead of the failure path.
     */
    @Override
    public final void handleMessage(final AppMessage message) {
        System.out.println("收到服务器回复1010 MsgIdTest==========>" + message.getHead().getMsgId());
        System.out.println("收到消息状态报告,如下 StatusReport==========" + message.getHead().getStatusReport());
        if (message.getHead().getMsgType() == 1010) {
            System.out.println("收到消息状态报告，message=发送消息成功");
            final String msgId = message.getHead().getMsgId();
            //插入这条消息
            WidgetDatabase.Companion.getDatabase(MyApplication.getInstance())
                    .messageDao()
                    .insertMessages(new ImMessageEntity(msgId))
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Action() {
                        @Override
                        public void run() throws Throwable {
                            // This runs only after the insert completes, so the count query below
                            // already includes this message id.
                            System.out.println("收到消息状态报告，message=插入消息成功");
                            //查询消息有无回复
                            queryAndHandleStatus(message, true);
                        }
                    });
        } else {
            // Status 2 is handed off for resending; no database row is written or updated here.
            if (message.getHead().getStatusReport() == 2) {
                //失败重新发送
                CEventCenter.dispatchEvent("send_resend", message);
            } else {
                String msgId = message.getHead().getMsgId();
                // Any non-1010 report whose status is not 2 is treated as a failure of the whole
                // share it belongs to.
                queryAndHandleStatus(message, false);
            }
        }
    }

    /**
     * 查询消息有无回复
     */
    public final void queryAndHandleStatus(final AppMessage message, final boolean isInsertMsg) {
        // The message id is wrapped in % wildcards before it goes to the DAO query, so the lookup
        // is by pattern rather than exact id.
        WidgetDatabase.Companion.getDatabase(MyApplication.getInstance())
                .widgetShareDao()
                .searchByMsgId("%" + message.getHead().getMsgId() + "%")
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<WidgetShareHistory>>() {
                    @Override
                    public void accept(List<WidgetShareHistory> widgetShareHistories) throws Throwable {
                        // A null or empty result ends the chain silently: no row is updated and no
                        // event is dispatched.
                        if (widgetShareHistories != null && widgetShareHistories.size() > 0) {
                            // Only the first matching share record is used, even if several rows
                            // match.
                            final WidgetShareHistory shareHistory = widgetShareHistories.get(0);
                            if (isInsertMsg) {
                                // The share stores its ids as one comma-separated string, so
                                // "a,b,c" yields three ids to count.
                                final String[] msgIds = shareHistory.getMsgIds().split(",");
                                final int size = msgIds.length;
                                //查询发出去的消息所有都有消息返回
                                WidgetDatabase.Companion.getDatabase(MyApplication.getInstance())
                                        .messageDao()
                                        .countMessagesByIds(Arrays.asList(msgIds))
                                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<Integer>() {
                                                   @Override
                                                   public void accept(Integer integer) throws Throwable {
                                                       // Success needs every id acknowledged. With ids
                                                       // "a,b,c" and a count of 2, nothing happens yet, and
                                                       // a later 1010 report for the third id fires the
                                                       // success path. This callback is observed on the
                                                       // main thread.
                                                       if (msgIds.length == integer) {
                                                           //发送成功了
                                                           WidgetDatabase.Companion.getDatabase(MyApplication.getInstance())
                                                                   .widgetShareDao()
                                                                   .markSendSuccess(shareHistory.getMsgIds())
                                                                   .subscribeOn(Schedulers.io())
                                                                   .subscribe(new Action() {
                                                                       @Override
                                                                       public void run() throws Throwable {
                                                                           CEventCenter.dispatchEvent("send_success", message);
                                                                       }
                                                                   });
                                                       }

                                                   }
                                               },
                                                Throwable::printStackTrace);

                            } else {
                                // On failure, the share is marked by its full stored id string,
                                // not by the single reported id.
                                WidgetDatabase.Companion.getDatabase(MyApplication.getInstance())
                                        .widgetShareDao()
                                        .markSendFail(shareHistory.getMsgIds())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(new Action() {
                                            @Override
                                            public void run() throws Throwable {
                                                CEventCenter.dispatchEvent("send_fail", message);
                                            }
                                        });
                            }

                        }
                    }
                }, Throwable::printStackTrace);
    }

}
