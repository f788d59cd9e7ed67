/*
 * OkHttp callback that parses a successful body into BaseResponse and separates code 1 from other
 * codes. No result or error is passed on to anyone. Both callback methods are final, so subclasses
 * cannot change this handling.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.widget.pal.livepic.photo.note.widgether.api.bean.BaseResponse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class BaseResponseCallback implements Callback {

    @Override
    public final void onFailure(Call call, IOException e) {
        String httpErrorMessage = e.getMessage();
        TextUtils.isEmpty(httpErrorMessage);
    }

    @Override
    public final void onResponse(Call call, final Response response) throws IOException {
        try {
            if (response.isSuccessful()) {
                String string = response.body().string();
                BaseResponse baseResponse = new Gson().fromJson(string, BaseResponse.class);
                // For code 1, data is re-serialized to JSON and parsed with a null callback, and
                // the result is kept in a local variable only.
                if (1 == baseResponse.getCode()) {
                    Object data = HttpParserUtils.parseResponseBody(new Gson().toJson(baseResponse.getData()), null);
                } else {
                    String msg = baseResponse.getCode() + " " + baseResponse.getMessage();
                }
            }
        } catch (Exception e) {
            // A missing body or JSON that does not parse ends up here and is only printed.
            e.printStackTrace();
        }
    }
}
