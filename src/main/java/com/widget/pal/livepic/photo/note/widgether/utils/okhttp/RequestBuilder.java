package com.widget.pal.livepic.photo.note.widgether.utils.okhttp;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * Media types of the app's requests, and the header map turned into HTTP headers.
 */
public class RequestBuilder {
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType MEDIA_TYPE_FILE = MediaType.parse("application/octet-stream");

    /**
     * One HTTP header per entry, the value as text; null for a null map.
     */
    public static Headers buildHeaders(Map<String, Object> headers) {
        if (headers == null) {
            return null;
        }
        Headers.Builder builder = new Headers.Builder();
        for (Map.Entry<String, Object> entry : headers.entrySet()) {
            builder.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return builder.build();
    }
}
