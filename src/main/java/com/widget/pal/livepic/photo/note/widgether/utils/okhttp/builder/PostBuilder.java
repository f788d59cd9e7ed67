package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.builder;

import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.OkHttpClient;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.request.PostRequest;

import okhttp3.Request;
import okhttp3.RequestBody;

public class PostBuilder extends OkHttpRequestBuilder{

    /**
     * The app-level body is created first and then wrapped into the OkHttp request, which the
     * returned client is built around. The signed fields (params) go out as HTTP headers and the
     * business fields (headers) as the JSON body, as FileUploader and uploadAvatar send them.
     */
    public final OkHttpClient build() {
        PostRequest request = new PostRequest(this.url, this.params, this.headers);
        RequestBody appRequestBody = request.createRequestBody();
        Request okRequest = request.buildPostRequest(appRequestBody);
        return new OkHttpClient(okRequest);
    }

}
