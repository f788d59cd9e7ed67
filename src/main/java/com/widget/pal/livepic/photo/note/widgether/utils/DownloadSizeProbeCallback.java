/*
 * Uses an HTTP response only for its declared body length, splits that length into byte ranges and
 * starts one MultiDownloadHelper.DownLoadThread per range. Each thread gets its own
 * RandomAccessFile, already positioned at the start of its range. Transport failures, non-200
 * statuses and exceptions during setup go to the listener's onError.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.EnumMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DownloadSizeProbeCallback implements Callback {
    public final MultiDownloadHelper helper;
    public final MultiDownloadHelper.DownloadListener listener;

    public DownloadSizeProbeCallback(MultiDownloadHelper multiDownloadHelper, MultiDownloadHelper.DownloadListener downloadListener) {
        this.helper = multiDownloadHelper;
        this.listener = downloadListener;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException iOException) {
        this.listener.onError();
    }

    /**
     * Runs on an OkHttp callback thread, so the workers are started, and every listener call is
     * made, off the main thread.
     */
    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        if (200 == response.code()) {
            try {
                long contentLength = response.body().contentLength();
                // Closed right after the length is read, since each worker makes its own request
                // and nothing else is read from this body.
                response.close();
                // Without a known size the file can't be split, so the download is reported failed.
                if (contentLength < 0) {
                    this.listener.onError();
                    return;
                }
                // Example: 1000 bytes with threadCount 4 divide evenly, so length is 250 and the
                // starts are 0, 250, 500 and 750. With the constructor's threadCount of 1, every
                // size divides evenly and one range covers the whole file from offset 0.
                for (int i = 0; i < this.helper.threadCount; i++) {
                    new EnumMap<>(MultiDownloadHelper.DownLoadThreadInfor.class);
                    int fileLength = (int) contentLength;
                    int threadCount = this.helper.threadCount;
                    MultiDownloadHelper.DownLoadThreadInfor startPosition = MultiDownloadHelper.DownLoadThreadInfor.startPosition;
                    int length;
                    if (fileLength % threadCount == 0) {
                        length = fileLength / threadCount;
                    } else {
                        length = fileLength + 1;
                    }
                    int startPos = i * length;
                    EnumMap<MultiDownloadHelper.DownLoadThreadInfor, Integer> threadInfo = new EnumMap<>(MultiDownloadHelper.DownLoadThreadInfor.class);
                    MultiDownloadHelper.DownLoadThreadInfor threadLength = MultiDownloadHelper.DownLoadThreadInfor.threadLength;
                    threadInfo.put(threadLength, Integer.valueOf(length));
                    threadInfo.put(startPosition, Integer.valueOf(startPos));
                    String filePath = this.helper.filePath;
                    int startValue = threadInfo.get(startPosition).intValue();
                    int lengthValue = threadInfo.get(threadLength).intValue();
                    // "rwd" mode writes every update to storage synchronously, and the worker
                    // closes this handle when its request ends.
                    RandomAccessFile randomAccessFile = new RandomAccessFile(filePath, "rwd");
                    randomAccessFile.seek((long) startValue);
                    this.helper.new DownLoadThread(i, randomAccessFile, filePath, lengthValue, this.helper.url, this.listener, fileLength).start();
                }
            } catch (Exception e) {
                // Workers started before the exception keep running.
                this.listener.onError();
            }
        } else {
            response.close();
            this.listener.onError();
        }
    }
}
