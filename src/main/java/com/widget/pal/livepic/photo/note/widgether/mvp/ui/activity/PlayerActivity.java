/*
 * Plays a bundled tutorial video on a loop in an ExoPlayer view. init first pushes the player view
 * below the status bar, working out the bar height once and caching it in static MediaPickHelper
 * fields. It then builds the player from a raw resource and starts it. A player listener shows the
 * play button whenever playback stops, and the lifecycle methods pause, resume and release the
 * same player field.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.exoplayer.ExoPlayer;

import com.widget.pal.livepic.photo.note.widgether.BackClickListener;
import com.widget.pal.livepic.photo.note.widgether.ClickRouter;
import com.widget.pal.livepic.photo.note.widgether.MediaPickHelper;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;
import com.widget.pal.livepic.photo.note.widgether.databinding.ActivityPlayerBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.PlayerContact;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.PlayerPresenter;

import java.lang.reflect.Field;

public class PlayerActivity extends BaseActivity<PlayerPresenter, ActivityPlayerBinding> implements PlayerContact.View {
    /**
     * Null until init builds it, hence the null checks in the lifecycle methods.
     */
    @Nullable
    public ExoPlayer player;

    @UnstableApi
    @Override
    public final void init() {
        MediaPickHelper.adjustForStatusBar(this);
        View rootViewPlayer = binding.playerView;
        // The margin is adjusted only when the layout params support one; other params leave the
        // view where it is.
        if (rootViewPlayer.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp =
                    (ViewGroup.MarginLayoutParams) rootViewPlayer.getLayoutParams();
            // -1 marks the height as not yet known, so the lookup below runs once per process and
            // later calls reuse the cached value.
            if (MediaPickHelper.statusBarHeight == -1) {
                Field field = null;
                Object mObject = null;

                try {
                    // Reads the platform's internal dimen class by reflection to get the resource
                    // id of the status bar height. It tries the large variant first when
                    // MediaPickHelper asks for it and falls back to the plain one.
                    Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
                    mObject = dimenClass.newInstance();
                    if (MediaPickHelper.shouldUseLargeStatusBar()) {
                        try {
                            field = dimenClass.getField("status_bar_height_large");
                        } catch (Throwable ignore) {
                            ignore.printStackTrace();
                        }
                    }

                    if (field == null) {
                        field = dimenClass.getField("status_bar_height");
                    }
                } catch (Throwable ignore) {
                    ignore.printStackTrace();
                }

                // If any reflection step failed, field or mObject is null and statusBarHeight
                // keeps -1, which the fallback below turns into a default.
                if (field != null && mObject != null) {
                    try {
                        int resourceId = Integer.parseInt(field.get(mObject).toString());
                        MediaPickHelper.statusBarHeight = getResources().getDimensionPixelSize(resourceId);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                boolean isLargeScreen;
                if (MediaPickHelper.screenLayoutChecked) {
                    isLargeScreen = MediaPickHelper.isLargeScreen;
                } else {
                    int config = getResources().getConfiguration().screenLayout;
                    // Masks the screen-size bits of screenLayout, where 3 and up are large and
                    // extra-large screens. The result is cached so the configuration is read only
                    // once.
                    isLargeScreen = (config & 15) >= 3;
                    MediaPickHelper.isLargeScreen = isLargeScreen;
                    MediaPickHelper.screenLayoutChecked = true;
                }
                // This is 25 dp converted to pixels with rounding: at density 2.0 it is 50 px, so
                // a large screen reporting 60 px gets no top margin at all.
                if (isLargeScreen && MediaPickHelper.statusBarHeight > (int) (25 * getResources().getDisplayMetrics().density + 0.5)) {
                    MediaPickHelper.statusBarHeight = 0;
                } else if (MediaPickHelper.statusBarHeight <= 0) {
                    if (MediaPickHelper.cachedDensity == -1.0F) {
                        MediaPickHelper.statusBarHeight = (int) (25 * getResources().getDisplayMetrics().density + 0.5);
                    } else {
                        MediaPickHelper.statusBarHeight = (int) (25 * MediaPickHelper.cachedDensity + 0.5F);
                    }
                }
            }
            lp.topMargin = MediaPickHelper.statusBarHeight;
            rootViewPlayer.requestLayout();
        }
        player = new ExoPlayer.Builder(this).build();
        MediaItem.Builder builder = new MediaItem.Builder();
        RawResourceDataSource rawResourceDataSource = new RawResourceDataSource(this);
        MediaItem mediaItem;
        try {
            // The raw resource is opened only to get back its URI for the media item, then closed;
            // a failure to open ends init with a RuntimeException.
            DataSpec dataSpec = new DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.video_tutorial));
            rawResourceDataSource.open(dataSpec);
            mediaItem = builder.setUri(rawResourceDataSource.getUri()).build();
            rawResourceDataSource.close();
        } catch (RawResourceDataSource.RawResourceDataSourceException e) {
            throw new RuntimeException(e);
        }
        player.addMediaItem(mediaItem);
        player.prepare();
        binding.playerView.setPlayer(player);
        // Repeat-one mode loops the single tutorial clip until something pauses it.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        player.play();
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                Player.Listener.super.onIsPlayingChanged(isPlaying);
                // The play button is hidden while playing and shown whenever isPlaying turns
                // false, including the pause that onPause triggers.
                if (isPlaying) {
                    binding.btnPlayAp.setVisibility(View.INVISIBLE);
                } else {
                    binding.btnPlayAp.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.btnPlayAp.setOnClickListener(new BackClickListener(this, 2));
        binding.getRoot().setOnClickListener(new ClickRouter(this, 4));
    }

    @Override
    public final void onDestroy() {
        if (null != player) {
            // Releasing before super.onDestroy frees the player's resources while the activity
            // still exists.
            player.release();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (player != null) {
            // Pausing here and playing again in onResume ties playback to the activity being in
            // the foreground.
            player.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (player != null) {
            player.play();
        }
    }
}
