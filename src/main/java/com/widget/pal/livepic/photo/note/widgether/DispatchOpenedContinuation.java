/*
 * Continuation run once camera options are available: it requires non-null CameraOptions, logs the
 * opened dispatch through the controller's view callback, posts the listener notification to the
 * view's handler so it runs there, and completes with a null result.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.otaliastudios.cameraview.CameraView;

public final class DispatchOpenedContinuation implements SuccessContinuation {

    public final CameraController controller;

    public DispatchOpenedContinuation(CameraController controller) {
        this.controller = controller;
    }

    @NonNull
    @Override
    public final Task<Void> then(@Nullable Object input) throws Exception {
        CameraOptions options = (CameraOptions) input;
        // Throwing here makes the continued task fail instead of notifying listeners.
        if (options == null) throw new RuntimeException("Null options!");
        CameraView.b callbacks = (CameraView.b) controller.callback;
        callbacks.a.a(1, "dispatchOnCameraOpened", options);
        // Notify the camera listeners on the view's UI handler
        callbacks.this$0.j.post(new com.otaliastudios.cameraview.c(callbacks, options));
        return Tasks.forResult(null);
    }

}
