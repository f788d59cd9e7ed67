/*
 * Builds a JSON POST. createRequestBody serializes the body map with Gson, and buildPostRequest
 * attaches the result to the base builder.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.request;

import com.google.gson.Gson;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.RequestBuilder;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends OkHttpRequest {

    public PostRequest(
            String url,
            Map<String, Object> headers,
            Map<String, Object> body) {

        super(url, headers, body);
    }

    public final Request buildPostRequest(RequestBody requestBody) {
        return requestBuilder.post(requestBody).build();
    }

    public final RequestBody createRequestBody() {
        // Without a body map the request still sends a JSON-typed body with no content.
        String content = "";
        if (body != null) {
            MediaType jsonType = RequestBuilder.MEDIA_TYPE_JSON;
            // Gson writes the map as a JSON object; for example, a=1 becomes {"a":1}.
            content = new Gson().toJson(body);
        }
        return RequestBody.create(RequestBuilder.MEDIA_TYPE_JSON, content);
    }
}
