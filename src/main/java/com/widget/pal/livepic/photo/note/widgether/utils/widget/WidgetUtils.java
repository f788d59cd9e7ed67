/*
 * Asks the launcher to pin this app's home-screen widget, tagged with a friend's user id, and
 * shows a tutorial bottom sheet whenever pinning is unavailable or throws. requestPinWidget passes
 * a broadcast PendingIntent with action com.widget.AutoCreateWidget as the pin success callback.
 * onAutoCreateWidgetIntent handles an intent with that action by storing the widget id and friend
 * id through WidgetManger, then posting the id on the default EventBus. The action string and the
 * "friend_user_id" key must match in both methods.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.widget.pal.livepic.photo.note.widgether.WidgetPinHelper;
import com.widget.pal.livepic.photo.note.widgether.base.BaseBottomSheetDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.TutorialDialog;
import com.widget.pal.livepic.photo.note.widgether.utils.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class WidgetUtils {


    public static void requestPinWidget(FragmentActivity context, String friendUserId) {
        try {
            // Brand is checked first, so listed brands get the tutorial even on API 26+.
            if (!isPinSupportedBrand()) {
                showTutorialDialog(context);
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppWidgetManager appWidgetManager;
                appWidgetManager = context.getSystemService(AppWidgetManager.class);
                ComponentName myWidget = new ComponentName(context, MyWidgetProvider.class);
                if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                    Intent intent = new Intent("com.widget.AutoCreateWidget");
                    // Explicit to this app: a mutable PendingIntent may not hold an implicit intent
                    // from targetSdk 34, and only this app's receiver listens for it.
                    intent.setPackage(context.getPackageName());
                    // Null or empty ids become "", so the extra is always present as a String.
                    intent.putExtra("friend_user_id", TextUtils.isEmpty(friendUserId) ? "" : friendUserId);
                    final int updateCurrent;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // From Android 12 the flag must be stated; mutability lets the launcher
                        // fill in EXTRA_APPWIDGET_ID when the pin succeeds.
                        updateCurrent = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
                    } else {
                        updateCurrent = PendingIntent.FLAG_UPDATE_CURRENT;
                    }
                    // The millisecond clock, cast to int, gives a request code that differs
                    // between calls, so an earlier pending pin callback is not replaced by a later
                    // one.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                            (int) System.currentTimeMillis(), intent,
                            updateCurrent);
                    WidgetPinHelper.requestPinAppWidget(appWidgetManager, myWidget, pendingIntent);
                    Build.BRAND.toLowerCase();
                } else {
                    showTutorialDialog(context);
                }
            } else {
                showTutorialDialog(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showTutorialDialog(context);
        }
    }

    // Vivo/BBK and Redmi/Xiaomi devices get the tutorial instead of a pin request.
    public static boolean isPinSupportedBrand() {
        String supportBrands = Build.BRAND;
        boolean isVivo = supportBrands.toLowerCase().contains("vivo") || supportBrands.toLowerCase().contains("bbk");
        boolean isXiaomi = supportBrands.toLowerCase().contains("redmi") || supportBrands.toLowerCase().contains("xiaomi");
        return !isVivo && !isXiaomi;
    }


    public static void onAutoCreateWidgetIntent(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null && action.equals("com.widget.AutoCreateWidget")) {
                // -1 stands for a missing widget id and is passed on to saveWidget unchanged.
                int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
                String friendId = intent.getStringExtra("friend_user_id");
                // The event is posted only from saveWidget's completion callback, so listeners see
                // the id after it has been stored; the Integer cast fixes the event's type
                // argument.
                WidgetManger.getInstance().saveWidget(context, widgetId, friendId, () ->
                        EventBus.getDefault().post(new MessageEvent<>((Integer) widgetId)));
            }
        }
    }


    public static void showTutorialDialog(FragmentActivity context) {
        TutorialDialog dialog = new TutorialDialog();
        dialog.listener = new BaseBottomSheetDialogFragment.BaseBottomSheetDialogFragmentListener() {
            @Override
            public void onDismiss() {

            }

            @Override
            public void onCancel() {

            }
        };
        // The dialog is shown under the fixed tag "TutorialDialog", so callers must pass an
        // activity whose fragment manager can still commit.
        dialog.show(context.getSupportFragmentManager(), "TutorialDialog");
    }


}
