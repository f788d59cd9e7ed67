/*
 * Callback interface through which a texture-backed video source reports state changes, each ready
 * VideoFrame, and changes to its SurfaceTexture transform as a rotation plus x and y scale
 * factors.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.graphics.SurfaceTexture;

import androidx.annotation.NonNull;

public interface TextureEventListener {

    void onStateChanged(int newState);

    void onFrameReady(@NonNull VideoFrame frame);

    void onTransformChanged(@NonNull SurfaceTexture surfaceTexture,
                            int videoRotation, float scaleX, float scaleY);
}
