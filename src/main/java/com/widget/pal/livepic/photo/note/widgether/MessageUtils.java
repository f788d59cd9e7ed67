/*
 * Static string-building, logging and status-mapping helpers gathered in one class, which also
 * acts as a Transformer that turns Bundleable objects into Bundles.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.media3.common.Bundleable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.zzez;

import java.util.concurrent.TimeUnit;

public final class MessageUtils implements Consumer2, Transformer {
    public static com.applovin.impl.sdk.c.b createDelayedTask(TimeUnit timeUnit, long duration, String str) {
        // The duration is converted to milliseconds first; for example, 2 SECONDS becomes 2000.
        return com.applovin.impl.sdk.c.b.d(str, timeUnit.toMillis(duration));
    }

    public static com.mbridge.msdk.c.g resolveSetting(com.mbridge.msdk.c.h settings) {
        return settings.b(com.mbridge.msdk.foundation.controller.c.l().k());
    }

    public static String concatMixed(int i, String str, int i2, String str2, int i3) {
        // The int i only sets the builder's initial capacity and is not part of the text; for
        // example, (16, "a", 1, "b", 2) gives "a1b2".
        return new StringBuilder(i).append(str).append(i2).append(str2).append(i3).toString();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    public static String concatWithInt(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String concatWithLong(String str, long value, String str2) {
        return new StringBuilder(str).append(value).append(str2).toString();
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static StringBuilder startBuilder(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static StringBuilder appendAndFork(StringBuilder sb, String str, StringBuilder sb2, String str2) {
        sb.append(str);
        // The second builder receives the whole content of the first, not just str, and the
        // returned builder is a new one that starts with str2.
        sb2.append(sb.toString());
        return new StringBuilder(str2);
    }

    public static void logWarning(String str, int i, String str2) {
        // str2 is passed first, and the text of str followed by i is passed second.
        zzez.zzf(str2, new StringBuilder(str).append(i).toString());
    }

    public static void reportToSdk(String str, String str2, String str3, com.applovin.impl.sdk.x logger, String str4) {
        // The logger gets str4 first and the three leading strings joined in order as the second
        // argument.
        logger.f(str4, new StringBuilder(str).append(str2).append(str3).toString());
    }

    public static void appendAll(StringBuilder sb, int i, String str, int i2, String str2) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    public static String concatStrings(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    /**
     * Statuses 1 to 3 map to false and 4 and 5 map to true; any other value throws
     * NullPointerException through throw null.
     */
    public static boolean isFinalStatus(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return false;
        }
        if (i == 3) {
            return false;
        }
        if (i == 4) {
            return true;
        }
        if (i == 5) {
            return true;
        }
        throw null;
    }

    public static String describeMode(int i) {
        if (i == 1) {
            return "BASE";
        }
        if (i == 2) {
            return "REALTIME";
        }
        // Any value other than 1 or 2 throws NullPointerException.
        throw null;
    }

    public static String describeStep(int i) {
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        // Unlike describeMode, an unknown step returns the four-letter text null rather than
        // throwing.
        return i == 3 ? "DECODE_DATA" : "null";
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }

    @Override
    public Object apply(Object obj) {
        // Throws ClassCastException if the object is not Bundleable.
        return ((Bundleable) obj).toBundle();
    }
}
