/*
 * Keyframe list of PointF values; createKeyframes wraps the stored keyframes in a PointAnimation.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.graphics.PointF;

import java.util.ArrayList;

public final class PointKeyframeAnimation extends KeyframeList<PointF, PointF> {

    public PointKeyframeAnimation(ArrayList value) {
        super(value);
    }

    @Override
    public final BaseKeyframeAnimation<PointF, PointF> createKeyframes() {
        return new PointAnimation(keyframes);
    }
}
