/*
 * Holds float keyframes and builds a KeyframeInterpolator animation over the inherited values
 * list.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.ArrayList;

public final class FloatKeyframeList extends KeyframeList<Float, Float>
{

    @Override
    public final BaseKeyframeAnimation<Float, Float> createAnimation()
    {
        return new KeyframeInterpolator(values);
    }

    public FloatKeyframeList(ArrayList arraylist)
    {
        super(arraylist);
    }
}
