/*
 * Compares two boxed numbers with Java's own ">" and returns the result as a Boolean. The public
 * greaterThan picks a private helper from the left operand's runtime type. That helper then picks
 * a branch from the right operand's type, so each branch uses ordinary binary numeric promotion.
 * The class holds no state.
 */
package com.bytedance.adsdk.numeric.ops;

import com.widget.pal.livepic.photo.note.widgether.StringConcat;

/**
 * 提供大于。
 */
public class GreaterThanOps {
    /**
     * Compares an int left value against any supported right operand and returns a boxed Boolean.
     */
    private static Object greaterThanInt(int leftResult, Number rightResult) {
        // Short and Byte are widened to int here, so they share the int branch; for example Byte 3
        // against int 5 compares 5 > 3 and gives true.
        if (rightResult instanceof Integer || rightResult instanceof Short|| rightResult instanceof Byte) {
            return leftResult > rightResult.intValue();
        } else if (rightResult instanceof Long) {
            // The int is promoted to long before comparing, so greaterThan(Integer 1, Long
            // 4000000000L) gives false without overflow.
            return leftResult > rightResult.longValue();
        } else if (rightResult instanceof Float) {
            // The int is promoted to float, so greaterThan(Integer 2, Float 1.5f) gives true.
            return leftResult > rightResult.floatValue();
        } else if (rightResult instanceof Double) {
            return leftResult > rightResult.doubleValue();
        } else {
            // Any other Number subclass, such as BigDecimal or AtomicInteger, and also a null
            // operand, fails every instanceof test and ends here.
            throw new UnsupportedOperationException(StringConcat.concatStrings(rightResult, "This type of addition operation is not supported"));
        }
    }
    private static Object greaterThanLong(long leftResult, Number rightResult) {
        if (rightResult instanceof Integer || rightResult instanceof Short|| rightResult instanceof Byte) {
            return leftResult > rightResult.intValue();
        } else if (rightResult instanceof Long) {
            return leftResult > rightResult.longValue();
        } else if (rightResult instanceof Float) {
            // A long compared with a float is converted to float first, so large longs may round
            // before the comparison; 16777217L > 16777216f gives false.
            return leftResult > rightResult.floatValue();
        } else if (rightResult instanceof Double) {
            return leftResult > rightResult.doubleValue();
        } else {
            throw new UnsupportedOperationException(StringConcat.concatStrings(rightResult, "This type of addition operation is not supported"));
        }
    }

    private static Object greaterThanFloat(float leftResult, Number rightResult) {
        if (rightResult instanceof Integer || rightResult instanceof Short|| rightResult instanceof Byte) {
            return leftResult > rightResult.intValue();
        } else if (rightResult instanceof Long) {
            return leftResult > rightResult.longValue();
        } else if (rightResult instanceof Float) {
            return leftResult > rightResult.floatValue();
        } else if (rightResult instanceof Double) {
            return leftResult > rightResult.doubleValue();
        } else {
            throw new UnsupportedOperationException(StringConcat.concatStrings(rightResult, "This type of addition operation is not supported"));
        }
    }

    private static Object greaterThanDouble(double leftResult, Number rightResult) {
        if (rightResult instanceof Integer || rightResult instanceof Short|| rightResult instanceof Byte) {
            return leftResult > rightResult.intValue();
        } else if (rightResult instanceof Long) {
            return leftResult > rightResult.longValue();
        } else if (rightResult instanceof Float) {
            return leftResult > rightResult.floatValue();
        } else if (rightResult instanceof Double) {
            return leftResult > rightResult.doubleValue();
        } else {
            throw new UnsupportedOperationException(StringConcat.concatStrings(rightResult, "This type of addition operation is not supported"));
        }
    }

    /**
     * Entry point: the left operand's type picks the helper, and the helper resolves the right
     * operand's type.
     */
    public static Object greaterThan(Number leftResult, Number rightResult) {
        if (leftResult instanceof Integer || leftResult instanceof Short|| leftResult instanceof Byte) {
            return greaterThanInt(leftResult.intValue(), rightResult);
        } else if (leftResult instanceof Long) {
            return greaterThanLong(leftResult.longValue(), rightResult);
        } else if (leftResult instanceof Float) {
            return greaterThanFloat(leftResult.floatValue(), rightResult);
        } else if (leftResult instanceof Double) {
            return greaterThanDouble(leftResult.doubleValue(), rightResult);
        } else {
            // Reached when the left operand is an unsupported Number type or null; the right
            // operand is then never examined.
            throw new UnsupportedOperationException(StringConcat.concatStrings(leftResult, "This type of addition operation is not supported"));
        }
    }
}
