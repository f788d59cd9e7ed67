/*
 * A serializable holder for three update flags, each false by default. Its toString joins decoded
 * label strings with the flag values.
 */
package promote.core.update;

import com.obdatra.app.lib.ads.AdLogger;

import java.io.Serializable;

public class AppUpdateEntity implements Serializable {

    /**
     * The flags are boxed Booleans, so a caller can set one to null, and toString then prints it
     * as null.
     */
    public Boolean hasNewVersion = false;
    public Boolean forceUpdate = false;
    public Boolean autoDownload = false;

    /**
     * Every call decodes all label strings again; none are cached.
     */
    @Override
    public final String toString() {
        // the entries after the three flags are always printed as null
        return AdLogger.decode(new byte[]{}, new byte[]{}) + hasNewVersion
                + AdLogger.decode(new byte[]{}, new byte[]{}) + forceUpdate
                + AdLogger.decode(new byte[]{}, new byte[]{}) + autoDownload
                + AdLogger.decode(new byte[]{}, new byte[]{}) + null
                + AdLogger.decode(new byte[]{}, new byte[]{}) + (String) null + "'"
                + AdLogger.decode(new byte[]{}, new byte[]{}) + (String) null + "'"
                + AdLogger.decode(new byte[]{}, new byte[]{}) + (String) null + "'"
                + AdLogger.decode(new byte[]{}, new byte[]{}) + (String) null + "'"
                + AdLogger.decode(new byte[]{}, new byte[]{}) + (String) null + "'"
                + AdLogger.decode(new byte[]{}, new byte[]{}) + (String) null + "'"
                + AdLogger.decode(new byte[]{}, new byte[]{}) + null
                + "}";
    }
}
