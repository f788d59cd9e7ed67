package com.widget.pal.livepic.photo.note.widgether;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Status-bar helpers for the screens: the device and ROM checks BaseActivity reads, and the three
 * ways of switching the status bar icons dark (light bar) or light: the MIUI window extra flag
 * (rom, mode 1), the Flyme window flag (vendor, mode 2) and the system flag of API 23 (mode 3).
 */
public final class MediaPickHelper {
    public static final String deviceBrand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
    /** MIUI version name ("v5".."v12"), empty on other ROMs. */
    public static final String romVersion = systemProperty("ro.miui.ui.version.name").toLowerCase(Locale.ROOT);
    /** The light status bar method that worked last: 0 none yet, 1 rom, 2 vendor, 3 system. */
    public static int statusBarMode;
    public static int statusBarHeight = -1;
    public static float cachedDensity = -1f;
    public static boolean isLargeScreen;
    public static boolean screenLayoutChecked;

    /** Flyme (Meizu) handles a transparent bar only through FLAG_TRANSLUCENT_STATUS. */
    public static boolean useTranslucentStatus() {
        return deviceBrand.contains("meizu") || Build.DISPLAY != null && Build.DISPLAY.toLowerCase(Locale.ROOT).contains("flyme");
    }

    /** Meizu devices name their taller status bar dimen status_bar_height_large. */
    public static boolean shouldUseLargeStatusBar() {
        return useTranslucentStatus();
    }

    /** Light status bar icons for screens drawn on a dark background. */
    public static void applyStatusBarStyle(Activity activity) {
        Window window = activity.getWindow();
        if (statusBarMode == 1) {
            setRomLightStatusBar(window, false);
        } else if (statusBarMode == 2) {
            setVendorLightStatusBar(window, false);
        }
        setSystemLightStatusBar(window, false);
    }

    public static void setup(Activity activity) {
        applyStatusBarStyle(activity);
    }

    public static void attach(Activity activity) {
        applyStatusBarStyle(activity);
    }

    public static void adjustForStatusBar(Activity activity) {
        applyStatusBarStyle(activity);
    }

    /** MIUI: true when the ROM took the dark-icon flag. */
    public static boolean setRomLightStatusBar(Window window, boolean light) {
        try {
            Class<?> params = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int flag = params.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(null);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            setExtraFlags.invoke(window, light ? flag : 0, flag);
            if (Build.VERSION.SDK_INT >= 23 && "v9".equals(romVersion)) {
                setSystemLightStatusBar(window, light);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Flyme: true when the ROM took the dark-icon flag. */
    public static boolean setVendorLightStatusBar(Window window, boolean light) {
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            meizuFlags.setInt(lp, light ? value | bit : value & ~bit);
            window.setAttributes(lp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** API 23+: dark icons on a light bar, or light icons. */
    public static void setSystemLightStatusBar(Window window, boolean light) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private static String systemProperty(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
