/*
 * Continuation that turns a finished token task into a URI. On success it returns a copy of the
 * stored URI with its fragment set to "fac=" plus the result's token. On failure it returns the
 * stored URI rebuilt without changes.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.net.Uri;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.GenericIdpActivity;

public final class FragmentUriContinuation implements Continuation
{
    public final Uri uri;
    
    public FragmentUriContinuation(final Uri uri) {
        this.uri = uri;
    }
    
    // Appends the token from a successful task as the URI fragment
    @Override
    public final Object then(final Task task) {
        final IdpLogger logger = GenericIdpActivity.c;
        // Uri is immutable, so the builder works on a copy and the stored uri field stays the same
        // for later calls.
        final Uri.Builder buildUpon = this.uri.buildUpon();
        if (task.isSuccessful()) {
            final FacTokenResult result = (FacTokenResult)task.getResult();
            if (result.error() != null) {
                final String value = String.valueOf(result.error());
            }
            // This replaces any existing fragment, so a token "abc" gives a URI ending in
            // "#fac=abc".
            buildUpon.fragment("fac=" + result.token());
        }
        else {
            task.getException().getMessage();
        }
        return buildUpon.build();
    }
}
