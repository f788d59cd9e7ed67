package com.widget.pal.livepic.photo.note.widgether.utils;

import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.animation.PathInterpolatorCompat;

public class AnimHelper {


    /**
     * Turns the view a further 180 degrees backwards over 168 ms: 0 to -180 when isCollapseMore,
     * otherwise -180 to -360.
     */
    public static ObjectAnimator createRotationAnimator(@NonNull ImageView view, boolean isCollapseMore) {
        // 创建一个ObjectAnimator对象
        float start = isCollapseMore ? 0 : -180;
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation", start, start - 180);
        rotation.setDuration(168);
        // Control points (0,0) and (0,1) start the turn fast and ease it into the end.
        rotation.setInterpolator(PathInterpolatorCompat.create(0, 0, 0, 1));
        return rotation;
    }

    /**
     * For a list sliding in from above: only the part below its resting top is drawn, so it comes
     * out from under the title bar instead of over it.
     */
    public static void clipToRest(@NonNull View view) {
        view.setClipBounds(new Rect(0, (int) -view.getTranslationY(), view.getWidth(), view.getHeight()));
    }
}
