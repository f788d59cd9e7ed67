/*
 * Asks Firebase for the current messaging token, saves it under "save_token", and reports the
 * outcome to the listener field. A five-second Timer reports the token as unavailable if no answer
 * arrives first. The completion, failure and timeout callbacks all lock on this instance and share
 * timeoutTimer: whichever answer comes first cancels and clears the timer. A timeout clears
 * listener so that a late answer reaches no one. Set listener before calling fetchToken, or the
 * outcome is not reported.
 */
package com.widget.pal.livepic.photo.note.widgether.fcm.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.obdatra.app.lib.util.PrefHelper;

import java.util.Timer;
import java.util.TimerTask;

public class FcmClientTokenUtils {

    /**
     * This is non-null while a fetch is waiting for its answer; both Task callbacks cancel it and
     * set it to null.
     */
    public Timer timeoutTimer;
    /**
     * The caller assigns this. The timeout sets it to null, and every callback checks for null
     * before using it.
     */
    public OnGetMyTokenListener listener;

    public interface OnGetMyTokenListener {
        void onTokenReceived();

        void onTaskFailed();

        void onTokenUnavailable();
    }

    public final void fetchToken(final Context context) {
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance();
        }
        Task<String> task = messaging.getToken();
        // This runs for both success and failure. Cancelling the timer first stops the timeout
        // from also reporting.
        task.addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public final void onComplete(@NonNull Task<String> task) {
                synchronized (FcmClientTokenUtils.this) {
                    if (timeoutTimer != null) {
                        timeoutTimer.cancel();
                        timeoutTimer = null;
                    }
                }

                // For a failed task, the Task API also runs the failure listener below, so the
                // listener can get onTaskFailed followed by onTokenUnavailable.
                if (!task.isSuccessful()) {

                    synchronized (FcmClientTokenUtils.this) {
                        if (listener != null) {
                            listener.onTaskFailed();
                        }
                    }
                    return;
                }
                String str = task.getResult();
                // The token is stored before onTokenReceived runs, so the listener can read it
                // back from preferences.
                PrefHelper.putString(context, "save_token", str);

                synchronized (FcmClientTokenUtils.this) {
                    if (listener != null) {
                        listener.onTokenReceived();
                    }
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(@NonNull Exception exception) {
                // Cancelling the timer and notifying the listener happen under a single lock,
                // unlike the completion path, which takes the lock twice.
                synchronized (FcmClientTokenUtils.this) {
                    if (timeoutTimer != null) {
                        timeoutTimer.cancel();
                        timeoutTimer = null;
                    }
                    if (listener != null) {
                        listener.onTokenUnavailable();
                    }
                }
            }
        });
        // Timer runs its task on its own background thread, so a timeout callback does not arrive
        // on the caller's thread.
        timeoutTimer = new Timer();
        timeoutTimer.schedule(new TimerTask() {
            @Override
            public final void run() {
                // Gives up waiting for the token after five seconds
                synchronized (FcmClientTokenUtils.this) {
                    // A null timer means an answer already came in and cleared it, even though
                    // this task had already started running.
                    if (timeoutTimer == null) {
                        return;
                    }
                    if (listener != null) {
                        listener.onTokenUnavailable();
                    }
                    // The timer field is left set here; a late Task callback will cancel it and
                    // find no listener.
                    listener = null;
                }
            }
        }, 5 * 1000);
    }
}
