/*
 * OkHttp callback that saves a successful response body to the file path given at construction.
 * The whole body is read into memory with bytes() and written in one call. Failed calls and write
 * errors are dropped without reaching any caller.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class VideoDownloadCallback implements Callback {
    public final String path;

    VideoDownloadCallback(String path) {
        this.path = path;
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            FileOutputStream stream = null;
            try {
                stream = new FileOutputStream(path);
                stream.write(response.body().bytes());
                stream.flush();
            } catch (IOException e) {
                // write errors are ignored
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // On the success path, bytes() consumes and closes the body. A non-success response is
            // closed here so its connection is released.
            response.close();
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
    }
}
