/*
 * Acknowledges shared-file messages from the IM server and stores their files for widgets.
 * onMessage puts the message in the shared message field, then looks up the share history by
 * msgId. A known msgId is only acknowledged. Otherwise the JSON content is parsed and downloadFile
 * gets a download URL, saves the file locally, inserts a history row, sends the reply, asks the
 * server to delete its copy and points matching live widgets at the new file. sendReply reads the
 * message field, so it reflects the latest onMessage call.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import com.freddy.im.protobuf.MessageProtobuf;
import com.google.gson.Gson;
import com.widget.pal.livepic.photo.note.widgether.ImClient;
import com.widget.pal.livepic.photo.note.widgether.IoExecutor;
import com.widget.pal.livepic.photo.note.widgether.MapUtils;
import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.api.bean.FileUrlBean;
import com.widget.pal.livepic.photo.note.widgether.api.bean.WidgetFileBean;
import com.widget.pal.livepic.photo.note.widgether.application.MyApplication;
import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetEntity;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import com.widget.pal.livepic.photo.note.widgether.im.bean.SingleMessage;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiCommonUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.builder.PostBuilder;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpResponseCallback;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.MyWidgetProvider;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.WidgetManger;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Pairs the IM client that carries acknowledgements with the message being handled; sendReply
 * reads both, so message must be set before any reply is built.
 */
public class DownLoadManager {
  public final ImClient imClient;
  /**
   * Overwritten on each onMessage call; a reply sent later from an async callback reads whatever
   * message is current at that moment.
   */
  public SingleMessage message;

  public DownLoadManager(ImClient im) {
    this.imClient = im;
  }

  /**
   * Checks the share history on an io thread before any download, so a msgId already stored is
   * only acknowledged again; lookup errors are printed and nothing is sent.
   */
  public final void onMessage(MyApplication context, SingleMessage baseMessage) {
    this.message = baseMessage;


    String msgId=baseMessage.getMsgId();
    WidgetDatabase.Companion.getDatabase(context).widgetShareDao().getByMsgId(msgId).subscribeOn(Schedulers.io()).subscribe(entities -> {
      if (entities != null && entities.size() > 0) {
        //处理完成的不再处理
        sendReply(this);
      } else {
        String content=baseMessage.getContent();
        WidgetFileBean widgetFileBean=GsonUtils.gson.fromJson(content,WidgetFileBean.class);

        // Content type 9201 is saved as an image (.jpg, MimeType.IMAGE) and 9202 as a video (.mp4,
        // MimeType.VIDEO); any other type is neither downloaded nor acknowledged.
        if(baseMessage.getMsgContentType()==9201)
          downloadFile(context,widgetFileBean,this,baseMessage.getMsgId(),false);
        else if(baseMessage.getMsgContentType()==9202)
          downloadFile(context,widgetFileBean,this,baseMessage.getMsgId(),true);
      }


    },Throwable::printStackTrace);

  }


