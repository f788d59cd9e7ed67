/*
 * Turns a trim-path model into three keyframe animations for start, end and offset, registers them
 * with the animation builder and listens to all three. A change in any of them is forwarded to
 * every listener added through addListener, in insertion order. hidden and type are copied from
 * the model as is, and setContents does nothing.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent
    implements Content2, BaseKeyframeAnimation.AnimationListener
{

    public final ArrayList listeners = new ArrayList();
    public final boolean hidden;
    public final KeyframeInterpolator endKeyframes;
    public final KeyframeInterpolator startKeyframes;
    public final int type;
    public final KeyframeInterpolator offsetKeyframes;

    public TrimPathContent(AnimationBuilder animationBuilder, TrimPathModel trimpath)
    {
        // Fails with NullPointerException on a null model before any field is read.
        trimpath.getClass();
        hidden = trimpath.hidden;
        type = trimpath.type;
        startKeyframes = (KeyframeInterpolator)trimpath.start.createAnimation();
        endKeyframes = (KeyframeInterpolator)trimpath.end.createAnimation();
        offsetKeyframes = (KeyframeInterpolator)trimpath.offset.createAnimation();
        animationBuilder.addAnimation(startKeyframes);
        animationBuilder.addAnimation(endKeyframes);
        animationBuilder.addAnimation(offsetKeyframes);
        startKeyframes.addUpdateListener(this);
        endKeyframes.addUpdateListener(this);
        offsetKeyframes.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged()
    {
        // The size is re-read on each pass, so a listener added during dispatch is also notified.
        for(int i = 0; i < listeners.size(); i++)
        {
            ((BaseKeyframeAnimation.AnimationListener)listeners.get(i)).onValueChanged();
        }

    }

    public final void addListener(BaseKeyframeAnimation.AnimationListener animationlistener)
    {
        listeners.add(animationlistener);
    }

    @Override
    public final void setContents(List<Content2> contentsBefore, List<Content2> contentsAfter)
    {
    }
}
