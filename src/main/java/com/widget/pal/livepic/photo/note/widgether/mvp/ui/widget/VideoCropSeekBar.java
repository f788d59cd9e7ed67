package com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The video crop screen's range bar under the player (activity_video_crop).
 */
public class VideoCropSeekBar extends View {
    public VideoCropSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