  /**
   * Works in two steps: a signed POST to file/getUrlById turns fileId into an openUrl, then that
   * URL is fetched through MultiDownloadHelper; downLoadManager is used only to send replies.
   */
  public static void downloadFile(Context context, WidgetFileBean messageBean, DownLoadManager downLoadManager, String msgId, boolean isVideo) {
    String avatarTempFileName = AccountManager.avatarTempFileName;
    String userId = PrefHelper.getString(context, "save_user_id", "");
    int fileId = messageBean.getFileId();
    HashMap<String, Object> headers = MapUtils.newMap("userId", userId);
    headers.put("fileId", fileId);
    // fileId and userId are signed together from the headers map, and userId is then also put into
    // the signed params map.
    TreeMap params = ApiCommonUtils.buildSignedParamsWithToken(context, headers);

    params.put("userId", userId);
    PostBuilder postBuilder = new PostBuilder();
    postBuilder.params = params;
    postBuilder.headers = headers;
    postBuilder.url = ApiConfig.url("file/getUrlById");
    postBuilder.build().sendRequest(new OkHttpResponseCallback<FileUrlBean>() {
      @Override
      public void onStart() {

      }

      @Override
      public void onSuccess(FileUrlBean data) {

        String url = data.getOpenUrl();
        String saveFile;
        // The millisecond prefix keeps names such as <millis>download.mp4 distinct, unless two
        // downloads start in the same millisecond.
        if (isVideo)
          saveFile = CommonUtils.getDownloadDir(context) + "/" + System.currentTimeMillis() + "download.mp4";
        else
          saveFile = CommonUtils.getDownloadDir(context) + "/" + System.currentTimeMillis() + "download.jpg";

        MultiDownloadHelper helper=new MultiDownloadHelper(url,saveFile);


        MultiDownloadHelper.DownloadListener downloadListener=new MultiDownloadHelper.DownloadListener() {
          @Override
          public void onProgress(int currentSize, int totalSize, String downloadedPath) {
            // The cast before dividing avoids integer division: 512 of 1024 gives 50.0, truncated
            // to 50; only 100 or more triggers the completion work. A totalSize of 0 with
            // currentSize above 0 gives Infinity, which casts to Integer.MAX_VALUE and counts as
            // done.
            float fSpeed = (float) currentSize / totalSize * 100f;
            int vSpeed = (int) fSpeed;
            if (vSpeed >= 100) {

              //处理数据 存库，刷新widget


              IoExecutor.getCallableAndExecute(() -> {
                WidgetDatabase.Companion.getDatabase(context)
                  .widgetShareDao()
                  .getByMsgId(msgId)
                  .subscribeOn(Schedulers.io())
                  .subscribe(histories -> {
                    if (histories != null && histories.size() > 0) {
                      //处理完成的不再处理
                      sendReply(downLoadManager);
                    } else {
                      String accountTempName = AccountManager.avatarTempFileName;
                      WidgetShareHistory history = new WidgetShareHistory(downloadedPath,msgId,messageBean.getUserId(), PrefHelper.getString(context, "save_user_id", ""),messageBean.getTime()
                        ,isVideo?MimeType.VIDEO:MimeType.IMAGE
                      );
                      // The reply, remote delete and widget refresh all wait for the insert to
                      // finish, so an acknowledgement only follows a stored record.
                      WidgetDatabase.Companion.getDatabase(context).widgetShareDao().insert(history).subscribeOn(Schedulers.io()).subscribe(() -> {
                        messageBean.getFileId();
                        sendReply(downLoadManager);

                        //清空云服务器上挂的图
                        int fileId = messageBean.getFileId();
                        String tempFileName = AccountManager.avatarTempFileName;
                        String selfUserId = PrefHelper.getString(context, "save_user_id", "");
                        File file=new File(downloadedPath);
                        HashMap<String, Object> headers = MapUtils.newMap("userId", selfUserId);
                        headers.put("fileId", fileId);
                        TreeMap params = ApiCommonUtils.buildSignedParamsWithToken(context, headers);
                        params.put("userId", selfUserId);
                        PostBuilder postBuilder = new PostBuilder();
                        postBuilder.params = params;
                        postBuilder.headers = headers;
                        postBuilder.url = ApiConfig.url("file/delFile");
                        // The delete result is not acted on; every callback here is empty.
                        postBuilder.build().sendRequest(new OkHttpResponseCallback<Object>() {
                          @Override
                          public void onStart() {

                          }

                          @Override
                          public void onSuccess(Object data) {

                          }

                          @Override
                          public void onError(int code, String message) {

                          }

                          @Override
                          public void onFinish() {

                          }
                        });


                        // Points each widget bound to the sender (friendUserId equal to the
                        // sender's userId) or bound to nobody (empty friendUserId) at the
                        // downloaded file; the updates are not awaited.
                        Consumer<List<WidgetEntity>> newListM = entities1 -> {
                          if (entities1 != null && entities1.size() > 0) {

                            for(int s=0;s< entities1.size();s++){
                              WidgetEntity widgetEntity=entities1.get(s);
                              if(widgetEntity.getFriendUserId().equals(messageBean.getUserId()) || TextUtils.isEmpty(widgetEntity.getFriendUserId())){
                                WidgetManger.getInstance();
                                WidgetDatabase.Companion.getDatabase(context)
                                  .widgetDao()
                                  .updateShowPath(widgetEntity.getWidgetId(),file.getPath())
                                  .subscribeOn(Schedulers.io())
                                  .subscribe(new Action() {
                                    @Override
                                    public void run() throws Throwable {

                                    }
                                  });

                              }


                            }
                          }
                        };


                        // Keeps only stored widgets whose ids the launcher still reports for
                        // MyWidgetProvider: stored ids 3, 5, 8 with live ids 5, 8 leave 5 and 8,
                        // which are then passed to newListM.
                        Consumer<List<WidgetEntity>> aliveWidgetsConsumer = entities1 -> {

                          AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(context);
                          ComponentName mComponentName = new ComponentName(context, MyWidgetProvider.class);
                          int[] mAppWidgetIds = mAppWidgetManager.getAppWidgetIds(mComponentName);//获取widget的所有id
                          List<WidgetEntity> entities = new ArrayList<>();
                          for (int k = 0; k < entities1.size(); k++)
                            for (int v = 0; v < mAppWidgetIds.length; v++) {
                              if (entities1.get(k).getWidgetId() == mAppWidgetIds[v]) {
                                entities.add(entities1.get(k));
                                break;
                              }
                            }
                          if (newListM != null)
                            newListM.accept(entities);
                        };
                        // Loads the current user's widgets on io and delivers them on the main
                        // thread to the filter above.
                        Single<List<WidgetEntity>> widgetsSource = WidgetDatabase.Companion.getDatabase(context).widgetDao().getWidgetsByUserId(PrefHelper.getString(context, "save_user_id", ""))
                          .subscribeOn(Schedulers.io());
                        Scheduler mainScheduler = AndroidSchedulers.mainThread();
                        widgetsSource.observeOn(mainScheduler)
                          .subscribe(aliveWidgetsConsumer, Throwable::printStackTrace);

                      }, Throwable::printStackTrace);

                    }
                  }, Throwable::printStackTrace);
                return null;
              }, IoExecutor.executor);


            }
          }


          @Override
          public void onError() {

          }
        };

        // A new OkHttpClient sends a GET to the resolved URL, and DownloadSizeProbeCallback
        // handles the response with the helper and listener; exceptions thrown while enqueueing
        // are caught and ignored.
        OkHttpClient okHttpClient = new OkHttpClient();
        String url1 = helper.url;
        Request request = new Request.Builder()
          .url(url1)
          .build();

        try {
          okHttpClient.newCall(request)
            .enqueue(new DownloadSizeProbeCallback(helper, downloadListener));
        } catch (Exception e) {
        }






      }

      @Override
      public void onError(int code, String message) {
        // Error code 5105 still acknowledges the message; any other error leaves it
        // unacknowledged.
        if (code == 5105)
          sendReply(downLoadManager);
      }

      @Override
      public void onFinish() {

      }
    });
  }


