/*
 * Records the remote config fetch outcome in remoteConfigStatus, 1 on success and 2 on failure. On
 * success it activates the fetched values. It then calls onSuccess or onFailure on each
 * ABTestCallBack in list order.
 */
package promote.core;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdatra.app.lib.ads.AdLogger;

public class RemoteConfigCompleteListener implements OnCompleteListener<Void> {
    public final ConfigApplication application;

    @Override
    public final void onComplete(@NonNull Task<Void> task) {
        if (task.isSuccessful()) {
            this.application.remoteConfigStatus = 1;
            // The fetched values are activated once, before the callbacks run.
            FirebaseRemoteConfig.getInstance().activate();
        } else {
            this.application.remoteConfigStatus = 2;
        }

        // The size is read on each pass, so a callback appended during the loop also runs.
        // Callbacks added after completion are not called and can only read remoteConfigStatus.
        for (int i = 0; i < this.application.abTestCallbacks.size(); ++i) {
            if (task.isSuccessful()) {
                AdLogger.getText(new byte[]{}, new byte[]{});
                this.application.abTestCallbacks.get(i).onSuccess();
            } else {
                this.application.abTestCallbacks.get(i).onFailure();
            }
        }
    }

    public RemoteConfigCompleteListener(ConfigApplication application) {
        this.application = application;
    }
}
