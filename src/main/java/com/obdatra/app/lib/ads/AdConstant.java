/*
 * Groups marker annotations for ad type, loading-dialog timing and error codes. They have no
 * members and are kept only in source. Loading the class makes one decode call.
 */
package com.obdatra.app.lib.ads;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AdConstant {
    static {
        DynamicUtils.decode(new byte[]{}, new byte[]{});
    }

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public @interface AdType {
    }

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public @interface LoadingDialogTiming {
    }

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public @interface ErrorCode {
    }
}
