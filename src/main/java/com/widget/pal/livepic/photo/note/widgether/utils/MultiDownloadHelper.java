/*
 * Keeps the URL, target path and worker count for a split download, and defines its listener, its
 * range keys and its worker thread. DownloadSizeProbeCallback reads these fields, opens and
 * positions one RandomAccessFile per range, and starts a DownLoadThread with it. Each worker
 * fetches the URL, streams the bytes into its file and reports through DownloadListener. The
 * listener has only onProgress and onError, so completion shows up as the last progress call.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MultiDownloadHelper {
    /**
     * The constructor sets this to 1; the probe callback starts this many workers and divides the
     * file length by it.
     */
    public int    threadCount = 0;  //线程数量
    public String url         = ""; //下载路径
    public String filePath    = ""; //保存路径


    /**
     * 初始化下载器
     *
     * @param url      下载路径
     * @param filePath 保存路径
     */

    public MultiDownloadHelper(String url, String filePath) {
        this.threadCount = 1;  // 初始化线程数量
        this.url = url;
        this.filePath = filePath;
    }

    /**
     * Both methods are called from OkHttp callback threads.
     */
    public interface DownloadListener {
        public void onProgress(final int currentloadLength, final int fileLength, final String filePath);
        public void onError();
    }

    /**
     * Keys of the per-range map built in DownloadSizeProbeCallback: bytes per range and start
     * offset.
     */
    public enum DownLoadThreadInfor
    {
        threadLength,
        startPosition,
    }

    public class DownLoadThread extends Thread {
        public final int                 threadIndex;  //线程ID
        public final RandomAccessFile    file;         //随机写入文件
        public final String              filePath;     //保存路径
        public final int                 length;       //线程负责下载的长度
        public final String              url;          //下载路径
        public final DownloadListener    listener;     //下载监听
        public       int                 totalLength = 0;  //文件总长度

        public DownLoadThread(int threadIndex, RandomAccessFile file, String filePath, int length, String url, DownloadListener listener, int totalLength) {
            this.threadIndex = threadIndex;
            this.file = file;
            this.length = length;
            this.url = url;
            this.listener = listener;
            this.totalLength = totalLength;
            this.filePath = filePath;
        }
        /**
         * Only enqueues the request, so this thread ends almost at once, and the reading and
         * writing run on OkHttp's dispatcher thread.
         */
        @Override
        public void run() {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(url).build();
            client.newCall(request).enqueue(new Callback() {
                InputStream inputStream = null;  //输入流

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    listener.onError();
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    try {
                        // Any other status writes nothing and reports an error.
                        if (200 == response.code() ) {
                            byte[] buff = new byte[1024 * 1024];  //缓冲区
                            inputStream = response.body().byteStream();
                            int hasRead = 0;  //已经读取的数据
                            int read;
                            // Stops at the end of the stream or once this worker has read at least
                            // length bytes. Writes continue from the position where the caller
                            // seeked the file.
                            while (hasRead < length && (read = inputStream.read(buff)) != -1) {
                                file.write(buff, 0, read); //把数据写入
                                hasRead += read;
                                // hasRead counts only this worker's bytes; with one worker it ends
                                // at totalLength when the body matches the probed size.
                                listener.onProgress(hasRead, totalLength, filePath);  //更新进度
                            }
                        } else {
                            listener.onError();
                        }
                    } catch (Exception e) {
                        listener.onError();
                    } finally {
                        // Closed on every outcome, so the worker owns the handle it was given.
                        try {
                            file.close();
                        } catch (Exception e) {
                        }
                        try {
                            inputStream.close();
                        } catch (Exception e) {
                        }
                    }
                }
                    });
        }
    }
}
