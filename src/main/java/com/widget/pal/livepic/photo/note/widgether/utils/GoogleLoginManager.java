/*
 * Holds one shared GoogleLoginManager whose logOut ends the user's session. logOut first clears
 * local state: the server token and user id preferences, the friend list and the widget's data. It
 * then signs out through a Google sign-in client that is built the first time it is needed.
 * Because the local state is cleared first, it is gone whatever the sign-out task's outcome.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.MyWidgetProvider;

import java.util.ArrayList;

public class GoogleLoginManager {
    public static GoogleLoginManager instance;
    public GoogleSignInClient signInClient;
    public com.widget.pal.livepic.photo.note.widgether.utils.GoogleLoginManager.GoogleLoginCallBack loginCallback;

    /**
     * Creates the single instance on first call; synchronized so that concurrent first calls get
     * the same object.
     */
    public static synchronized GoogleLoginManager getInstance() {
        if (instance == null) {
            instance = new com.widget.pal.livepic.photo.note.widgether.utils.GoogleLoginManager();
        }
        return instance;
    }

    public interface GoogleLoginCallBack {
        void onLoginSuccess(GoogleSignInAccount account);

        void onLoginFailure();
    }

    public interface GoogleLogOutCallBack {

        void onSuccess();

        void onCancel();

        void onFailure();
    }

    /**
     * 退出账号
     */
    public final void logOut(final Context context) {
        PrefHelper.putString(context, "save_http_server_token", null);
        // Setting an empty list sends each friend-list listener an empty copy, and getFriends
        // returns null from then on.
        FriendManager.getInstance().setFriends(new ArrayList<>());
        PrefHelper.putString(context, "save_user_id", "");
        // Reloads the widget with an empty user id, matching the cleared preference.
        MyWidgetProvider.loadWidgetData(context.getApplicationContext(), "");
        // The client is built once and reused; its options use the default sign-in configuration
        // and request an ID token and the email.
        if (signInClient == null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                    .requestEmail()
                    .build();

            signInClient = GoogleSignIn.getClient(context, gso);
        }
        // signOut runs asynchronously, so logOut returns before the task finishes and one of the
        // listeners below fires later.
        Task<Void> sigOutTask = signInClient.signOut();
        sigOutTask.addOnCanceledListener(new OnCanceledListener() {
            private final com.widget.pal.livepic.photo.note.widgether.utils.GoogleLoginManager.GoogleLogOutCallBack logOutCallBack = null;

            @Override
            public void onCanceled() {
                if (logOutCallBack != null)
                    logOutCallBack.onCancel();
            }
        }).addOnSuccessListener(new OnSuccessListener<Void>() {
            private final com.widget.pal.livepic.photo.note.widgether.utils.GoogleLoginManager.GoogleLogOutCallBack logOutCallBack = null;

            @Override
            public void onSuccess(Void unused) {
                if (logOutCallBack != null)
                    logOutCallBack.onSuccess();
            }
        }).addOnFailureListener(new OnFailureListener() {
            private final com.widget.pal.livepic.photo.note.widgether.utils.GoogleLoginManager.GoogleLogOutCallBack logOutCallBack = null;

            @Override
            public void onFailure(@NonNull Exception e) {
                if (logOutCallBack != null)
                    logOutCallBack.onFailure();
            }
        });
    }
}
