package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;
import com.widget.pal.livepic.photo.note.widgether.databinding.ActivityVideoCropBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.VideoCropContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.VideoCropPresenter;

import java.io.File;

/**
 * Crops the video at the "path" extra and returns the result's "path"; until the crop is done the
 * chosen video goes back as it is. The video plays in playerView while the screen is open.
 */
public class VideoCropActivity extends BaseActivity<VideoCropPresenter, ActivityVideoCropBinding> implements VideoCropContract.View {
    /** The crop's progress dialog, which VideoCropPresenter closes when the crop fails. */
    public Dialog loadingDialog;
    @Nullable
    public ExoPlayer player;

    @Override
    public final void init() {
        // init runs before the presenter reads the extra, so the path is taken from the intent.
        player = new ExoPlayer.Builder(this).build();
        MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.fromFile(new File(getIntent().getStringExtra("path")))).build();
        player.addMediaItem(mediaItem);
        player.prepare();
        binding.playerView.setPlayer(player);
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        player.play();
        binding.btnCancel.setOnClickListener(v -> finish());
        binding.btnConfirm.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK, new Intent().putExtra("path", presenter.videoPath));
            finish();
        });
    }

    @Override
    public final void onDestroy() {
        if (null != player) {
            player.release();
        }
        super.onDestroy();
    }
}
