package com.widget.pal.livepic.photo.note.widgether.im.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared background pool of the IM and upload code, and a hop to the main thread. The pool is
 * made on first use; threadPool and executor are the same pool under the names its callers use.
 */
public class CThreadPoolExecutor {
    public static volatile ExecutorService threadPool;
    public static volatile ExecutorService executor;

    public static synchronized void createThreadPool() {
        if (threadPool == null) {
            threadPool = executor = Executors.newCachedThreadPool();
        }
    }

    public static void init() {
        createThreadPool();
    }

    public static void execute(Runnable runnable) {
        if (threadPool == null) {
            createThreadPool();
        }
        threadPool.execute(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
