/*
 * Builds and sends the app's signed POST calls for friends, login, profile update, invitation
 * codes, avatar upload and file sharing. Most calls put their fields in a headers map, get a
 * sorted signed parameter map from ApiCommonUtils, add userId to it, and hand both maps with an
 * ApiConfig URL to a request that reports to the caller's callback. The file upload instead goes
 * through FileUploader and turns its string replies into start, progress, success or error, and
 * finish events.
 */
package com.widget.pal.livepic.photo.note.widgether.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.widget.pal.livepic.photo.note.widgether.api.bean.BaseResponse;
import com.widget.pal.livepic.photo.note.widgether.api.bean.InvitationCodeBean;
import com.widget.pal.livepic.photo.note.widgether.api.bean.LoginBean;
import com.widget.pal.livepic.photo.note.widgether.api.bean.UploadAvatarBean;
import com.widget.pal.livepic.photo.note.widgether.api.bean.UploadFileBean;
import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;
import com.widget.pal.livepic.photo.note.widgether.MapUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.FileUploader;
import com.widget.pal.livepic.photo.note.widgether.utils.GsonUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiCommonUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.OkHttpClient;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.builder.PostBuilder;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.builder.PostMultipartBuilder;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpResponseCallback;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpUploadCallback;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.helper.CallbackHelper;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.request.PostMultipartRequest;
import com.widget.pal.livepic.photo.note.widgether.IoExecutor;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import org.json.JSONObject;

public class ApiManager {

  // 添加好友
  public static void addFriend(@NonNull Context context,@NonNull String userId,@NonNull String shareCode,OkHttpResponseCallback<?> callback){
      // The headers map carries the request fields; it is both the input to signing and the map
      // sent as builder.headers.
      HashMap<String, Object> headers = MapUtils.newMap("userId",userId);
      // Upper-casing with Locale.ROOT turns "ab12x" into "AB12X" on any device locale, avoiding
      // locale-specific mappings such as the Turkish dotted i.
      headers.put("shareCode", shareCode.toUpperCase(Locale.ROOT));
      // Params come from headers plus the stored token; userId is put into params only after this
      // call returns.
      TreeMap<String, Object> params = ApiCommonUtils.buildSignedParamsWithToken(context,headers);
      params.put("userId", userId);
      PostBuilder builder = new PostBuilder();
      builder.params = params;
      builder.headers = headers;
      builder.url = ApiConfig.url("friend/addFriend");
      builder.build().sendRequest(callback);
  }
  //获取好友列表
  public static void getFriendList(@NonNull Context context,@NonNull String userId, OkHttpResponseCallback<List<FriendBean>> callback){
      // Same request shape as addFriend without a share code; the callback's type argument asks
      // for a List of FriendBean.
      HashMap<String, Object> headers = MapUtils.newMap("userId",userId);
      TreeMap<String, Object> params = ApiCommonUtils.buildSignedParamsWithToken(context,headers);
      params.put("userId", userId);
      PostBuilder builder = new PostBuilder();
      builder.params = params;
      builder.headers = headers;
      builder.url = ApiConfig.url("friend/getFriendList");
      builder.build().sendRequest(callback);
  }

    // 登录用户
  public static void login(@NonNull String userId,@NonNull String token, OkHttpResponseCallback<LoginBean> callback) {
    // Login sends the user id under userName, a fixed accountType of "1" and the caller's token,
    // all in the header map.
    HashMap<String, Object> header = new HashMap<>();
      header.put("userName", userId);
      header.put("accountType", "1");
      header.put("token", token);
    String emptyToken = "";
    // Unlike the other calls, signing here uses an explicitly given empty token instead of one
    // read through a Context, and no userId is added to the params.
    TreeMap<String, Object> param = ApiCommonUtils.buildSignedParams(emptyToken, header);
      PostBuilder builder = new PostBuilder();
      builder.params = param;
      builder.headers = header;
      builder.url = ApiConfig.url("user/login");
      builder.build().sendRequest(callback);

  }
  /**
   * Sends the new avatar path and nickname with the user id; headers feed signing and userId is
   * added to the signed params afterwards.
   */
  public static void updateUser(@NonNull Context context,@NonNull String userId,@NonNull String filePath,@NonNull String name, OkHttpResponseCallback<?> callback) {
      HashMap<String, Object> header = new HashMap<>();
      header.put("userId", userId);
      header.put("filePath", filePath);
      header.put("nickName", name);
      TreeMap<String, Object> param = ApiCommonUtils.buildSignedParamsWithToken(context,header);
      param.put("userId", userId);
      PostBuilder builder = new PostBuilder();
      builder.params = param;
      builder.headers = header;
      builder.url = ApiConfig.url("user/upUser");
      builder.build().sendRequest(callback);
  }
    // 获取邀请码
  public static void getInvitationCode(@NonNull Context context,@NonNull String userId, OkHttpResponseCallback<InvitationCodeBean> callback) {
      HashMap<String, Object> headers = MapUtils.newMap("userId",userId);
      TreeMap<String, Object> params = ApiCommonUtils.buildSignedParamsWithToken(context,headers);
      params.put("userId", userId);
      PostBuilder builder = new PostBuilder();
      builder.params = params;
      builder.headers = headers;
      builder.url = ApiConfig.url("friend/shareCode");
      builder.build().sendRequest(callback);

  }

