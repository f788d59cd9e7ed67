/*
 * Android Service that runs intents one at a time on a single background thread and stops itself
 * once every started intent has finished. onStartCommand counts each start under lock, lets
 * processIntent filter or replace the intent, and queues the work on the executor. It finishes the
 * intent straight away if the task is already complete, or otherwise when the task completes.
 * finishIntent releases the wakeful hold and calls stopSelfResult when the pending count falls to
 * zero.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.CallSuper;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@SuppressLint("UnwrappedWakefulBroadcastReceiver")
public abstract class FirebaseIntentService extends Service {

  public static final int DEFAULT_FLAGS = 0;

  @VisibleForTesting public final ExecutorService executor;

  public ServiceBinder binder;
  public final Object lock;
  public int pendingIntents;
  public int lastStartId;

  public FirebaseIntentService() {
    NamedThreadFactory factory = new NamedThreadFactory("Firebase-Messaging-Intent-Handle");
    // One core thread and an unbounded queue make intents run strictly in submission order.
    // Because allowCoreThreadTimeOut is set, the idle thread exits after 60 seconds.
    ThreadPoolExecutor executor =
        new ThreadPoolExecutor(
            1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), factory);
    executor.allowCoreThreadTimeOut(true);
    // The unconfigurable wrapper stops callers from casting back to ThreadPoolExecutor and
    // changing the pool size.
    this.executor = Executors.unconfigurableExecutorService(executor);
    this.lock = new Object();
    this.pendingIntents = 0;
  }

  /**
   * Each onStartCommand call must be matched by exactly one finishIntent call, or the counter
   * never reaches zero and the service never stops.
   */
  public final void finishIntent(Intent intent) {
    if (intent != null) {
      WakefulIntents.completeWakefulIntent(intent);
    }
    synchronized (lock) {
      pendingIntents--;
      if (pendingIntents == 0) {
        // stopSelfResult only stops the service if lastStartId is still the newest start id, so a
        // start that arrives in the meantime keeps it running.
        stopSelfResult(lastStartId);
      }
    }
  }

  @Override
  public final synchronized IBinder onBind(Intent intent) {
    if (binder == null) {
      binder = new ServiceBinder(new ServiceBinder.IntentHandler() {});
    }
    return binder;
  }

  public abstract void handleIntent(Intent intent);

  /**
   * Subclasses may return null, and the intent is then finished without being handled.
   */
  public Intent processIntent(Intent intent) {
    return intent;
  }

  @CallSuper
  @Override
  public void onDestroy() {
    // shutdown lets work already queued finish but rejects new tasks.
    executor.shutdown();
    super.onDestroy();
  }

  @Override
  public final int onStartCommand(final Intent intent, int flags, int startId) {
    synchronized (lock) {
      lastStartId = startId;
      // The increment happens before any work is queued, so an early finishIntent cannot drop the
      // count to zero and stop the service while this intent is still pending.
      pendingIntents++;
    }
    final Intent processedIntent = processIntent(intent);
    if (processedIntent == null) {
      finishIntent(intent);
      return START_NOT_STICKY;
    }

    TaskCompletionSource<Void> source = new TaskCompletionSource<>();
    executor.execute(
        new TaskRunnable(this, processedIntent, source, 6));

    Task<Void> handleIntentTask = source.getTask();

    // A task that completes synchronously is finished here, and START_NOT_STICKY tells the system
    // not to restart the service for it.
    if (handleIntentTask.isComplete()) {
      finishIntent(intent);
      return START_NOT_STICKY;
    }
    handleIntentTask.addOnCompleteListener(
        new TaskExecutor(2),
        new IntentFinisher(
            this,
            intent));
    // START_REDELIVER_INTENT has the system redeliver this intent if the process dies before the
    // task completes.
    return START_REDELIVER_INTENT;
  }
}
