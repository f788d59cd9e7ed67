/*
 * Wraps one okhttp3 Request with its own okhttp3 client and turns the outcome into CallbackHelper
 * dispatches. sendRequest dispatches start on the calling thread and then enqueues the call. When
 * the call completes, it dispatches success or an error. Success carries either the raw body for
 * string callbacks or the parsed data field. The paths then end with dispatchFinish. A server
 * envelope with code 1 counts as success, and other codes report the server's own code and
 * message. Transport, HTTP and parse failures report -404.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp;

import android.text.TextUtils;

import com.widget.pal.livepic.photo.note.widgether.api.bean.BaseResponse;
import com.widget.pal.livepic.photo.note.widgether.utils.GsonUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpResponseCallback;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.StringResponseCallback;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.helper.CallbackHelper;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.interceptor.GetFriendListRetryInterceptor;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.interceptor.LoggerInterceptor;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.interceptor.QueryFriendListInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OkHttpClient {


    public final Request request;
    /**
     * Built per instance, so each wrapper has its own interceptor chain and timeouts.
     */
    public okhttp3.OkHttpClient client;


    public OkHttpClient(Request request) {
        // Interceptors run in the order added: logging, then friend-list retry, then friend-list
        // query. Connect, write and read timeouts are each 5 seconds.
        client = new okhttp3.OkHttpClient()
                .newBuilder()
                .addInterceptor(new LoggerInterceptor())
                .addInterceptor(new GetFriendListRetryInterceptor())
                .addInterceptor(new QueryFriendListInterceptor())
                .connectTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .build();
        this.request = request;
    }


    public final <T> void sendRequest(OkHttpResponseCallback<T> callback) {

        // Start fires synchronously before enqueue; every later dispatch runs on OkHttp's
        // background thread.
        CallbackHelper.dispatchStart(callback);
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int responseCode = response.code();
                try {
                    if (response.isSuccessful()) {
                        String string = response.body().string();
                        // String callbacks get the raw body without envelope parsing. Returning
                        // here means the finish dispatch at the end of the block does not run a
                        // second time.
                        if (callback instanceof StringResponseCallback) {
                            CallbackHelper.dispatchSuccess(callback, string);
                            CallbackHelper.dispatchFinish(callback);
                            return;
                        }
                        BaseResponse baseResponse = GsonUtils.gson.fromJson(string, BaseResponse.class);
                        // Example: {"code":1,"data":{"id":5}} takes this branch, while
                        // {"code":0,"message":"x"} dispatches error 0 with the message "x".
                        if (1 == baseResponse.getCode()) {
                            try {
                                JSONObject jsonObject = new JSONObject(string);
                                String jsonBody = "";
                                // List callbacks require data to be a JSON array. If data is
                                // missing or is not an array, getJSONArray throws and error -404
                                // is dispatched.
                                if (HttpParserUtils.isListType(callback)) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                                    jsonBody = jsonArray.toString();
                                } else {
                                    // For object callbacks, a data field that is missing or not an
                                    // object becomes an empty string. That parses to null, and
                                    // success is still dispatched with it.
                                    JSONObject dataObject = jsonObject.optJSONObject("data");
                                    jsonBody = dataObject == null ? "" : dataObject.toString();
                                }
                                Object genericObj = HttpParserUtils.parseResponseBody(jsonBody, callback);
                                CallbackHelper.dispatchSuccess(callback, genericObj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                CallbackHelper.dispatchError(-404, callback, "JSONException" + " " + "onFailure");
                            }
                        } else {
                            CallbackHelper.dispatchError(baseResponse.getCode(), callback, baseResponse.getMessage());
                        }
                    } else {
                        CallbackHelper.dispatchError(-404, callback, "response onFailure");
                        // Only this branch closes the response explicitly; on the success path,
                        // string() reads the body to the end.
                        response.close();
                    }
                    CallbackHelper.dispatchFinish(callback);

                } catch (Exception e) {
                    // Any other exception lands here and reports -404 before finishing. Examples
                    // are an empty body that leaves baseResponse null, or an exception thrown from
                    // a dispatch.
                    e.printStackTrace();
                    CallbackHelper.dispatchError(-404, callback, "response onFailure");
                    CallbackHelper.dispatchFinish(callback);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

                String httpErrorMessage = e.getMessage();

                // A null or empty exception message falls back to the fixed text "request
                // onFailure".
                if (!TextUtils.isEmpty(httpErrorMessage)) {
                    CallbackHelper.dispatchError(-404, callback, httpErrorMessage);
                } else {
                    CallbackHelper.dispatchError(-404, callback, "request onFailure");
                }

                CallbackHelper.dispatchFinish(callback);
            }
        });
    }


}
