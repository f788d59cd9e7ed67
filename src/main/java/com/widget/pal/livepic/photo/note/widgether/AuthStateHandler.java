/*
 * Reacts to the outcome of an authentication request on one shared FirebaseAuth instance. An error
 * carrying one of three status codes triggers auth.c(), and a successful result is passed with its
 * user to the static FirebaseAuth.d with both flags set to true.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzafm;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class AuthStateHandler implements AuthResultCallback, AuthErrorCallback {
  public final FirebaseAuth auth;

  public AuthStateHandler(FirebaseAuth firebaseAuth) {
    auth = firebaseAuth;
  }

  @Override
  public final void onError(Status status) {
    int statusCode = status.getStatusCode();
    // Only these three codes lead to the call; every other status is ignored.
    if (statusCode == 17011 || statusCode == 17021 || statusCode == 17005) {
      this.auth.c();
    }
  }

  @Override
  public final void onAuthResult(zzafm tokenResponse, FirebaseUser user) {
    FirebaseAuth firebaseAuth = this.auth;
    FirebaseAuth.d(firebaseAuth, user, tokenResponse, true, true);
  }
}
