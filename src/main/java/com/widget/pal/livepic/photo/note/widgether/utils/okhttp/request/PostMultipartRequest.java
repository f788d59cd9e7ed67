/*
 * Builds a multipart form POST. createMultipartBody packs the file at filePath together with every
 * form field, and buildPostRequest attaches that body to the builder the base class prepared. Call
 * createMultipartBody first and pass its result to buildPostRequest.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.request;

import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.RequestBuilder;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * post文件上传
 */
public class PostMultipartRequest extends OkHttpMultipartRequest {

    public PostMultipartRequest(
            String url,
            String filePath,
            Map<String, Object> headers,
            Map<String, Object> params) {
        super(url, filePath, headers, params);
    }

    public final Request buildPostRequest(MultipartBody requestBody) {
        return requestBuilder.post(requestBody).build();
    }

    public final MultipartBody createMultipartBody() {
        MediaType jsonType = RequestBuilder.MEDIA_TYPE_JSON;
        // When there are no form fields the method returns null, so the file is not attached
        // either.
        if (formFields == null) {
            return null;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        File file = new File(filePath);
        // The file part is named "file" and uses the full path as its filename.
        builder.addFormDataPart("file", filePath, RequestBody.create(RequestBuilder.MEDIA_TYPE_FILE, file));
        for (Map.Entry<String, Object> entry : formFields.entrySet()) {
            // Values become text through string concatenation, so a null value is sent as "null".
            builder.addFormDataPart(entry.getKey(), "" + entry.getValue());
        }
        return builder.build();
    }
}
