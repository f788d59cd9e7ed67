/*
 * Colors an EditText. Its background tint list shows the given color by default, and the theme's
 * colorControlNormal when the field is disabled or is neither pressed nor focused. Its cursor
 * drawables are replaced through reflection with copies tinted in the color. Reflection failures
 * are caught and printed, so the background tint still applies when the private fields are not
 * there.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;

import java.lang.reflect.Field;

@SuppressLint("PrivateResource")
public final class EditTextTintUtil {

    /** Tints the background of the field and, through reflection, its cursor drawables. */
    public static void applyCursorAndTint(@NonNull final EditText editText, final @ColorInt int color) {
        // Falls back to 0 when the theme does not resolve colorControlNormal.
        int colorControlNormal = MaterialColors.getColor(editText.getContext(), AttrResources.colorControlNormal, 0);
        // The first matching state set wins: disabled, then neither pressed nor focused, and the
        // empty set matches the rest, so an enabled focused field gets color.
        ColorStateList editTextColorSelector = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{-android.R.attr.state_pressed, -android.R.attr.state_focused},
                        new int[]{}
                },
                new int[]{
                        colorControlNormal,
                        colorControlNormal,
                        color,
                }
        );

        // AppCompatEditText takes the support tint list; other fields use the platform setter.
        if (editText instanceof AppCompatEditText) {
            ((AppCompatEditText) editText).setSupportBackgroundTintList(editTextColorSelector);
        } else {
            editText.setBackgroundTintList(editTextColorSelector);
        }

        try {
            final Field fCursorDrawableRes =
                    TextView.class.getDeclaredField("mCursorDrawableRes");
            fCursorDrawableRes.setAccessible(true);
            // Reads the cursor's drawable resource id, which is then loaded anew for each tinted
            // copy.
            final int mCursorDrawableRes = fCursorDrawableRes.getInt(editText);
            final Field fEditor = TextView.class.getDeclaredField("mEditor");
            fEditor.setAccessible(true);
            final Object editor = fEditor.get(editText);
            // The field is looked up on the editor's runtime class; a null editor throws
            // NullPointerException, which the generic catch handles.
            final Field fCursorDrawable = editor.getClass().getDeclaredField("mCursorDrawable");
            fCursorDrawable.setAccessible(true);
            // Two drawables are loaded from the same resource, and each gets an SRC_IN filter, so
            // its pixels take the color while keeping their own alpha.
            final Drawable[] drawables = {
                    ContextCompat.getDrawable(editText.getContext(), mCursorDrawableRes),
                    ContextCompat.getDrawable(editText.getContext(), mCursorDrawableRes),
            };
            drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawables[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            fCursorDrawable.set(editor, drawables);
        } catch (final NoSuchFieldException ignored) {
            ignored.getMessage();
            ignored.printStackTrace();
        } catch (final Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
