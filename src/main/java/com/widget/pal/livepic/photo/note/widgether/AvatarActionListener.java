/*
 * One class serves two callback roles for two screens, sharing the activity field. onAvatarChanged
 * casts it to SetNameActivity and onItemClick casts it to WidgetShareHistoryActivity; neither
 * method checks kind, so an instance must only be registered for the callback that matches its
 * screen.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.widget.pal.livepic.photo.note.widgether.base.adapter.AbsBaseAdapter;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FriendRecord;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.PhotoVideoDetailsActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.SetNameActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.WidgetShareHistoryActivity;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AvatarHelper;

/**
 * Chosen by kind. 8: the set-name screen shows the new avatar and uploads it after registering.
 * 9: a tap on an item of the history screen opens it in the details screen, among the selected
 * category's items.
 */
public final class AvatarActionListener implements AvatarHelper.ChangeAvatarCallback, AbsBaseAdapter.OnItemClickListener {
    /**
     * The host screen; its type must match whichever callback is invoked.
     */
    public final Activity activity;
    /**
     * Records which role the instance was built for; neither callback reads it.
     */
    public final int kind;

    public AvatarActionListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAvatarChanged(@NonNull Bitmap bitmap) {
        SetNameActivity setNameActivity = (SetNameActivity) activity;
        setNameActivity.binding.ivAvatarAsn.setImageBitmap(bitmap);
        // The flag is the only hand-off to the presenter; the bitmap itself is shown but not
        // passed on here.
        setNameActivity.presenter.needUploadAvatar = true;
    }

    @Override
    public void onItemClick(int position, Object currentItem) {
        // selectedRecord may be null when no category is chosen; a null friend_user_id extra is
        // then sent.
        FriendRecord category = ((WidgetShareHistoryActivity) activity).presenter.selectedRecord;
        Intent intent = new Intent(activity, PhotoVideoDetailsActivity.class);
        // currentItem is the adapter's item at the tapped position; its uri becomes the path
        // extra.
        intent.putExtra("path", ((WidgetShareHistory) currentItem).getUri());
        intent.putExtra("friend_user_id", category == null ? null : category.getFriendUserId());
        activity.startActivity(intent);
    }
}
