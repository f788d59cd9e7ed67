/*
 * Runs when the splash screen is ready. It resets the ad show counter, raises a stored launch
 * count, and stores the first launch time if none is saved yet. It logs app_start as new_user when
 * today is the same calendar day as that first launch, and as old_user otherwise. It then reads
 * the saved user id: with none it opens the sign-in screen with a wait flag, and with one it only
 * logs that the splash loading is shown.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.widget.pal.livepic.photo.note.widgether.ad.AdInitConfigManager;
import com.widget.pal.livepic.photo.note.widgether.base.BasePresenter;
import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.SplashContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.model.SplashModel;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.SignActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.SplashActivity;
import com.widget.pal.livepic.photo.note.widgether.Analytics;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;

import java.util.Calendar;
import java.util.Date;

public class SplashPresenter extends BasePresenter<SplashModel, SplashActivity> implements SplashContract.Presenter {

    @Override
    public final void onViewReady() {
        // Set to zero on every splash, so the ad manager's count starts fresh for each launch.
        AdInitConfigManager.showCount = 0;
        // Read, add one, write back: a first launch reads the default 0 and stores 1.
        int splashCount = PrefHelper.getInt(getView(), 0, "save_splash_count");
        splashCount++;
        PrefHelper.saveInt(getView(), splashCount, "save_splash_count");

        long firstSplashTimestamp = PrefHelper.getLong(getView().getApplicationContext(), "KEY_FIRST_SPLASH_TIMESTAMP");
        long today = System.currentTimeMillis();

        // Zero means no first launch time is stored yet, so the current time becomes it and this
        // launch counts as day one.
        if (firstSplashTimestamp == 0) {
            final SharedPreferences.Editor editor = PrefHelper.getEditor(getView().getApplicationContext());
            editor.putLong("KEY_FIRST_SPLASH_TIMESTAMP", today);
            // commit writes synchronously, so the timestamp is stored before this method goes on.
            editor.commit();
            // 第一次通过
            firstSplashTimestamp = today;
        }

        Calendar firstCalendar = Calendar.getInstance();
        firstCalendar.setTime(new Date(firstSplashTimestamp));

        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(new Date(today));

        int firstCalendarYear = firstCalendar.get(Calendar.YEAR);
        int currentCalendarYear = currentCalendar.get(Calendar.YEAR);

        int firstCalendarDayOfYear = firstCalendar.get(Calendar.DAY_OF_YEAR);
        int currentDayOfYear = currentCalendar.get(Calendar.DAY_OF_YEAR);

        // 判断是否是 (同年) ，true代表是同年
        boolean isYear = (firstCalendarYear == currentCalendarYear);

        boolean isDay = (firstCalendarDayOfYear == currentDayOfYear);
        // Year and day-of-year must both match; for example, a first launch on day 40 and a
        // relaunch on day 40 of the same year log new_user, while day 41, or day 40 of the next
        // year, logs old_user.
        if (isYear && isDay) {
            Analytics.logEvent("app_start", "new_user");
        } else {
            Analytics.logEvent("app_start", "old_user");
        }


        // The view can detach while the work above runs, so navigation and logging happen only
        // while it is attached.
        if (isViewAttached()) {

            String userId = AccountManager.getSavedUserId(getView());

            // A null or empty saved id counts as signed out.
            if (TextUtils.isEmpty(userId)) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("PARAM_NEED_WAIT_CMP", true);
                getView().jumpTo(SignActivity.class, bundle, true);
            } else {
                Analytics.logEvent("splash_loading_display");
            }
        }
    }
}
