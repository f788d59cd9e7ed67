/*
 * Computes the animated float for the current keyframe. A registered value callback gets the first
 * say; otherwise the keyframe's start and end values, cached as floats on the keyframe, are passed
 * with the progress to MathHelper.interpolate. getValue routes the generic path to the same
 * method.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.graphics.PointF;

import java.util.List;

public final class KeyframeInterpolator extends KeyframeAnimation {
    public KeyframeInterpolator(List keyframes) {
        super(keyframes);
    }

    public final float getCurrentValue() {
        return interpolate(currentKeyframe(), keyframeProgress());
    }

    public final float interpolate(Keyframe<Float> keyframe, float keyframeProgress) {
        // With either end missing, the float cast below would unbox null, so it fails early with a
        // clear message.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        KeyframeValueCallback<Float> callback = valueCallback;
        if (callback != null) {
            Float value = callback.resolve(
                    keyframe.startFrame, keyframe.endFrame,
                    (Float) keyframe.startValue, keyframe.endValue,
                    keyframeProgress, linearProgress(), progress
            );
            // A null result from the callback means it supplied nothing, so the default path below
            // runs.
            if (value != null) {
                return value;
            }
        }

        // -3.9876458E6F marks a value that has not been cached yet
        if (keyframe.startValueFloat == -3.9876458E6F) {
            keyframe.startValueFloat = (Float) keyframe.startValue;
        }
        float startValue = keyframe.startValueFloat;
        if (keyframe.endValueFloat == -3.9876458E6F) {
            keyframe.endValueFloat = keyframe.endValue.floatValue();
        }
        float endValue = keyframe.endValueFloat;

        PointF point = MiscUtils.tempPoint;
        return MathHelper.interpolate(endValue, startValue, keyframeProgress, startValue);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float keyframeProgress) {
        return interpolate(keyframe, keyframeProgress);
    }
}
