/*
 * Inspects a call's request and response after the request has been sent. The request body is
 * written into a buffer and decoded as a string with its declared charset, or with UTF-8 if it
 * declares none. A response body whose media type is text-like is read in full and replaced by a
 * new body with the same text. Response bodies with no type or a non-readable type pass through
 * untouched. IOException and NullPointerException on the request side are printed and ignored.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.interceptor;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class LoggerInterceptor implements Interceptor {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public final boolean logBody;

    public LoggerInterceptor() {
        TextUtils.isEmpty("OkHttp");
        this.logBody = true;
    }



    /**
     * Matches type text, or subtype json, xml, html or webviewhtml, so text/plain and
     * application/json pass while image/png doesn't.
     */
    public static boolean isReadableType(MediaType mediaType) {
        return (mediaType.type() != null && mediaType.type().equals("text"))
                || (mediaType.subtype() != null && (mediaType.subtype().equals("json")
                || mediaType.subtype().equals("xml")
                || mediaType.subtype().equals("html")
                || mediaType.subtype().equals("webviewhtml"))
        );
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        long startTime = System.nanoTime();
        // The request is sent first, and everything below inspects it and the response afterwards.
        Response response = chain.proceed(request);

        Buffer requestBuffer = new Buffer();

        try {
            RequestBody body = request.body();

            Request requestInstance = request;
            try {
                Headers headers = requestInstance.headers();
                if (headers != null) {
                    String html_head_json = new Gson().toJson(headers);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            if (body != null) {
                body.writeTo(requestBuffer);
                MediaType mediaType = body.contentType();
                Charset displayCharset = UTF8;
                // charset(UTF8) falls back to UTF-8 when the content type names no charset.
                Charset charset = mediaType != null ? mediaType.charset(UTF8) : displayCharset;
                String string = requestBuffer.readString(charset);

            }
            request.method();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        try {

            long duration = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);
            // newBuilder().build() copies the Response but keeps the same body object, so reading
            // copy's body consumes the original's.
            Response copy = response.newBuilder().build();

            if (!TextUtils.isEmpty(copy.message())) {
                copy.message();
            }

            if (logBody) {
                ResponseBody body = copy.body();
                if (body != null) {
                    MediaType mediaType = body.contentType();
                    if (mediaType != null) {
                        if (isReadableType(mediaType)) {
                            // string() loads the whole body into memory at once.
                            String resp = body.string();

                            // the body has been consumed, so pass on a fresh one with the same content
                            ResponseBody newReponseBody = ResponseBody.create(mediaType, resp);
                            // Only response is rebuilt and copy is discarded, and a non-readable
                            // body was never read, so it needs no replacement.
                            response = response.newBuilder()
                                    .body(newReponseBody)
                                    .build();
                        }
                    }
                }

            }
        } catch (Exception e) {
            // A failed read of the body is passed on, since the body can no longer be read.
            // Any other exception here is swallowed, and the response is returned as it stands.
            if (e instanceof IOException) {
                throw (IOException) e;
            }
        }

        return response;
    }

}
