/*
 * Camera implementation choice for the camera view control, and each constant carries an int value
 * of 0 or 1.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.otaliastudios.cameraview.controls.Control;

public enum CameraType implements Control {

    CAMERA1(0),

    CAMERA2(1);

    public final int value;

    CameraType(int value) {
        this.value = value;
    }

}
