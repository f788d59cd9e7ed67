package com.widget.pal.livepic.photo.note.widgether;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs a task on an executor; the callers hand callbacks that touch views to executor, the main
 * thread. A task's exception is printed and goes no further.
 */
public final class IoExecutor {
    public static final Executor executor = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
    public static final Executor defaultExecutor = executor;

    public static void submit(Callable<?> task, Executor on) {
        on.execute(() -> {
            try {
                task.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void execute(Callable<?> task, Executor on) {
        submit(task, on);
    }

    public static void run(Callable<?> task, Executor on) {
        submit(task, on);
    }

    public static void getCallableAndExecute(Callable<?> task, Executor on) {
        submit(task, on);
    }
}
