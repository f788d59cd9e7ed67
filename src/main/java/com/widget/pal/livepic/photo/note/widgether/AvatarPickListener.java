package com.widget.pal.livepic.photo.note.widgether;

import android.app.Activity;
import android.content.Intent;

import com.widget.pal.livepic.photo.note.widgether.base.adapter.AbsBaseAdapter;
import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.SetNameActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.filepick.Media;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AvatarHelper;

/**
 * Two uses. On the set-name screen it keeps the way (camera or gallery) the user chose for the
 * avatar. On the file-pick screen a tap on a video returns it to the caller.
 */
public final class AvatarPickListener implements AvatarHelper.ChangeAvatarWaySelectListener, AbsBaseAdapter.OnItemClickListener {
    public final Activity activity;

    public AvatarPickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onWaySelected(AvatarHelper.ChangeAvatarWay way) {
        ((SetNameActivity) activity).changeAvatarWay = way;
    }

    @Override
    public void onItemClick(int position, Object currentItem) {
        returnMedia(activity, (Media) currentItem, MimeType.VIDEO);
    }

    /**
     * The picked media goes back under the keys MainActivity reads.
     */
    public static void returnMedia(Activity activity, Media media, MimeType mimeType) {
        Intent data = new Intent();
        data.putExtra("RESULT_PARAM_KEY_MEDIA_URI", media.uri);
        data.putExtra("RESULT_PARAM_KEY_MIME_TYPE", mimeType);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
