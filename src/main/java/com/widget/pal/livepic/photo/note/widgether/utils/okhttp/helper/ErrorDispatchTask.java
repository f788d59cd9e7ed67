/*
 * Delivers one error to a callback, except for code 5003, which instead sends the user back to
 * SignActivity. For 5003 it takes the top activity on AppManager's stack, starts SignActivity as a
 * fresh task from it, logs out of Google sign-in and shows a toast, and onError is not called. Any
 * other code goes straight to onError with its message.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.helper;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.SignActivity;
import com.widget.pal.livepic.photo.note.widgether.utils.AppManager;
import com.widget.pal.livepic.photo.note.widgether.utils.GoogleLoginManager;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpResponseCallback;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.SimpleResponseCallback;

import java.util.Vector;
import java.util.concurrent.Callable;

 class ErrorDispatchTask implements Callable {
    public final SimpleResponseCallback callback;
    public final int code;
    public final  String message;

    public ErrorDispatchTask(int i, OkHttpResponseCallback okHttpResponseCallback, String str) {
        this.code = i;
        this.callback = okHttpResponseCallback;
        this.message = str;
    }

    @Override
    public final Object call() throws Exception {
        int i = this.code;
        // 5003: the account is signed in on another device, send the user back to sign-in
        if (i == 5003) {
            if (AppManager.instance == null) {
                AppManager.instance = new AppManager();
            }
            Activity currentActivity;
            try {
                Vector activityStack = AppManager.activityStack;
                if (activityStack != null) {
                    // lastElement is the most recently pushed activity, and on an empty Vector it
                    // throws NoSuchElementException, which the catch turns into null.
                    currentActivity = (Activity) activityStack.lastElement();
                } else {
                    currentActivity = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                currentActivity = null;
            }
            // With no activity to start from, the task ends here, so a 5003 error with an empty or
            // missing stack is dropped with no callback at all.
            if (currentActivity == null) {
                return null;
            }
            Intent intent = new Intent(currentActivity, SignActivity.class);
            // NEW_TASK together with CLEAR_TASK clears the existing task, so SignActivity becomes
            // its only screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            currentActivity.startActivity(intent);
            GoogleLoginManager.getInstance().logOut(currentActivity);
            Toast.makeText(currentActivity, R.string.please_note_your_account_is_already_signed_in_on_another_device, Toast.LENGTH_SHORT).show();
        } else {
            // callback is not null here, since CallbackHelper returns before building this task
            // for a null callback.
            this.callback.onError(i, this.message);
        }
        return null;
    }
}
