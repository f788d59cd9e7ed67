/*
 * Abstract camera view base that adds one shared static Logger tagged with this class's simple
 * name and otherwise passes construction straight to CameraViewBase.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseCameraView extends CameraViewBase {
    public static final Logger logger = new Logger(BaseCameraView.class.getSimpleName());

    /**
     * The controller may be null; both arguments go to the superclass unchanged.
     */
    public BaseCameraView(@NonNull com.otaliastudios.cameraview.i.a engine, @Nullable CameraController controller) {
        super(engine, controller);
    }
}
