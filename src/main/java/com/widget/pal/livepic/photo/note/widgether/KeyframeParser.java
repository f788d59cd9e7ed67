/*
 * Turns keyframe data from a ConfigTags token stream into Keyframe objects. Start and end values
 * are decoded with the supplied ValueParser, and easing curves are built from bezier tangent
 * points through createInterpolator. parseKeyframe takes one of three paths chosen by its flags:
 * animated multi-dimensional keyframes may carry separate x and y easing curves, other animated
 * keyframes carry one curve, and non-animated input is a bare value. The reader must be positioned
 * on the keyframe's object or value when called.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import java.io.IOException;

/**
 * Parses a Keyframe from JSON.
 */
public final class KeyframeParser {
  /**
   * Shared interpolator for hold keyframes and for keyframes without usable tangents; the error
   * fallback in createInterpolator builds a fresh one instead.
   */
  public static final LinearInterpolator LINEAR = new LinearInterpolator();

  /**
   * selectName returns a key's position in this set, so this order fixes the case numbers below: t
   * 0, s 1, e 2, o 3, i 4, h 5, to 6, ti 7.
   */
  public static final ConfigTags.TagSet KEYFRAME_NAMES =
      ConfigTags.TagSet.of("t", "s", "e", "o", "i", "h", "to", "ti");
  /**
   * Position 0 is x and position 1 is y for the per-axis tangent objects.
   */
  public static final ConfigTags.TagSet POINT_NAMES = ConfigTags.TagSet.of("x", "y");