  public static void uploadAvatar(@NonNull Context context, @NonNull File avatar, OkHttpResponseCallback<UploadAvatarBean> callback) {
      String avatarFileName = AccountManager.avatarTempFileName;
      // User id and token come from preferences and default to empty strings when not saved, and
      // the request is still sent with those values.
      String userId = PrefHelper.getString(context, "save_user_id", "");
      String token = PrefHelper.getString(context, "save_http_server_token", "");
      String url = ApiConfig.url("user/uploadAvatar");
      HashMap<String, Object> headers = new HashMap<>();
      // 构建表单参数
      TreeMap<String, Object> params = ApiCommonUtils.buildSignedParamsWithToken(context,headers);
      params.put("userId", userId);
      params.put("token", token);
      headers.put("file", avatar.getPath());
      // The builder is filled in, but only its boundary is used below, where the request is
      // created directly from url, params and headers.
      PostMultipartBuilder builder = new PostMultipartBuilder(avatar.getPath());
      builder.params = params;
      builder.headers = headers;
      builder.url = url;
      PostMultipartRequest request = new PostMultipartRequest(url, builder.boundary, params, headers);
      new OkHttpClient(request.buildPostRequest(request.createMultipartBody())).sendRequest(callback);
  }

  /**
   * fileType and friends travel in the headers map; replies from FileUploader are mapped onto the
   * callback's events.
   */
  public static void uploadFile(@NonNull Context context, @NonNull String userId, @NonNull File file, int fileType, @NonNull String friends, OkHttpUploadCallback<UploadFileBean> HCallback) {
      HashMap<String, Object> headers = new HashMap<>();
      // 构建表单参数
      TreeMap<String, Object> params = ApiCommonUtils.buildSignedParamsWithToken(context,headers);
      params.put("userId", userId);
      headers.put("users", friends);
      headers.put("type", fileType);
      headers.put("path", file.getPath());
      // Start is dispatched before the upload begins, so it precedes any progress, success or
      // failure event.
      CallbackHelper.dispatchStart(HCallback);
      FileUploader.upload(file.getPath(), params, headers, new FileUploader.UploadCallback() {
          @Override
          public void onSuccess(String response) {
              BaseResponse baseResponse = GsonUtils.gson.fromJson(response, BaseResponse.class);
              // A code of 1 marks success; any other code is forwarded as an error with the
              // server's own code and message.
              if (baseResponse.getCode() == 1){
                  try {
                      JSONObject jsonResponse = new JSONObject(response);
                      JSONObject data = jsonResponse.optJSONObject("data");
                      // When data is absent, the empty string is parsed and Gson returns null, so
                      // success is dispatched with a null bean.
                      CallbackHelper.dispatchSuccess(HCallback, GsonUtils.gson.fromJson(data == null? "": data.toString(), UploadFileBean.class));
                  }catch (Exception e){
                      e.printStackTrace();
                      // Parse failures are reported with -404, the same code used for transport
                      // failures in onFailure.
                      CallbackHelper.dispatchError(-404, HCallback,e.getMessage());
                  }
              }else {
                  CallbackHelper.dispatchError(baseResponse.getCode(), HCallback, baseResponse.getMessage());
              }
              // Finish follows either success or error, closing each completed response.
              CallbackHelper.dispatchFinish(HCallback);
          }

          @Override
          public void onProgress(int i) {
              // Progress is posted to IoExecutor.executor, and the callback is null-checked
              // because the parameter is not marked NonNull.
              IoExecutor.execute(()->{
                  if (HCallback != null) {
                      HCallback.onProgress(i);
                  }
                  return null;
              }, IoExecutor.executor);
          }

          @Override
          public void onFailure(String error) {
              // Transport failures report -404 with the uploader's message, then finish, in the
              // same order as onSuccess.
              CallbackHelper.dispatchError(-404, HCallback, error);
              CallbackHelper.dispatchFinish(HCallback);
          }
      });
  }



}
