/*
 * Provides thin wrappers for reading a colour component, making a date-time formatter and setting
 * a Configuration's colour mode.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.res.Configuration;
import android.graphics.Color;

import java.time.format.DateTimeFormatter;

public final class DisplayUtils {
    public static float getBlue(Color color) {
        // Index 2 is the blue channel only when the Color's colour space is RGB.
        return color.getComponent(2);
    }

    public static DateTimeFormatter dateFormatter() {
        return DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
}
