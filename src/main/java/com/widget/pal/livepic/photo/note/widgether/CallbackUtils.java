/*
 * Collects small static helpers that build strings and pass messages or errors to other SDKs'
 * loggers and callbacks. It also serves as a Mapper that turns a Clock into a
 * DefaultAnalyticsCollector.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.room.rxjava3.EmptyResultSetException;

import com.google.android.gms.internal.ads.zzcbn;
import com.inmobi.media.p5;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.MyWidgetProvider;

import org.json.JSONException;

public final class CallbackUtils implements Mapper, Consumer2 {
    /**
     * Passes the message and cause to zzcbn.zzh, then returns a RemoteException that carries
     * neither of them.
     */
    public static RemoteException toRemoteException(String str, Throwable th) {
        zzcbn.zzh(str, th);
        return new RemoteException();
    }

    /**
     * Joins the four parts with no separators: ("a", 1, "b", 2) gives "a1b2".
     */
    public static String buildKey(String prefix, int id, String suffix, int id1) {
        return new StringBuilder(prefix).append(id).append(suffix).append(id1).toString();
    }

    public static String concatLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concat3(String s, String s2, String s3) {
        return s + s2 + s3;
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Appends to the caller's builder, so sb keeps the added text afterwards. The Bundle is
     * appended through its toString, and str2 goes to xVar.g as the first argument.
     */
    public static void logWithBundle(com.applovin.impl.mediation.g gVar, StringBuilder sb, String str, Bundle bundle,
            com.applovin.impl.sdk.x xVar, String str2) {
        sb.append(com.applovin.impl.mediation.g.d(gVar));
        sb.append(str);
        sb.append(bundle);
        xVar.g(str2, sb.toString());
    }

    public static void logError(String content, int errorType, String obj) {
        com.applovin.exoplayer2.l.q.h(obj, new StringBuilder(content).append(errorType).toString());
    }

    public static void reportJsonError(JSONException jSONException, p5 p5Var) {
        p5Var.a(new com.inmobi.media.b2(jSONException));
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        WidgetProviderCompanion companion = MyWidgetProvider.Companion;
        boolean isEmptyResult = th instanceof EmptyResultSetException;
    }

    /**
     * Codes other than 1 and 2 return the four-letter string "null", not a null reference.
     */
    public static String statusName(int status) {
        if (status == 1) {
            return "OK";
        }
        return status == 2 ? "BAD_CONFIG" : "null";
    }

    /**
     * Any argument that is not a Clock fails here with ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        return new DefaultAnalyticsCollector((Clock) obj);
    }
}
