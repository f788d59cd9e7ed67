/*
 * Sends each camera capture event on to a group of child AdSource callbacks, but only to those
 * that have not completed. The callbacks list is a fixed copy used for forwarding. activeCallbacks
 * shrinks as children reach state Integer.MAX_VALUE. When it is empty, this aggregate sets its own
 * state to Integer.MAX_VALUE.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public final class MultiCaptureCallback extends AdSource {
    public final ArrayList callbacks;
    public final ArrayList activeCallbacks;

    public MultiCaptureCallback(@NonNull final List<AdSource> list) {
        super();
        // Both lists copy the input, so later changes to the caller's list don't affect forwarding
        // or completion.
        this.callbacks = new ArrayList<>(list);
        this.activeCallbacks = new ArrayList<>(list);
        for (AdSource adSource : list) {
            // Adds one state listener per child. For an empty list no listener is added, and
            // nothing here moves the aggregate to Integer.MAX_VALUE.
            adSource.addCallback(new SessionListener() {
                @Override
                public final void onStateChanged(@NonNull CaptureItem captureItem, int state) {
                    MultiCaptureCallback owner = MultiCaptureCallback.this;
                    if (state == Integer.MAX_VALUE) {
                        // Removal matches against the children with equals, so the reported item
                        // must be the child itself to leave the list.
                        owner.activeCallbacks.remove(captureItem);
                    }
                    // This check runs on every state change. Once the list is empty, any later
                    // change calls setState(Integer.MAX_VALUE) again.
                    if (owner.activeCallbacks.isEmpty()) {
                        owner.setState(Integer.MAX_VALUE);
                    }
                }
            });
        }
    }

    @Override
    public final void onCaptureStarted(@NonNull Camera2Engine camera2Engine, @NonNull CaptureRequest captureRequest) {
        // Only this event also runs the superclass handler, and it does so before forwarding.
        super.onCaptureStarted(camera2Engine, captureRequest);
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            AdSource candyJob = (AdSource) it.next();
            if (!candyJob.isCompleted()) {
                candyJob.onCaptureStarted(camera2Engine, captureRequest);
            }
        }
    }

    @Override
    public final void onCaptureCompleted(@NonNull Camera2Engine camera2Engine, @NonNull CaptureRequest captureRequest, @NonNull TotalCaptureResult totalCaptureResult) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            AdSource candyJob = (AdSource) it.next();
            if (!candyJob.isCompleted()) {
                candyJob.onCaptureCompleted(camera2Engine, captureRequest, totalCaptureResult);
            }
        }
    }

    @Override
    public final void onCaptureProgressed(@NonNull Camera2Engine camera2Engine, @NonNull CaptureRequest captureRequest, @NonNull CaptureResult captureResult) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            AdSource candyJob = (AdSource) it.next();
            if (!candyJob.isCompleted()) {
                candyJob.onCaptureProgressed(camera2Engine, captureRequest, captureResult);
            }
        }
    }

    @Override
    public final void setSink(@NonNull CaptureSession captureSession) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            AdSource candyJob = (AdSource) it.next();
            if (!candyJob.isCompleted()) {
                candyJob.setSink(captureSession);
            }
        }
    }

    @Override
    public final void setListener(@NonNull CaptureSession captureSession) {
        // Stores the session on this aggregate before forwarding. setSink only forwards.
        this.session = captureSession;
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            AdSource candyJob = (AdSource) it.next();
            if (!candyJob.isCompleted()) {
                candyJob.setListener(captureSession);
            }
        }
    }
}
