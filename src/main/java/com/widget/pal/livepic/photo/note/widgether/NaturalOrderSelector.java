/*
 * Hands CameraView its candidate sizes in the natural order defined by Size's compareTo.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;

import java.util.Collections;
import java.util.List;

public final class NaturalOrderSelector implements SizeSelector {

    @NonNull
    @Override
    public final List<Size> select(@NonNull List<Size> imageItems) {
        // Sorts the caller's list in place and returns that same list, so the input itself is
        // reordered.
        Collections.sort(imageItems);
        return imageItems;
    }

}
