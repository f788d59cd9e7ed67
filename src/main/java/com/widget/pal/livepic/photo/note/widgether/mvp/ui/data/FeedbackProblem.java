/*
 * Lists the choices a user can pick when sending feedback, each with a fixed id, a fixed English
 * label and a string resource for the translated label.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.data;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.widget.pal.livepic.photo.note.widgether.R;

public enum FeedbackProblem {
    /**
     * Every id matches the name of its string resource, for example "difficult_to_use" with
     * R.string.difficult_to_use; keep the two matched when adding a constant.
     */
    DifficultUse("difficult_to_use", "Difficult to use",R.string.difficult_to_use),
    AddFriendsFail("fail_to_add_friends", "Fail to add friends",R.string.fail_to_add_friends),
    AddWidgetsFail("fail_to_add_widgets", "Fail to add widgets",R.string.fail_to_add_widgets),
    SharePhotosFail("fail_to_share_photos", "Fail to share photos",R.string.fail_to_share_photos),
    NotUpdateInTime("not_update_in_time", "Not update in time",R.string.not_update_in_time),
    AppCrashes("app_crashes", "App Crashes",R.string.app_crashes),
    UserInterfaceSucks("user_interface_sucks", "User interface sucks",R.string.user_interface_sucks),
    WantNewFeatures("want_new_features", "Want new features",R.string.want_new_features),
    OtherProblem("other_problem", "Other problem",R.string.other_problem);
    @NonNull
    public final String id;
    /**
     * Stays English whatever the locale, unlike textStrRes, which resolves to the current
     * language.
     */
    @NonNull
    public final String textInEnglish;
    //为了多语言
    @StringRes
    public final int textStrRes;

    FeedbackProblem(@NonNull String id, @NonNull String textInEnglish, @StringRes int textStrRes) {
        this.id = id;
        this.textInEnglish = textInEnglish;
        this.textStrRes = textStrRes;
    }
}