  /**
   * Builds a cubic bezier easing curve from two control points after clamping each point into the
   * accepted range. The clamping writes into the caller's PointF objects, so an x of 1.5 becomes 1
   * and a y of -250 becomes -100 in place.
   */
  public static Interpolator createInterpolator(
      PointF controlPoint1, PointF controlPoint2) {
    // Safety catch if the control points are illegal. Fix the x, y so they aren't illegal.
    controlPoint1.x = MiscUtils.clamp(controlPoint1.x, -1, 1);
    controlPoint1.y = MiscUtils.clamp(controlPoint1.y, -100, 100);
    controlPoint2.x = MiscUtils.clamp(controlPoint2.x, -1, 1);
    controlPoint2.y = MiscUtils.clamp(controlPoint2.y, -100, 100);
    try {
      return PathInterpolatorCompat.create(
          controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y);
    } catch (IllegalArgumentException e) {
      // Only the loop-back failure is retried, with the second point's x raised to at least 0 (for
      // example, -0.4 becomes 0); after clamping, the first point's x is already at most 1.
      if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
        return PathInterpolatorCompat.create(
                Math.min(controlPoint1.x, 1f), controlPoint1.y,
                Math.max(controlPoint2.x, 0f), controlPoint2.y
        );
      } else {
        // Any other rejected pair falls back to linear timing instead of failing the parse.
        return new LinearInterpolator();
      }
    }
  }

  /**
   * With animated set, the reader must be on a keyframe object; multiDimensional also allows
   * separate x and y tangents. Without animated, the input is a bare value.
   */
  public static <T> Keyframe<T> parseKeyframe(
      ConfigTags reader, Layer value,
      float scale, ValueParser<T> valueParser,
      boolean animated,
      boolean multiDimensional)
      throws IOException {

    // peek() tokens: 3 means an object follows, 7 means a number follows.
    if (animated && multiDimensional) {
      reader.beginObject();
      PointF xOutPoint = null;
      PointF xInPoint = null;
      PointF yInPoint = null;
      PointF se = null;
      PointF inPoint = null;
      boolean label = false;
      T sv = null;
      PointF outPoint = null;
      PointF yOutPoint = null;
      PointF sd = null;
      float st = 0;
      T ed = null;
      // Keys may arrive in any order; a repeated key overwrites the earlier value, and unknown
      // keys are skipped.
      while (reader.hasNext()) {
        switch (reader.selectName(KEYFRAME_NAMES)) {
          case 0:
            st = (float) reader.nextDouble();
            break;
          case 1:
            sv = valueParser.parse(reader, scale);
            break;
          case 2:
            ed = valueParser.parse(reader, scale);
            break;
          case 3:
            // An object here gives per-axis tangents; otherwise a single point is read, scaled
            // like the values.
            if (reader.peek() == 3) {
              reader.beginObject();
              float x1 = 0;
              float y1 = 0;
              float x2 = 0;
              float y2 = 0;
              while (reader.hasNext()) {
                switch (reader.selectName(POINT_NAMES)) {
                  // A single number serves both axes. In an array, the first number goes to the
                  // x-axis curve and the second, or the first again if there is no second, goes to
                  // the y-axis curve.
                  case 0:
                    if (reader.peek() == 7) {
                      x2 = (float) reader.nextDouble();
                      x1 = x2;
                    } else {
                      reader.beginArray();
                      x1 = (float) reader.nextDouble();
                      if (reader.peek() == 7) {
                        x2 = (float) reader.nextDouble();
                      } else {
                        x2 = x1;
                      }
                      reader.endArray();
                    }
                    break;
                  case 1:
                    if (reader.peek() == 7) {
                      y2 = (float) reader.nextDouble();
                      y1 = y2;
                    } else {
                      reader.beginArray();
                      y1 = (float) reader.nextDouble();
                      if (reader.peek() == 7) {
                        y2 = (float) reader.nextDouble();
                      } else {
                        y2 = y1;
                      }
                      reader.endArray();
                    }
                    break;
                  default:
                    reader.skipValue();
                }
              }
              // For example, x [0.2, 0.4] and y [0.1, 0.3] give xOutPoint (0.2, 0.1) for the x
              // curve and yOutPoint (0.4, 0.3) for the y curve.
              xOutPoint = new PointF(x1, y1);
              yOutPoint = new PointF(x2, y2);
              reader.endObject();
            } else {
              outPoint = PointParsers.parsePoint(reader, scale);
            }
            break;
          case 4:
            if (reader.peek() == 3) {
              reader.beginObject();
              float x1 = 0;
              float y1 = 0;
              float x2 = 0;
              float y2 = 0;
              while (reader.hasNext()) {
                switch (reader.selectName(POINT_NAMES)) {
                  case 0:
                    if (reader.peek() == 7) {
                      x1 = (float) reader.nextDouble();
                      x2 = x1;
                    } else {
                      reader.beginArray();
                      x1 = (float) reader.nextDouble();
                      if (reader.peek() == 7) {
                        x2 = (float) reader.nextDouble();
                      } else {
                        x2 = x1;
                      }
                      reader.endArray();
                    }
                    break;
                  case 1:
                    if (reader.peek() == 7) {
                      y1 = (float) reader.nextDouble();
                      y2 = y1;
                    } else {
                      reader.beginArray();
                      y1 = (float) reader.nextDouble();
                      if (reader.peek() == 7) {
                        y2 = (float) reader.nextDouble();
                      } else {
                        y2 = y1;
                      }
                      reader.endArray();
                    }
                    break;
                  default:
                    reader.skipValue();
                }
              }
              xInPoint = new PointF(x1, y1);
              yInPoint = new PointF(x2, y2);
              reader.endObject();
            } else {
              inPoint = PointParsers.parsePoint(reader, scale);
            }
            break;
          case 5:
            // Only the value 1 marks a hold; any other integer leaves the keyframe interpolated.
            label = reader.nextInt() == 1;
            break;
          case 6:
            sd = PointParsers.parsePoint(reader, scale);
            break;
          case 7:
            se = PointParsers.parsePoint(reader, scale);
            break;
          default:
            reader.skipValue();
        }
      }
      reader.endObject();

      Interpolator kf;
      Interpolator xInterpolator;
      Interpolator yInterpolator;
      // A hold keeps the start value throughout, so the end value is overwritten and all tangents
      // are ignored.
      if (label) {
        ed = sv;
        kf = LINEAR;
        xInterpolator = null;
        yInterpolator = null;
      } else if (outPoint != null && inPoint != null) {
        kf = createInterpolator(outPoint, inPoint);
        xInterpolator = null;
        yInterpolator = null;
      } else if (xOutPoint != null && yOutPoint != null && xInPoint != null && yInPoint != null) {
        xInterpolator = createInterpolator(xOutPoint, xInPoint);
        yInterpolator = createInterpolator(yOutPoint, yInPoint);
        kf = null;
      } else {
        kf = LINEAR;
        xInterpolator = null;
        yInterpolator = null;
      }

      Keyframe<T> keyframe;
      // The two axis interpolators are either both set or both null, and createInterpolator never
      // returns null, so the per-axis constructor runs exactly when the split-tangent case above
      // was taken.
      if (xInterpolator != null && yInterpolator != null) {
        keyframe = new Keyframe<>(value, sv, ed, xInterpolator, yInterpolator, st);
      } else {
        keyframe = new Keyframe<>(value, sv, ed, kf, st, null);
      }
      // Spatial tangents are set after construction and stay null when to or ti is absent.
      keyframe.spatialOutTangent = sd;
      keyframe.spatialInTangent = se;
      return keyframe;
    }

    if (animated) {
      reader.beginObject();
      PointF outPoint = null;
      PointF sd = null;
      PointF se = null;
      PointF inPoint = null;
      T sv = null;
      boolean label = false;
      float st = 0;
      T ed = null;
      while (reader.hasNext()) {
        switch (reader.selectName(KEYFRAME_NAMES)) {
          case 0:
            st = (float) reader.nextDouble();
            break;
          case 1:
            sv = valueParser.parse(reader, scale);
            break;
          case 2:
            ed = valueParser.parse(reader, scale);
            break;
          case 3:
            // Tangents here are read at scale 1 and go only to createInterpolator; the spatial
            // tangents below use scale.
            outPoint = PointParsers.parsePoint(reader, 1f);
            break;
          case 4:
            inPoint = PointParsers.parsePoint(reader, 1f);
            break;
          case 5:
            label = reader.nextInt() == 1;
            break;
          case 6:
            sd = PointParsers.parsePoint(reader, scale);
            break;
          case 7:
            se = PointParsers.parsePoint(reader, scale);
            break;
          default:
            reader.skipValue();
        }
      }
      reader.endObject();

      Interpolator kf;
      if (label) {
        ed = sv;
        kf = LINEAR;
      } else {
        // Both tangents are required; with only one present, the keyframe falls back to LINEAR.
        kf = outPoint != null && inPoint != null ? createInterpolator(outPoint, inPoint) : LINEAR;
      }

      Keyframe<T> keyframe = new Keyframe<>(value, sv, ed, kf, st, null);
      keyframe.spatialOutTangent = sd;
      keyframe.spatialInTangent = se;
      return keyframe;
    }

    // A non-animated property is a single value, read at scale and wrapped by the one-argument
    // Keyframe constructor.
    T parsed = valueParser.parse(reader, scale);
    return new Keyframe<>(parsed);
  }
}
