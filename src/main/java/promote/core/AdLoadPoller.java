/*
 * Polls an ad-load callback on a Handler every 500 ms until the ad reports loaded or the time
 * since startTime reaches durationMs. A run that ends polling calls onLoaded or onTimeout, then
 * onFinished. A run that keeps waiting calls onWaiting, reposts itself and then calls onProgress.
 * The caller must post the first run; the poller reposts itself only while waiting.
 */
package promote.core;

import android.os.Handler;

import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.listener.OnAdLoadedCallback;

public class AdLoadPoller implements Runnable {
    
    public final Handler handler;
    public final OnAdLoadedCallback callback;
    public final long startTime;
    public final int durationMs;

    public AdLoadPoller(AdAdmobBuilder.LoadedCallback callback, long startTime, int durationMs, Handler handler) {
        this.callback = callback;
        this.startTime = startTime;
        this.durationMs = durationMs;
        this.handler = handler;
    }

    @Override
    public final void run() {
        boolean pollStop;
        if (callback.isLoaded()) {
            pollStop = true;
            callback.onLoaded();
        } else if (System.currentTimeMillis() - startTime >= durationMs) {
            pollStop = true;
            callback.onTimeout();
        } else {
            pollStop = false;
            callback.onWaiting();
            // The repost comes before the progress step, so the next poll is already scheduled
            // when onProgress runs.
            handler.postDelayed(this, 500);
            float percent = (System.currentTimeMillis() - startTime) * 1f / durationMs;
            // only the sign of the elapsed fraction is taken; it is not passed on
            int progress = percent < 0 ? -1 : percent == 0 ? 0 : 1;
            callback.onProgress();
        }
        if (pollStop)
            callback.onFinished();
    }
}
