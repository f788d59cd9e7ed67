/*
 * Records in a private preference file that the user rated the app, then opens the app store page
 * for the activity's own package.
 */
package studio.zenbeno.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;
import com.obdatra.app.lib.promote.PromoteUtils;

public class RateHelper {

    public static void rateApp(BaseActivity activity) {
        SharedPreferences.Editor eddit = activity.getSharedPreferences("studio_zenbeno_preference_", Context.MODE_PRIVATE).edit();
        eddit.putBoolean("has_rated", true);
        // commit writes synchronously, so the flag is stored before the store opens.
        eddit.commit();

        PromoteUtils.openAppStore(activity, activity.getPackageName());
    }

    public interface RateDialogListener{
    }

}
