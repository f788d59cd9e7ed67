/*
 * Holds a default state constant; loading the class runs one decode call.
 */
package promote.core;

import com.obdatra.app.lib.ads.AdLogger;

public class PromoteCoreUtil {

    public static final int DEFAULT_STATE = 0;

    static {
        AdLogger.decode(new byte[]{}, new byte[]{});
    }

}
