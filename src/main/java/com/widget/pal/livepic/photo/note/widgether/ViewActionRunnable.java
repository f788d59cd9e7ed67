package com.widget.pal.livepic.photo.note.widgether;

import android.graphics.drawable.Drawable;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.room.QueryInterceptorStatement;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.inmobi.ads.controllers.a$f;
import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogEditNameBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.EditNameDialog;

import java.util.List;

/**
 * One Runnable covers many posted actions. kind selects the action, and target must be the type
 * that case casts to, otherwise the cast throws ClassCastException.
 */
public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object context = this.target;
        // Any kind above 23, or a negative kind, falls to default, which treats target as an
        // EditNameDialog.
        switch (kind) {
            case 0:
                ((ComponentActivity) context).invalidateMenu();
                return;
            case 1:
                QueryInterceptorStatement.c((QueryInterceptorStatement) context);
                return;
            case 2:
                boolean staticFlag = LottieDrawable.Q;
                // Once the drawable has no callback, for example after it is detached, nothing is
                // invalidated.
                Drawable.Callback callback = ((LottieDrawable) context).getCallback();
                if (callback != null) {
                    callback.invalidateDrawable((Drawable) context);
                    return;
                }
                return;
            case 3:
                com.applovin.exoplayer2.ui.f.u((com.applovin.exoplayer2.ui.f) context);
                return;
            case 4:
                com.applovin.impl.adview.activity.b.a.a((com.applovin.impl.adview.activity.b.a) context);
                return;
            case 5:
                com.applovin.impl.adview.activity.b.e.o((com.applovin.impl.adview.activity.b.e) context);
                return;
            case 6:
                com.applovin.impl.adview.activity.b.f.n((com.applovin.impl.adview.activity.b.f) context);
                return;
            case 7:
                com.applovin.impl.adview.b.u((com.applovin.impl.adview.b) context);
                return;
            case 8:
                com.applovin.impl.sdk.a.f.b((com.applovin.impl.sdk.a.f) context);
                return;
            case 9:
                com.applovin.impl.sdk.a.h.p((com.applovin.impl.sdk.a.h) context);
                return;
            case 10:
                com.applovin.impl.sdk.af.b((com.applovin.impl.sdk.n) context);
                return;
            case 11:
                com.applovin.impl.sdk.d.d.a((com.applovin.impl.sdk.d.d) context);
                return;
            case 12:
                com.applovin.impl.sdk.g.k((com.applovin.impl.sdk.g) context);
                return;
            case 13:
                com.applovin.impl.sdk.utils.u.h((com.applovin.impl.sdk.utils.u.a) context);
                return;
            case 14:
                MaxAdPlacer.b((MaxAdPlacer) context);
                return;
            case 15:
                a$f.a((com.inmobi.ads.controllers.a) context);
                return;
            case 16:
                com.inmobi.ads.controllers.d.A((com.inmobi.ads.controllers.d) context);
                return;
            case 17:
                com.inmobi.media.d6.c((com.inmobi.media.d6) context);
                return;
            case 18:
                com.inmobi.media.m1.c((com.inmobi.media.m1) context);
                return;
            case 19:
                ((com.inmobi.media.o2.b) null).a((List) context);
                return;
            case 20:
                com.inmobi.media.v1.a((com.inmobi.media.v1) context);
                return;
            case 21:
                com.inmobi.media.w7.b((com.inmobi.media.w7) context);
                return;
            case 22:
                LoadModuleDecoratorTimeout.a((LoadOperationState) context);
                return;
            case 23:
                com.vungle.ads.f$a.b((com.vungle.ads.f) context);
                return;
            default:
                EditNameDialog editNameDialog = (EditNameDialog) context;
                int dialogId = EditNameDialog.DIALOG_ID;
                // Without an InputMethodManager, focus and keyboard are left unchanged.
                InputMethodManager inputMethodManager = ContextCompat.getSystemService(editNameDialog.requireContext(), InputMethodManager.class);
                if (inputMethodManager != null) {
                    ((DialogEditNameBinding) editNameDialog.binding).editDen.requestFocus();
                    inputMethodManager.showSoftInput(((DialogEditNameBinding) editNameDialog.binding).editDen, 0);
                    AppCompatEditText appCompatEditText = ((DialogEditNameBinding) editNameDialog.binding).editDen;
                    // Puts the cursor after the existing text. For example, a 5-character name
                    // gets the cursor at position 5.
                    appCompatEditText.setSelection(appCompatEditText.length());
                    return;
                }
                return;
        }
    }
}
