/*
 * Turns sensor angles into quarter-turn orientations and stores the latest one in the shared
 * OrientationTracker. Each change updates the CameraView's CameraAngles and posts a task with the
 * combined angle, while repeated readings in the same quadrant are ignored.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.otaliastudios.cameraview.CameraView;

public final class DeviceOrientationListener extends OrientationEventListener {
    public final OrientationTracker state;

    public DeviceOrientationListener(OrientationTracker state, Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.state = state;
    }

    @Override
    public final void onOrientationChanged(int modulo) {
        OrientationTracker s = state;
        // Snap the raw angle to the nearest quarter turn
        int degrees = modulo == OrientationEventListener.ORIENTATION_UNKNOWN ?
                s.deviceOrientation == -1 ? 0 : s.deviceOrientation :
                modulo >= 315 || modulo < 45 ? 0 :
                        modulo >= 45 && modulo < 135 ? 90 :
                                modulo >= 135 && modulo < 225 ? 180 :
                                        modulo >= 225 && modulo < 315 ? 270 : 0;
        // An unchanged quadrant stops here, for example 100 then 120, which both map to 90. An
        // unknown reading therefore only gets past this point before the first real one, when
        // deviceOrientation is still -1 and becomes 0.
        if (degrees == s.deviceOrientation) return;
        s.deviceOrientation = degrees;
        CameraView.b callbacks = (CameraView.b) s.callback;
        Object[] logArgs = {"onDeviceOrientationChanged", degrees};
        callbacks.a.a(1, logArgs);
        CameraView view = callbacks.this$0;
        int displayOffset = view.n.g;
        // When view.b is false the angle set is (360 - displayOffset) % 360 and the device angle
        // is not used; displayOffset 90 gives 270, and 0 gives 0 rather than 360.
        if (!view.b) {
            int target = (360 - displayOffset) % 360;
            CameraAngles angles = view.o.D;
            CameraAngles.checkAngle(target);
            angles.angle = target;
            angles.update();
        } else {
            CameraAngles angles = view.o.D;
            CameraAngles.checkAngle(degrees);
            angles.angle = degrees;
            angles.update();
        }
        // The sum is wrapped by % 360, so degrees 270 with displayOffset 180 gives 90.
        int value = (degrees + displayOffset) % 360;
        view.j.post(new com.otaliastudios.cameraview.h(callbacks, value));
    }
}
