/*
 * A replacement span that paints nothing but reserves the measured width of the text it covers, so
 * that text keeps its space and stays blank.
 */
package com.jaychang.st;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

class RoundedBackgroundSpan extends ReplacementSpan {
    @Override
    public final void draw(@NonNull Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
    }

    @Override
    public final int getSize(@NonNull Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // The cast drops the fraction, e.g. a measured 12.7 pixels reserves 12.
        return (int) paint.measureText(charSequence.subSequence(start, end).toString());
    }
}
