/*
 * Process-wide holder, reached through the static instance, of three executors built once: a
 * general pool, a single-thread scheduler and a SerialExecutor. On an Android runtime the general
 * pool is a ThreadPoolExecutor sized from ExecutorConfig; elsewhere it is a cached pool.
 * SerialExecutor falls back to that same general pool, so the general pool must exist before any
 * deep nesting occurs.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {
  public static final ExecutorHolder instance = new ExecutorHolder();

  public final ExecutorService executor;

  public final ScheduledExecutorService scheduledExecutor;
  public final SerialExecutor serialExecutor;

  // Runs tasks on the calling thread; once nesting on a thread exceeds 15, hands them to the shared executor.
  public static final class SerialExecutor implements Executor {
    /**
     * Per-thread count of execute calls currently on the stack; an absent entry means zero.
     */
    public final ThreadLocal<Integer> depth = new ThreadLocal();

    public final void decrementDepth() {
      Integer current = (Integer) depth.get();
      int i = current == null ? 0 : current.intValue();
      i--;
      // Removing the entry at zero, instead of storing 0, leaves no ThreadLocal value behind on
      // threads that are done.
      if (i == 0) {
        depth.remove();
      } else {
        depth.set(Integer.valueOf(i));
      }
    }

    @Override
    public final void execute(Runnable runnable) {
      Object current = (Integer) depth.get();
      int i;
      if (current == null) {
        i = 0;
      } else {
        i = ((Integer) current).intValue();
      }
      int j = i + 1;
      depth.set(Integer.valueOf(j));
      try {
        // Trace: a task that keeps calling execute from inside itself runs inline for depths 1 to
        // 15. The 16th nested call gets j = 16 and is queued on the general pool instead. The
        // finally block still decrements, so depth falls back to 15.
        if (j <= 15) {
          runnable.run();
        } else {
          current = instance.executor;
          ((Executor) current).execute(runnable);
        }
        return;
      } finally {
        decrementDepth();
      }
    }
  }

  public ExecutorHolder() {
    Object value = System.getProperty("java.runtime.name");
    // The property may be null on some runtimes, and that case takes the cached-pool branch.
    if (value != null && ((String) value).toLowerCase(Locale.US).contains("android")) {
      value = ExecutorConfig.INSTANCE;
      int corePoolSize = ExecutorConfig.CORE_POOL_SIZE;
      int maxPoolSize = ExecutorConfig.MAX_POOL_SIZE;
      TimeUnit unit = TimeUnit.SECONDS;
      // This queue has no capacity bound, so once the core threads are busy, tasks wait in it and
      // the pool does not grow toward maxPoolSize.
      LinkedBlockingQueue queue = new LinkedBlockingQueue();
      value = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 1L, unit, queue);
      ((ThreadPoolExecutor) value).allowCoreThreadTimeOut(true);
    } else {
      value = Executors.newCachedThreadPool();
    }
    executor = ((ExecutorService) value);
    value = Executors.newSingleThreadScheduledExecutor();
    scheduledExecutor = ((ScheduledExecutorService) value);
    value = new SerialExecutor();
    serialExecutor = ((SerialExecutor) value);
  }
}
