/*
 * Subtracts one boxed number from another with Java's own "-" and returns the boxed result. The
 * public subtract picks a private helper from the left operand's runtime type. That helper picks a
 * branch from the right operand's type. The boxed result type therefore follows binary numeric
 * promotion: Integer, Long, Float or Double.
 */
package com.bytedance.adsdk.numeric.ops;

import com.widget.pal.livepic.photo.note.widgether.StringConcat;

/**
 * 提供减法
 */
public class SubtractOps {

    /**
     * Subtracts any supported right operand from an int; the result's boxed type is the wider of
     * int and the right operand's type.
     */
    private static Object subtractInt(int leftResult, Number rightResult) {
        if (rightResult instanceof Integer || rightResult instanceof Short|| rightResult instanceof Byte) {
            // Both sides are int here, so the result is an Integer and can wrap; Integer.MIN_VALUE
            // - 1 gives Integer.MAX_VALUE.
            return leftResult - rightResult.intValue();
        } else if (rightResult instanceof Long) {
            // The int is promoted to long, so subtract(Integer 5, Long 3L) returns Long 2.
            return leftResult - rightResult.longValue();
        } else if (rightResult instanceof Float) {
            // The int is promoted to float, so subtract(Integer 5, Float 0.5f) returns Float 4.5.
            return leftResult - rightResult.floatValue();
        } else if (rightResult instanceof Double) {
            return leftResult - rightResult.doubleValue();
        } else {
            // Other Number subclasses, or a null right operand, fall through every instanceof test
            // and land here.
            throw new UnsupportedOperationException(StringConcat.concatStrings(rightResult, "This type of addition operation is not supported"));
        }
    }
    private static Object subtractLong(long leftResult, Number rightResult) {
        if (rightResult instanceof Integer || rightResult instanceof Short|| rightResult instanceof Byte) {
            // A long minus a Short, Byte or Integer stays long, so the result is a Long.
            return leftResult - rightResult.intValue();
        } else if (rightResult instanceof Long) {
            return leftResult - rightResult.longValue();
        } else if (rightResult instanceof Float) {
            return leftResult - rightResult.floatValue();
        } else if (rightResult instanceof Double) {
            return leftResult - rightResult.doubleValue();
        } else {
            throw new UnsupportedOperationException(StringConcat.concatStrings(rightResult, "This type of addition operation is not supported"));
        }
    }

    private static Object subtractFloat(float leftResult, Number rightResult) {
        if (rightResult instanceof Integer || rightResult instanceof Short|| rightResult instanceof Byte) {
            return leftResult - rightResult.intValue();
        } else if (rightResult instanceof Long) {
            // A float minus a long is computed in float, so the long may lose precision first and
            // the result is a Float.
            return leftResult - rightResult.longValue();
        } else if (rightResult instanceof Float) {
            return leftResult - rightResult.floatValue();
        } else if (rightResult instanceof Double) {
            return leftResult - rightResult.doubleValue();
        } else {
            throw new UnsupportedOperationException(StringConcat.concatStrings(rightResult, "This type of addition operation is not supported"));
        }
    }

    private static Object subtractDouble(double leftResult, Number rightResult) {
        if (rightResult instanceof Integer || rightResult instanceof Short|| rightResult instanceof Byte) {
            return leftResult - rightResult.intValue();
        } else if (rightResult instanceof Long) {
            return leftResult - rightResult.longValue();
        } else if (rightResult instanceof Float) {
            return leftResult - rightResult.floatValue();
        } else if (rightResult instanceof Double) {
            // Only a double on both sides, or a double paired with any supported type, yields a
            // Double.
            return leftResult - rightResult.doubleValue();
        } else {
            throw new UnsupportedOperationException(StringConcat.concatStrings(rightResult, "This type of addition operation is not supported"));
        }
    }

    /**
     * Entry point: the left operand's type picks the helper, and each helper then resolves the
     * right operand's type.
     */
    public static Object subtract(Number leftResult, Number rightResult) {
        if (leftResult instanceof Integer || leftResult instanceof Short|| leftResult instanceof Byte) {
            return subtractInt(leftResult.intValue(), rightResult);
        } else if (leftResult instanceof Long) {
            return subtractLong(leftResult.longValue(), rightResult);
        } else if (leftResult instanceof Float) {
            return subtractFloat(leftResult.floatValue(), rightResult);
        } else if (leftResult instanceof Double) {
            return subtractDouble(leftResult.doubleValue(), rightResult);
        } else {
            // Reached for an unsupported or null left operand before the right operand is checked.
            throw new UnsupportedOperationException(StringConcat.concatStrings(leftResult, "This type of addition operation is not supported"));
        }
    }
}
