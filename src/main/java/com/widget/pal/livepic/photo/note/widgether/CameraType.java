package com.widget.pal.livepic.photo.note.widgether;

public enum CameraType implements or {

    CAMERA1(0),

    CAMERA2(1);

    /**
     * Fixed per constant, so reordering constants keeps the codes.
     */
    public final int value;

    CameraType(int value) {
        this.value = value;
    }

}
