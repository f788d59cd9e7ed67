/*
 * Declares a TYPE_NONE constant and a source-only Type annotation. Loading the class runs four
 * decode calls and builds one instance that is not kept.
 */
package promote.core.update;

import androidx.annotation.RestrictTo;

import com.obdatra.app.lib.ads.AdLogger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AppUpdateManager {

    public static final int TYPE_NONE = 0;

    static {
        AdLogger.decode(new byte[]{}, new byte[]{});
        AdLogger.decode(new byte[]{}, new byte[]{});
        AdLogger.decode(new byte[]{}, new byte[]{});
        AdLogger.decode(new byte[]{}, new byte[]{});
        new AppUpdateManager();
    }

    /**
     * With SOURCE retention the annotation is dropped at compile time and cannot be read at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public @interface Type { }


}
