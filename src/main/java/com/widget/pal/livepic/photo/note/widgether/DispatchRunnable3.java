/*
 * Packs a deferred call into a Runnable: an int action id picks, at run time, which method is
 * called on one stored target. The target is stored as Object and cast inside each case, so the id
 * and the target's real type must match, or run throws ClassCastException. Ids 0 through 17 map to
 * fixed calls. Any other id, including negatives, treats the target as a PendingTask.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.applovin.impl.a.a.a_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.inmobi.ads.InMobiAudio;
import com.vungle.ads.b$a;

import java.lang.ref.WeakReference;

public final class DispatchRunnable3 implements Runnable {

    public final int actionId;

    public final Object target;

    /**
     * Arguments come target first, then id; nothing checks that the id suits the target's type.
     */
    public DispatchRunnable3(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.actionId;
        Object obj = this.target;
        // The action id selects which deferred call runs on the target.
        switch (i) {
            case 0:
                ProfileInstallerInitializer.b((Context) obj);
                return;
            case 1:
                com.applovin.exoplayer2.m.a.i.a((com.applovin.exoplayer2.m.a.i) obj);
                return;
            case 2:
                a_2.e((a_2) obj);
                return;
            case 3:
                com.applovin.impl.adview.activity.b.e.n((com.applovin.impl.adview.activity.b.e) obj);
                return;
            case 4:
                com.applovin.impl.adview.activity.b.f.j((com.applovin.impl.adview.activity.b.f) obj);
                return;
            case 5:
                MaxAdViewImpl.i((MaxAdViewImpl) obj);
                return;
            case 6:
                ((com.applovin.impl.mediation.debugger.ui.d.d) obj).notifyDataSetChanged();
                return;
            case 7:
                ((SharedPreferences.Editor) obj).commit();
                return;
            case 8:
                com.applovin.impl.sdk.utils.u.g((com.applovin.impl.sdk.utils.u.a) obj);
                return;
            case 9:
                ServiceBindingQueue.BindRequest request = (ServiceBindingQueue.BindRequest) obj;
                request.intent.getAction();
                // Completes the bind request's pending result with null.
                request.result.trySetResult(null);
                return;
            case 10:
                InMobiAudio.a((InMobiAudio) obj);
                return;
            case 11:
                com.inmobi.media.b0.a((com.inmobi.media.b0) obj);
                return;
            case 12:
                com.inmobi.media.e9.C((com.inmobi.media.e9) obj);
                return;
            case 13:
                com.inmobi.media.j1.a((com.inmobi.media.j1) obj);
                return;
            case 14:
                com.inmobi.media.je.a((com.inmobi.media.je) obj);
                return;
            case 15:
                // This case casts the target to a WeakReference, not to a library class.
                com.inmobi.media.o8.a((WeakReference) obj);
                return;
            case 16:
                com.inmobi.media.w7.a((com.inmobi.media.w7) obj);
                return;
            case 17:
                b$a.d((com.vungle.ads.b) obj);
                return;
            default:
                // Reached by every id outside 0 to 17.
                PendingTask.execute((PendingTask) obj);
                return;
        }
    }
}
