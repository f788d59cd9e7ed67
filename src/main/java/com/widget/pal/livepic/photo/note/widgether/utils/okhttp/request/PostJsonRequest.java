/*
 * Request type whose constructor only forwards url, headers and body to OkHttpRequest.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.request;

import java.util.Map;

public class PostJsonRequest extends OkHttpRequest {
    protected PostJsonRequest(String url, Map<String, Object> headers, Map<String, Object> body) {
        super(url, headers, body);
    }
}
