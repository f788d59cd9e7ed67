/*
 * Plays the video at videoUrl in a looping player while the fragment is in the foreground. Each
 * onResume builds a new ExoPlayer and attaches it to the player view, each onPause pauses and
 * releases it, and onDestroy releases whatever player the view still holds. With a null or empty
 * videoUrl, no player is ever created.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.fragment;

import android.text.TextUtils;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.widget.pal.livepic.photo.note.widgether.base.BaseFragment;
import com.widget.pal.livepic.photo.note.widgether.databinding.FragmentPhotoVideoBrowserBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.PhotoVideoBrowserContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.PhotoVideoBrowserPresenter;

public class PhotoVideoBrowserFragment extends BaseFragment<PhotoVideoBrowserPresenter,
        FragmentPhotoVideoBrowserBinding> implements PhotoVideoBrowserContract.View {

    public String videoUrl;

    @Override
    public final void initView() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (binding.playerView.getPlayer() != null) {
            binding.playerView.getPlayer().release();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(videoUrl)) {
            if (binding.playerView.getPlayer() != null) {
                binding.playerView.getPlayer().pause();
                binding.playerView.getPlayer().release();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(videoUrl)) {
            // Calling play() after setPlayWhenReady(false) makes playback start as soon as
            // preparation completes, and REPEAT_MODE_ALL loops the single media item.
            ExoPlayer exoPlayer = new ExoPlayer.Builder(getActivity()).build();
            MediaItem mediaItem = new MediaItem.Builder().setUri(videoUrl).build();
            exoPlayer.addMediaItem(mediaItem);
            exoPlayer.setPlayWhenReady(false);
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
            binding.playerView.setPlayer(exoPlayer);
            exoPlayer.prepare();
            exoPlayer.play();
        }
    }
}
