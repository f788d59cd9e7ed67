/*
 * Content source holding an opacity keyframe list; createContent builds an OpacityContent from the
 * drawable, the animation builder and this factory, from which it can read opacity.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.Nullable;

public final class AnimatableContentFactory implements ContentSource {
  public final Holder<Float, Float> opacity;

  public AnimatableContentFactory(String name, FloatKeyframeList animatableOpacity) {
    opacity = animatableOpacity;
  }

  @Nullable @Override public final Content2 createContent(
      LottieDrawable drawable, BaseLayer layer, AnimationBuilder animationBuilder) {
    return new OpacityContent(drawable, animationBuilder, this);
  }
}