  /**
   * Builds a head-only protobuf that echoes the current message's msgId and extend, sent from the
   * saved user id; msgType is 1009 when the client has a channel and 0 otherwise, and the second
   * send argument is true.
   */
  public static void sendReply(DownLoadManager downLoadManager) {
    String mExtendStr = downLoadManager.message.getExtend();
    String selfUId = AccountManager.getSavedUserId(MyApplication.getInstance());
    MessageProtobuf.Msg.Builder messageBuilder = MessageProtobuf.Msg.newBuilder();
    MessageProtobuf.Head.Builder head = MessageProtobuf.Head.newBuilder();
    head.setMsgId(downLoadManager.message.getMsgId());

    int msgType = downLoadManager.imClient.channel != null ? 1009 : 0;
    head.setMsgType(msgType);
    head.setTimestamp(System.currentTimeMillis());
    head.setExtend(mExtendStr);
    head.setFromId(selfUId);

    messageBuilder.setHead(head.build());
    MessageProtobuf.Msg message = messageBuilder.build();
    if (message != null) {
      downLoadManager.imClient.send(message, true);
    }

    downLoadManager.message.getMsgId();
    downLoadManager.message.getContent();
    System.out.println("回复服务端，message="+message);
    System.out.println("回复服务端，message="+new Gson().toJson(message));
  }


}
