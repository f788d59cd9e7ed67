/*
 * Builds and caches an animated ellipse outline for a Lottie shape. The constructor registers two
 * keyframe animations on the layer and listens to them. Any change calls a(), which marks the
 * cache stale and redraws the drawable. getPath rebuilds the outline from four cubic curves only
 * when the cache is stale, then lets pathBuilder apply the trim paths that b() collected.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent implements Content, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
    public final String name;
    public final LottieDrawable lottieDrawable;
    public final ShapeData shapeData;
    public final BaseKeyframeAnimation<?, PointF> size;
    public final PointAnimation position;
    public final Path path = new Path();
    public final PathBuilder pathBuilder = new PathBuilder();
    public boolean pathValid;

    /**
     * A well-known factor for drawing a quarter ellipse with one cubic Bezier curve. Each control
     * point sits this fraction of the half-axis away from the curve's end point.
     */
    public static final float ELLIPSE_CONTROL_POINT_PERCENTAGE = 0.55228f;

    public EllipseContent(LottieDrawable lottieDrawable, AnimationBuilder layer, ShapeData shape) {
        this.name = shape.a;
        this.lottieDrawable = lottieDrawable;
        this.position = (PointAnimation) shape.c.createAnimation();
        this.size = shape.b.createAnimation();
        this.shapeData = shape;
        layer.addAnimation(this.position);
        layer.addAnimation(this.size);
        // Because this object listens to both animations, any keyframe change makes the next
        // getPath rebuild the outline.
        this.position.a(this);
        this.size.a(this);
    }

    @Override
    public void a() {
        this.pathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void b(List<Content2> contentsBefore, List<Content2> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content2 content = contentsBefore.get(i);
            // Only trim paths whose c equals 1 are kept. Subscribing to each one means a trim
            // change also calls a().
            if (content instanceof TrimPathContent && ((TrimPathContent) content).c == 1) {
                ((List) this.pathBuilder.contents).add(content);
                ((TrimPathContent) content).addListener(this);
            }
        }
    }

    @Override
    public void d(@Nullable LottieValueCallback callback, Object obj) {
        // Callbacks are matched to property keys by identity. Any other key is ignored.
        if (obj == LottieProperty.k) {
            this.position.k(callback);
        } else if (obj == LottieProperty.n) {
            this.size.k(callback);
        }
    }

    @Override
    public Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();

        // When e is set, the result is an empty path that is still marked valid.
        if (this.shapeData.e) {
            this.pathValid = true;
            return this.path;
        }

        // Width and height come from position's current point, and the centre offset comes from
        // size. Example: a value of 100 by 60 gives half-axes 50 and 30, and control offsets
        // 27.614 and 16.5684.
        PointF size = this.position.f();
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;

        float controlPointOffsetX = ELLIPSE_CONTROL_POINT_PERCENTAGE * halfWidth;
        float controlPointOffsetY = ELLIPSE_CONTROL_POINT_PERCENTAGE * halfHeight;

        this.path.reset();

        // When d is set, the curve goes from the top to the left, bottom and right. Otherwise it
        // goes top, right, bottom, left. So d reverses the winding direction.
        if (this.shapeData.d) {
            this.path.moveTo(0.0f, -halfHeight);
            this.path.cubicTo(0.0f - controlPointOffsetX, -halfHeight, -halfWidth, 0.0f - controlPointOffsetY, -halfWidth, 0.0f);
            this.path.cubicTo(-halfWidth, 0.0f + controlPointOffsetY, 0.0f - controlPointOffsetX, halfHeight, 0.0f, halfHeight);
            this.path.cubicTo(0.0f + controlPointOffsetX, halfHeight, halfWidth, 0.0f + controlPointOffsetY, halfWidth, 0.0f);
            this.path.cubicTo(halfWidth, 0.0f - controlPointOffsetY, 0.0f + controlPointOffsetX, -halfHeight, 0.0f, -halfHeight);
        } else {
            this.path.moveTo(0.0f, -halfHeight);
            this.path.cubicTo(0.0f + controlPointOffsetX, -halfHeight, halfWidth, 0.0f - controlPointOffsetY, halfWidth, 0.0f);
            this.path.cubicTo(halfWidth, 0.0f + controlPointOffsetY, 0.0f + controlPointOffsetX, halfHeight, 0.0f, halfHeight);
            this.path.cubicTo(0.0f - controlPointOffsetX, halfHeight, -halfWidth, 0.0f + controlPointOffsetY, -halfWidth, 0.0f);
            this.path.cubicTo(-halfWidth, 0.0f - controlPointOffsetY, 0.0f - controlPointOffsetX, -halfHeight, 0.0f, -halfHeight);
        }

        PointF pos = this.size.f();
        this.path.offset(pos.x, pos.y);
        this.path.close();
        // Trims are applied only after the offset and close, so they cut the final, positioned
        // outline.
        this.pathBuilder.apply(this.path);
        this.pathValid = true;

        return this.path;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void c(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        MiscUtils.e(keyPath, i, arrayList, keyPath2, this);
    }
}
