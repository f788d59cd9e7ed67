/*
 * Runs the app's main screen: a camera preview where a tap takes a photo snapshot and a long press
 * records a video snapshot, then an edit page where a sticker and recipient friends are picked
 * before sending. Most decisions go through MainPresenter, which holds the shared state (selected
 * sticker, media type, media paths, permission flags) and calls back into the show and set methods
 * here to switch between the camera page and the edit page. init wires the camera, the flashlight,
 * an app-internal widget broadcast receiver and a set of music-player broadcast receivers whose
 * changes refresh a music sticker, and onDestroy undoes those registrations. Results from the
 * picker and crop screens arrive in onActivityResult, and EventBus messages handled by getEvent
 * update the add-widget banner and the avatar.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraCharacteristics;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SongPlayer;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver.AmazonReceiver;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver.AndroidMusicReceiver;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver.HTCReceiver;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver.HuaweiReceiver;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver.JrtStudioReceiver;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver.LGReceiver;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver.MIUIReceiver;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver.MusixmatchReceiver;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver.MyTMusicReceiver;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver.PlayerProReceiver;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver.PowerAmpReceiver;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver.RdioMusicReceiver;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver.SEMCReceiver;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver.SamsungReceiver;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver.ScrobbleDroidReceiver;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver.SpotifyReceiver;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver.WalkmanReceiver;
import com.widget.pal.livepic.photo.note.widgether.AdListener2;
import com.widget.pal.livepic.photo.note.widgether.AdLoadError;
import com.widget.pal.livepic.photo.note.widgether.AudioEffectReceiver;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.Analytics;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.widget.pal.livepic.photo.note.widgether.DismissListener;
import org.greenrobot.eventbus.EventBus;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.ListenerManager;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SharedPreferencesPlayerManager;
import com.otaliastudios.cameraview.engine.orchestrator.CameraState;
import com.otaliastudios.cameraview.controls.Flash;
import com.widget.pal.livepic.photo.note.widgether.MathUtils;
import com.widget.pal.livepic.photo.note.widgether.NaturalOrderSelector;
import com.widget.pal.livepic.photo.note.widgether.Preconditions2;
import com.obdatra.app.lib.util.PrefHelper;
import org.greenrobot.eventbus.Subscribe;
import com.widget.pal.livepic.photo.note.widgether.ValueHolder;
import com.widget.pal.livepic.photo.note.widgether.api.ApiManager;
import com.widget.pal.livepic.photo.note.widgether.api.bean.InvitationCodeBean;
import com.widget.pal.livepic.photo.note.widgether.application.MyApplication;
import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;
import com.widget.pal.livepic.photo.note.widgether.base.BaseDialogFragment;
import com.widget.pal.livepic.photo.note.widgether.base.permission.PermissionHelper;
import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.databinding.ActivityMainBinding;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogAddTextBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.MainContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.MainPresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.StickerBean;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.AddLocationDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.AddTextDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmExitSendDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.PermissionDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.RatingDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.SatisfactionDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.SelectStickerDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.SendButNoWidgetDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.SendToFriendsDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.SentDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget.MyCameraView;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget.TakePhotoButton;
import com.widget.pal.livepic.photo.note.widgether.utils.AdHelperKt;
import com.widget.pal.livepic.photo.note.widgether.utils.CommonUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.FriendManager;
import com.widget.pal.livepic.photo.note.widgether.utils.GsonUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.InterAdHelper;
import com.widget.pal.livepic.photo.note.widgether.utils.NativeAdHelper;
import com.widget.pal.livepic.photo.note.widgether.utils.PlayMusicManager;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;
import com.widget.pal.livepic.photo.note.widgether.utils.event.MessageEvent;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpResponseCallback;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.WidgetUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

/**
 * presenter.getView() hands back this activity, so presenter code called from here reaches binding
 * and the show methods through it; several asynchronous paths check isViewAttached first so they
 * do nothing once the view is detached.
 */
public class MainActivity extends BaseActivity<MainPresenter, ActivityMainBinding> implements MainContract.View {
    /**
     * Kept in a field so onDestroy can unregister the same instance that init registered.
     */
    public AutoCreateWidgetBroadcastReceiver autoCreateReceiver;
    /**
     * Player created by the latest playVideo call; onDestroy releases it, while resetToCameraPage
     * releases whatever player the player view holds.
     */
    public ExoPlayer exoPlayer;
    /**
     * Set only when the music receivers are actually registered, so onDestroy removes exactly this
     * listener from the shared ListenerManager list.
     */
    private ListenerManager.OnChangeMusicListener musicListener;
    private MyApplication.ActivityChangeListener activityChangeListener;
    /**
     * Most recent sticker dialog; showSelectStickerDialog checks it to avoid opening a second
     * dialog while one is showing.
     */
    @Nullable
    public SelectStickerDialog stickerDialog;

    public static final int DEFAULT_VALUE = 0;

    public AudioManager audioManager;

    /**
     * elapsedRealtime of the last accepted tap on ivAddSticker; taps within 500 ms of it are
     * ignored.
     */
    public long lastStickerClickTime;
    /**
     * Wall-clock time of the back press that showed the exit hint; a second press within 2000 ms
     * of it finishes the activity.
     */
    public long lastBackPressTime = 0L;
    /**
     * True when the edit page is left with the back key and false when left with ivExitSend;
     * showConfirmExitDialog reads it to pick the analytics label.
     */
    public boolean backFromSend = false;

    @Override
    public final void init() {
        Analytics.logEvent("main_page_display");
        // Registration is needed for getEvent to receive MessageEvent posts; onDestroy unregisters
        // it again.
        EventBus.getDefault().register(this);

        // Applies ImmersionBar's status-bar handling with clTitle given as the title bar view.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.clTitle);
        immersionBar.init();
        // CameraView follows this activity's lifecycle, so the preview is opened and closed with
        // the activity instead of by hand.
        binding.cameraView.setLifecycleOwner(this);
        // Caps the sticker text at 63% of the screen width; on a 1080 px wide screen that is (int)
        // 680.4 = 680 px.
        int maxWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.63f);
        binding.tvSticker.setMaxWidth(maxWidth);
        // Fetched only once; the field keeps its value for the rest of the activity's life.
        if (this.audioManager == null) {
            this.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }
        binding.historyProgressView.setProgress(0);
        // Tap, long press and release on the take button map to photo snapshot, start of video
        // recording and end of recording.
        binding.buttonTake.setOnProgressTouchListener(new TakePhotoButton.OnProgressTouchListener() {
            @Override
            public final void onTap() {
                MainActivity activity = MainActivity.this;
                // Without camera permission a tap only asks the presenter to request it; no
                // picture is taken on that tap.
                if (!PermissionHelper.isCameraPermissionGranted(activity)) {
                    activity.presenter.requestCameraPermission();
                    return;
                }
                Analytics.logEventWithParam("main_page_click", "take_photo");
                // The video guide is hidden once the user takes a photo.
                binding.clTakeVideoGuide.setVisibility(View.GONE);
                CameraView cameraView = binding.cameraView;
                // The result arrives asynchronously in the camera listener's onPictureTaken, which
                // hands it to the presenter.
                cameraView.takePictureSnapshot();
            }

            @Override
            public final void onFinish() {
            }

            @Override
            public final void onRelease() {
                // Ends the recording started in onLongPress; the finished file is delivered to
                // onVideoTaken.
                MyCameraView cameraView = binding.cameraView;
                cameraView.stopVideo();
            }

            @Override
            public final void onLongPress() {
                MainActivity activity = MainActivity.this;
                if (!PermissionHelper.isCameraPermissionGranted(activity)) {
                    activity.presenter.requestCameraPermission();
                } else {
                    Analytics.logEventWithParam("main_page_click", "take_video");
                    MyCameraView cameraView = binding.cameraView;
                    // The name is the current millis followed by "video.mp4", for example
                    // 1700000000000video.mp4, inside the app's video directory.
                    File file = new File(CommonUtils.getVideoDir(activity), System.currentTimeMillis() + "video.mp4");
                    cameraView.takeVideoSnapshot(file);
                }
            }
        });

        // Checking the box turns the torch on and unchecking turns it off; other code unchecks it
        // with setChecked(false) to switch the torch off before leaving the camera.
        binding.cbFlashLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    Analytics.logEventWithParam("main_page_click", "flashlight_on");
                    binding.cameraView.setFlash(Flash.TORCH);
                } else {
                    Analytics.logEventWithParam("main_page_click", "flashlight_off");
                    binding.cameraView.setFlash(Flash.OFF);
                }
            }
        });

        // CameraView is told not to request permissions itself; the presenter's permission
        // requests handle that instead.
        binding.cameraView.setRequestPermissions(false);

        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public final void onCameraError(@NonNull CameraException event) {
                // Only reason code 2 is handled: the picture size selector is replaced with
                // NaturalOrderSelector and the camera is opened again; other errors are ignored
                // here.
                if (event.getReason() == 2) {
                    binding.cameraView.setPictureSize(new NaturalOrderSelector());
                    binding.cameraView.open();
                }
            }

            @Override
            public final void onCameraClosed() {
            }

            @Override
            public final void onPictureShutter() {
            }

            @Override
            public final void onVideoTaken(@NonNull VideoResult result) {
                // mediaType 1 with hasPhoto false marks a recorded video; the presenter then uses
                // videoPath for playback and sending.
                MainPresenter mainPresenter = presenter;
                Analytics.logEventWithParam("photo_video_edit_page_display", "take_video");
                mainPresenter.mediaType = 1;
                mainPresenter.hasPhoto = false;
                File file = result.getFile();
                // The recording here is always started with takeVideoSnapshot(file), so a file is
                // expected; a null result throws instead of continuing with no path.
                if (file == null) {
                    throw new RuntimeException("File is only available when takeVideo(File) is used.");
                }
                mainPresenter.videoPath = file.getPath();
                // The presenter's view may already be detached when the result arrives; in that
                // case only the state fields are updated.
                if (mainPresenter.isViewAttached()) {
                    mainPresenter.getView().playVideo(mainPresenter.videoPath);
                    mainPresenter.refreshSendTo();
                    mainPresenter.showAddStickerGuide();
                }
            }

            @Override
            public final void onZoomChanged(float newZoom, @NonNull float[] bounds, @Nullable PointF[] fingers) {
                MainPresenter mainPresenter = presenter;
                // The focal_change event is logged at most once per time the presenter sets
                // isRecordingEnabled to true.
                if (mainPresenter.isRecordingEnabled) {
                    mainPresenter.isRecordingEnabled = false;
                    Analytics.logEventWithParam("main_page_click", "focal_change");
                }
                MainActivity activity = mainPresenter.getView();
                CameraCharacteristics camera2Engine = activity.binding.cameraView.getCameraCharacteristics();
                float zoomValue;
                // Without camera characteristics the label falls back to "0.0x".
                if (camera2Engine == null) {
                    zoomValue = 0.0f;
                } else {
                    Float maxZoom = camera2Engine.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
                    // A missing max digital zoom is taken as 1.0 before being passed to
                    // MathUtils.interpolate together with the new zoom.
                    zoomValue = MathUtils.interpolate(maxZoom == null ? 1.0f : maxZoom.floatValue(), 1.0f, newZoom, 1.0f);
                }
                activity.updateZoomLabel(zoomValue);
            }

            @Override
            public final void onPictureTaken(@NonNull PictureResult result) {
                presenter.onPictureTaken(result);
            }
        });

        // Not exported, so this receiver gets "com.widget.AutoCreateWidget" only from this app or
        // the system.
        registerReceiver(
                this.autoCreateReceiver = new AutoCreateWidgetBroadcastReceiver(),
                new IntentFilter("com.widget.AutoCreateWidget"),
                Context.RECEIVER_NOT_EXPORTED);

        PlayMusicManager instance;
        // Lazily creates the shared PlayMusicManager under the class lock so two threads cannot
        // create two instances; onDestroy uses the same pattern.
        synchronized (PlayMusicManager.class) {
            if (PlayMusicManager.instance == null) {
                PlayMusicManager.instance = new PlayMusicManager();
            }
            instance = PlayMusicManager.instance;
        }
        // Receives music player changes from the shared ListenerManager and keeps the presenter's
        // songPlayer up to date.
        ListenerManager.OnChangeMusicListener listener = new ListenerManager.OnChangeMusicListener() {
            @Override
            public final void onPlayerChanged(SongPlayer player) {
                MainPresenter mainPresenter = presenter;
                // The player is stored even when no sticker is selected, so a music sticker added
                // later uses it.
                mainPresenter.songPlayer = player;
                StickerBean selectedSticker = mainPresenter.selectedSticker;
                // When the selected sticker is of type 3 (the music sticker), it is rebuilt so it
                // shows the new player's data.
                if (selectedSticker != null && selectedSticker.getType() == 3) {
                    mainPresenter.addMusicSticker();
                }
            }

            public final void onSongStopped() {
            }

            // The players' receivers report a change; the current player is read back from the
            // shared player store.
            @Override
            public final void onSessionChanged() {
                onPlayerChanged(SharedPreferencesPlayerManager.getInstance(MainActivity.this).getPlayer());
            }

            @Override
            public final void notifyChanged() {
                // Both notifyChanged and onSessionChanged end by reading the current player back
                // from SharedPreferencesPlayerManager.
                onSessionChanged();
            }
        };
        // The audio manager is set on the shared manager only if no earlier instance of this
        // screen already did so.
        if (instance.audioManager == null) {
            instance.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }
        // Receivers for the broadcasts of known music players, paired by index with the filters below
        ArrayList<BroadcastReceiver> receivers = new ArrayList<>();
        // AudioEffectReceiver is a shared singleton, so the same object is reused each time init
        // runs.
        if (AudioEffectReceiver.instance == null) {
            AudioEffectReceiver.instance = new AudioEffectReceiver();
        }
        receivers.add(AudioEffectReceiver.instance);
        receivers.add(new AndroidMusicReceiver());
        receivers.add(new AmazonReceiver());
        receivers.add(new HuaweiReceiver());
        receivers.add(new HTCReceiver());
        receivers.add(new MIUIReceiver());
        receivers.add(new JrtStudioReceiver());
        receivers.add(new LGReceiver());
        receivers.add(new MyTMusicReceiver());
        receivers.add(new WalkmanReceiver());
        receivers.add(new PowerAmpReceiver());
        receivers.add(new SpotifyReceiver());
        receivers.add(new MusixmatchReceiver());
        receivers.add(new PlayerProReceiver());
        receivers.add(new SamsungReceiver());
        receivers.add(new RdioMusicReceiver());
        receivers.add(new ScrobbleDroidReceiver());
        receivers.add(new SEMCReceiver());
        // Stored on the shared manager so onDestroy can unregister the same objects.
        instance.receivers = receivers;
        ArrayList<IntentFilter> filters = new ArrayList<>();
        IntentFilter filter = new IntentFilter();
        // Index 0 filter: the audio effect control session open and close actions, paired with
        // AudioEffectReceiver.
        filter.addAction("android.media.action.OPEN_AUDIO_EFFECT_CONTROL_SESSION");
        filter.addAction("android.media.action.CLOSE_AUDIO_EFFECT_CONTROL_SESSION");
        filters.add(filter);
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("com.android.music.metachanged");
        filter1.addAction("com.android.music.playbackcomplete");
        filters.add(filter1);
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("com.amazon.mp3.metachanged");
        filter2.addAction("com.amazon.mp3.playbackcomplete");
        filters.add(filter2);
        IntentFilter filter3 = new IntentFilter();
        filter3.addAction("com.android.mediacenter.metachanged");
        filter3.addAction("com.android.mediacenter.playbackcomplete");
        filters.add(filter3);
        IntentFilter filter4 = new IntentFilter();
        filter4.addAction("com.htc.music.metachanged");
        filter4.addAction("com.htc.music.playbackcomplete");
        filters.add(filter4);
        IntentFilter filter5 = new IntentFilter();
        filter5.addAction("com.miui.player.metachanged");
        filter5.addAction("com.miui.player.playbackcomplete");
        filters.add(filter5);
        IntentFilter filter6 = new IntentFilter();
        filter6.addAction("com.jrtstudio.music.metachanged");
        filter6.addAction("com.jrtstudio.music.playbackcomplete");
        filter6.addAction("com.jrtstudio.AnotherMusicPlayer.metachanged");
        filter6.addAction("com.jrtstudio.AnotherMusicPlayer.playbackcomplete");
        filters.add(filter6);
        IntentFilter filter7 = new IntentFilter();
        filter7.addAction("com.lge.music.metachanged");
        filter7.addAction("com.lge.music.endofplayback");
        filter7.addAction("com.lge.media.musicflow.action.MEDIA_PLAY_PAUSE");
        filter7.addAction("com.lge.media.musicflow.action.MEDIA_PLAY");
        filter7.addAction("com.lge.media.musicflow.action.MEDIA_PAUSE");
        filter7.addAction("com.lge.media.musicflow.action.MEDIA_CLOSE");
        filter7.addAction("com.lge.media.musicflow.action.MEDIA_NEXT");
        filter7.addAction("com.lge.media.musicflow.action.MEDIA_STOP");
        filter7.addAction("com.lge.media.musicflow.action.MEDIA_PRE");
        filters.add(filter7);
        IntentFilter filter8 = new IntentFilter();
        filter8.addAction("com.real.IMP.metachanged");
        filter8.addAction("com.real.IMP.playbackcomplete");
        filters.add(filter8);
        IntentFilter filter9 = new IntentFilter();
        filter9.addAction("com.sonyericsson.music.TRACK_COMPLETED");
        filter9.addAction("com.sonyericsson.music.playbackcontrol.ACTION_SKIPPED");
        filter9.addAction("com.sonyericsson.music.playbackcontrol.ACTION_PAUSED");
        filter9.addAction("com.sonyericsson.music.playbackcontrol.ACTION_TRACK_STARTED");
        filters.add(filter9);
        IntentFilter filter10 = new IntentFilter();
        filter10.addAction("com.android.music.metachanged");
        filter10.addAction("com.android.music.playbackcomplete");
        filters.add(filter10);
        IntentFilter filter11 = new IntentFilter();
        filter11.addAction("com.spotify.mobile.android.metadatachanged");
        filter11.addAction("com.spotify.mobile.android.playbackstatechanged");
        filter11.addAction("com.spotify.mobile.android.playbackcomplete");
        filter11.addAction("com.spotify.music.metadatachanged");
        filter11.addAction("com.spotify.music.playbackstatechanged");
        filter11.addAction("com.spotify.music.playbackcomplete");
        filters.add(filter11);
        IntentFilter filter12 = new IntentFilter();
        filter12.addAction("com.musixmatch.android.lyrify.metachanged");
        filter12.addAction("com.musixmatch.android.lyrify.playbackcomplete");
        filters.add(filter12);
        IntentFilter filter13 = new IntentFilter();
        filter13.addAction("com.tbig.playerprotrial.metachanged");
        filter13.addAction("com.tbig.playerprotrial.playbackcomplete");
        filters.add(filter13);
        IntentFilter filter14 = new IntentFilter();
        filter14.addAction("com.samsung.sec.android.metachanged");
        filter14.addAction("com.samsung.sec.android.playbackcomplete");
        filter14.addAction("com.samsung.sec.android.MusicPlayer.playbackcomplete");
        filter14.addAction("com.samsung.music.metachanged");
        filter14.addAction("com.samsung.music.playbackcomplete");
        filter14.addAction("com.samsung.sec.metachanged");
        filter14.addAction("com.samsung.sec.android.MusicPlayer.metachanged");
        filter14.addAction("com.samsung.sec.playbackcomplete");
        filter14.addAction("com.samsung.MusicPlayer.metachanged");
        filter14.addAction("com.samsung.MusicPlayer.playbackcomplete");
        filters.add(filter14);
        IntentFilter filter15 = new IntentFilter();
        filter15.addAction("com.rdio.android.metachanged");
        filters.add(filter15);
        IntentFilter filter16 = new IntentFilter();
        filter16.addAction("net.jjc1138.android.scrobbler.action.MUSIC_STATUS");
        filters.add(filter16);
        IntentFilter filter17 = new IntentFilter();
        filter17.addAction("com.sonyericsson.music.playbackcomplete");
        filter17.addAction("com.sonyericsson.music.metachanged");
        filter17.addAction("com.sonyericsson.music.playbackcontrol.ACTION_PLAYBACK_PLAY");
        filter17.addAction("com.sonyericsson.music.playbackcontrol.ACTION_PLAYBACK_PAUSE");
        filters.add(filter17);
        // Both lists now hold 18 entries, so the equal-size check below passes.
        instance.intentFilters = filters;
        int size = instance.receivers.size();
        if (instance.receivers != null) {
            ArrayList<IntentFilter> intentFilters = instance.intentFilters;
            // Registration and the listener hookup run only when both lists are non-empty and
            // equal in length; on a mismatch nothing is registered and musicListener stays null.
            if (intentFilters != null && size > 0 && intentFilters.size() == size) {
                musicListener = listener;
                // The listener is added to the shared list only here, together with the receivers
                // that feed it.
                ListenerManager.getInstance().listeners.add(listener);
                for (int i = 0; i < size; i++) {
                    // Each registration is isolated, so a failure for one player does not stop the
                    // remaining ones. Exported: the broadcasts come from the players' apps.
                    try {
                        registerReceiver(instance.receivers.get(i), instance.intentFilters.get(i),
                                Context.RECEIVER_EXPORTED);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // When an activity change reports an activity of this app, the flashlight box is
        // unchecked, which through its listener turns the torch off.
        activityChangeListener = activity -> {
            if (Objects.equals(activity.getPackageName(), this.getPackageName())) {
                binding.cbFlashLight.setChecked(false);
            }
        };
        MyApplication.getInstance().activityChangeListeners.add(activityChangeListener);
    }

    @Override
    public final void afterInit() {
        // The native ad is shown first and stays visible unless the adaptive banner loads.
        NativeAdHelper.bindNoPixAd(
                this,
                binding.unifiedNativeAdViewAd.getRoot(),
                binding.unifiedNativeAdViewAd.ivIconAd,
                binding.unifiedNativeAdViewAd.tvTitleAd,
                binding.unifiedNativeAdViewAd.tvDescribeAd,
                binding.unifiedNativeAdViewAd.btnAd,
                "ideafun_widgether_homepage");
        AdHelperKt.initAdaptiveBanner(this,
                binding.clBanner,
                "Adaptive_HomePage",
                new AdListener2() {
                    @Override
                    public final void onAdLoaded(ValueHolder value) {
                        // A loaded banner replaces the native ad: the native ad view is hidden and
                        // the banner container shown.
                        binding.unifiedNativeAdViewAd.getRoot().setVisibility(View.GONE);
                        binding.clBanner.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public final void onAdFailed(AdLoadError loadError) {

                    }
                });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MainPresenter mainPresenter = presenter;
        // Only successful results with data are handled, since -1 is Activity.RESULT_OK; anything
        // else, or a detached view, is ignored.
        if (data != null && resultCode == -1 && mainPresenter.isViewAttached()) {
            // Results with this code carry the chosen media as a Uri and its MimeType; the media
            // is sent to a crop screen first.
            if (requestCode == 5734) {
                Parcelable parcelableExtra = data.getParcelableExtra("RESULT_PARAM_KEY_MEDIA_URI");
                if (parcelableExtra instanceof Uri) {
                    Uri uri = (Uri) parcelableExtra;
                    Context context = mainPresenter.getView();
                    String filePath = null;
                    // For a content Uri the file path is read from the "_data" column of the first
                    // row.
                    if ("content".equalsIgnoreCase(uri.getScheme())) {
                        String[] projection = {"_data"};
                        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                            if (cursor != null && cursor.moveToFirst()) {
                                // getColumnIndexOrThrow throws when the column is absent; the
                                // catch below leaves filePath null, so the method returns without
                                // starting a crop.
                                filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                        filePath = uri.getPath();
                    }
                    File file = filePath != null ? new File(filePath) : null;
                    if (file == null) {
                        return;
                    }
                    String path = file.getPath();
                    MimeType mimeType = (MimeType) data.getSerializableExtra("RESULT_PARAM_KEY_MIME_TYPE");
                    Bundle bundle = new Bundle();
                    bundle.putString("path", path);
                    // Only MimeType.IMAGE goes to the photo crop; every other value, null
                    // included, goes to the video crop.
                    if (mimeType == MimeType.IMAGE) {
                        Intent cropIntent = new Intent(mainPresenter.getView(), PhotoCropActivity.class);
                        cropIntent.putExtras(bundle);
                        mainPresenter.getView().startActivityForResult(cropIntent, 6007);
                    } else {
                        Intent cropIntent = new Intent(mainPresenter.getView(), VideoCropActivity.class);
                        cropIntent.putExtras(bundle);
                        mainPresenter.getView().startActivityForResult(cropIntent, 6280);
                    }
                }
            } else if (requestCode == 6007) {
                Analytics.logEventWithParam("photo_video_edit_page_display", "select_photo");
                mainPresenter.mediaType = 0;
                mainPresenter.hasPhoto = true;
                // BitmapFactory.decodeFile returns null when the file can't be decoded, in which
                // case the image view is cleared.
                mainPresenter.photo = BitmapFactory.decodeFile(data.getStringExtra("path"));
                MainActivity activity = mainPresenter.getView();
                Bitmap bitmap = mainPresenter.photo;
                activity.binding.ivPhoto.setImageBitmap(bitmap);
                // The edit page is opened in photo mode before the send-to text and sticker guide
                // are refreshed.
                activity.showEditPage(false);
                mainPresenter.refreshSendTo();
                mainPresenter.showAddStickerGuide();
            } else if (requestCode == 6280) {
                Analytics.logEventWithParam("photo_video_edit_page_display", "select_video");
                mainPresenter.mediaType = 1;
                mainPresenter.hasPhoto = true;
                mainPresenter.videoPath = data.getStringExtra("path");
                // playVideo opens the edit page in video mode and starts looping playback.
                mainPresenter.getView().playVideo(mainPresenter.videoPath);
                mainPresenter.refreshSendTo();
                mainPresenter.showAddStickerGuide();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // While the send button is visible the edit page is open, so back is passed to the
        // presenter instead of leaving the app.
        if (binding.ivSend.getVisibility() == View.VISIBLE) {
            backFromSend = true;
            presenter.onBackPressed();
            return;
        }
        // Double-press to exit: a press more than 2000 ms after the last hint shows the hint and
        // restarts the window, and a press within it finishes; for example, presses at 0 ms and
        // 1500 ms exit, while presses at 0 ms and 2500 ms show the hint twice.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(getApplicationContext(), R.string.exit_app_hint, Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAddWidget: {
                Analytics.logEventWithParam("main_page_click", "add_widget");
                MainPresenter mainPresenter = presenter;
                // Marks that the widget pin request came from this button; getEvent with code 4097
                // clears it and logs the success events.
                mainPresenter.mediaPermissionChecked = true;
                WidgetUtils.requestPinWidget(mainPresenter.getView(), "");
                break;
            }
            case R.id.btnEnterFriendPage:
                // Asks the server for this user's invitation code before opening the friend
                // screens.
                ApiManager.getInvitationCode(getApplicationContext(), AccountManager.getSavedUserId(getApplicationContext()), new OkHttpResponseCallback<InvitationCodeBean>() {
                    @Override
                    public final void onStart() {
                        showLoadingDialog();
                    }

                    @Override
                    public final void onFinish() {
                    }

                    @Override
                    public final void onError(int statusCode, String errorMsg) {
                        // The loading dialog is dismissed only in onError and onSuccess, and only
                        // while the view is attached; onFinish does nothing.
                        if (presenter.isViewAttached()) {
                            dismissLoadingDialog();
                        }
                    }

                    @Override
                    public final void onSuccess(InvitationCodeBean result) {
                        InvitationCodeBean data = result;
                        if (presenter.isViewAttached()) {
                            dismissLoadingDialog();
                            String invitationCode = data.getShareCode();
                            // An empty share code stops here with nothing opened.
                            if (TextUtils.isEmpty(invitationCode)) {
                                return;
                            }
                            Bundle extras = new Bundle();
                            extras.putString("invitation_code", invitationCode);
                            ArrayList<FriendBean> friends = FriendManager.getInstance().getFriends();
                            // With no friends the invitation code screen opens directly; otherwise
                            // the friend list opens through the interstitial ad helper, both with
                            // the code in the "invitation_code" extra.
                            if (friends == null || friends.isEmpty()) {
                                Analytics.logEventWithParam("invite_page_display", "account");
                                // Unchecking the flashlight turns the torch off before the screen
                                // is left.
                                binding.cbFlashLight.setChecked(false);
                                jumpTo(InvitationCodeActivity.class, extras, false);
                            } else {
                                Intent intent = new Intent(MainActivity.this, FriendListActivity.class);
                                intent.putExtras(extras);
                                InterAdHelper.openWithAd(MainActivity.this, "Inter_Friend", intent);
                            }
                        }
                    }
                });
                break;
            case R.id.clSticker: {
                MainPresenter mainPresenter = presenter;
                StickerBean sticker = mainPresenter.selectedSticker;
                // A tap with no selected sticker does nothing.
                if (sticker != null) {
                    int type = sticker.getType();
                    if (type == 1) {
                        // Type 1 reopens the text dialog prefilled with the text kept in
                        // pendingAddress.
                        mainPresenter.getView().showAddTextDialog(mainPresenter.pendingAddress);
                    } else if (type == 2) {
                        MainActivity activity = mainPresenter.getView();
                        double latitude = mainPresenter.latitude;
                        double longitude = mainPresenter.longitude;
                        // Type 2 reopens the location dialog with the stored name and coordinates.
                        activity.showAddLocationDialogWithData(mainPresenter.locationName, latitude, longitude);
                    } else if (type == 3) {
                        Context context = mainPresenter.getView();
                        Intent intent = new Intent("android.intent.action.MUSIC_PLAYER");
                        // Type 3 opens a music player only when some activity resolves the
                        // MUSIC_PLAYER action; otherwise a toast is shown.
                        if (context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                            try {
                                context.startActivity(new Intent("android.intent.action.MUSIC_PLAYER"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(context, "Sorry, no music player on your phone.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            }
            case R.id.cl_PersonalInfo: {
                Analytics.logEventWithParam("main_page_click", "account");
                Intent intent = new Intent(this, AccountActivity.class);
                InterAdHelper.openAccountWithAd(this, intent);
                break;
            }
            case R.id.ivHistory:
                Analytics.logEventWithParam("received_history_page_display", "main_page_click");
                InterAdHelper.openHistoryWithAd(MainActivity.this, new Intent(MainActivity.this, WidgetShareHistoryActivity.class));
                break;
            case R.id.ivSelectPicture: {
                MainPresenter mainPresenter = presenter;
                // pickingFile tells the presenter which storage action to run once permission
                // allows: true picks from the album, while ivSave sets it false to save.
                mainPresenter.pickingFile = true;
                // Only the analytics label depends on the current media permission; the request
                // below runs in both cases.
                if (PermissionHelper.hasMediaPermissions(mainPresenter.getView())) {
                    Analytics.logEventWithParam("main_page_click", "album_with_permission");
                } else {
                    Analytics.logEventWithParam("main_page_click", "album_without_permission");
                }
                mainPresenter.requestStoragePermission();
                break;
            }
            case R.id.ivAddSticker: {
                // Drops taps arriving less than 500 ms after the previous accepted one;
                // elapsedRealtime is not affected by wall-clock changes.
                long current = SystemClock.elapsedRealtime();
                if (current - lastStickerClickTime < 500) {
                    return;
                }
                lastStickerClickTime = current;
                Analytics.logEventWithParam("photo_video_edit_page_click", "sticker");
                binding.groupAddStickerGuide.setVisibility(View.GONE);
                MainPresenter mainPresenter = presenter;
                mainPresenter.getView().showSelectStickerDialog(mainPresenter.selectedSticker);
                break;
            }
            case R.id.ivRemoveSticker: {
                MainPresenter mainPresenter = presenter;
                // Requires a selected sticker; the remove button is shown and hidden together with
                // the sticker by setStickerVisibility.
                int type = mainPresenter.selectedSticker.getType();
                if (type == 1) {
                    Analytics.logEventWithParam("add_message_sticker", "cancel");
                } else if (type == 2) {
                    Analytics.logEventWithParam("add_location_sticker", "cancel");
                } else if (type == 3) {
                    Analytics.logEventWithParam("add_music_sticker", "cancel");
                }
                mainPresenter.selectedSticker = null;
                // Hides the sticker and its remove button together.
                setStickerVisibility(View.GONE);
                break;
            }
            case R.id.tvSendTo:
                Analytics.logEventWithParam("photo_video_edit_page_click", "select_friend");
                showSendToFriendsDialog();
                break;
            case R.id.ivSave: {
                MainPresenter mainPresenter = presenter;
                Analytics.logEventWithParam("photo_video_edit_page_click", "download");
                // false makes the storage permission path save the media instead of opening the
                // album.
                mainPresenter.pickingFile = false;
                mainPresenter.requestStoragePermission();
                break;
            }
            case R.id.ivExitSend:
                // Marks the exit as coming from the close button for the confirm dialog's
                // analytics.
                backFromSend = false;
                binding.groupAddStickerGuide.setVisibility(View.GONE);
                presenter.onBackPressed();
                break;
            case R.id.ivCloseAddWidget:
                Analytics.logEventWithParam("main_page_click", "add_widget_close");
                binding.clAddWidget.setVisibility(View.GONE);
                break;
            case R.id.ivSend:
                binding.groupAddStickerGuide.setVisibility(View.GONE);
                presenter.send();
                break;
            case R.id.ivSwitchCamera: {
                // Without camera permission the tap only requests it and the facing is left
                // unchanged.
                if (!PermissionHelper.isCameraPermissionGranted(this)) {
                    presenter.requestCameraPermission();
                    return;
                }
                CameraView cameraView = binding.cameraView;
                Facing facing = cameraView.getFacing();
                // Flips between front and back facing.
                switch (facing) {
                    case FRONT:
                        cameraView.setFacing(Facing.BACK);
                        break;
                    case BACK:
                        cameraView.setFacing(Facing.FRONT);
                        break;
                }
                facing = cameraView.getFacing();
                // The flashlight is offered only for the back camera; switching to the front
                // unchecks it first, turning the torch off, then hides it.
                if (binding.cameraView.getFacing() == Facing.BACK) {
                    Analytics.logEventWithParam("main_page_click", "camera_rear");
                    binding.cbFlashLight.setVisibility(View.VISIBLE);
                } else {
                    Analytics.logEventWithParam("main_page_click", "camera_front");
                    binding.cbFlashLight.setChecked(false);
                    binding.cbFlashLight.setVisibility(View.INVISIBLE);
                }
                // The facing is stored as 1 for front and 0 for back under "save_camera_facing".
                if (binding.cameraView.getFacing() == Facing.FRONT) {
                    PrefHelper.putInt(this, 1, "save_camera_facing");
                } else {
                    PrefHelper.putInt(this, 0, "save_camera_facing");
                }
                break;
            }
            case R.id.tvCameraZoom: {
                MainPresenter mainPresenter = presenter;
                // getZoom returns CameraView's normalized zoom, so 0 means fully zoomed out: the
                // tap jumps to 2x, and any other zoom resets to 1x.
                if (mainPresenter.getView().binding.cameraView.getZoom() == 0.0f) {
                    mainPresenter.getView().setCameraZoom(2.0f);
                    break;
                }
                Analytics.logEventWithParam("main_page_click", "focal_reset");
                mainPresenter.getView().setCameraZoom(1.0f);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in init so this activity is not kept in shared lists or
        // called after destruction.
        EventBus.getDefault().unregister(this);
        if (musicListener != null) {
            ListenerManager.getInstance().listeners.remove(musicListener);
        }
        if (activityChangeListener != null) {
            MyApplication.getInstance().activityChangeListeners.remove(activityChangeListener);
        }
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        PlayMusicManager instance;
        synchronized (PlayMusicManager.class) {
            if (PlayMusicManager.instance == null) {
                PlayMusicManager.instance = new PlayMusicManager();
            }
            instance = PlayMusicManager.instance;
        }
        // Unregisters every non-null music receiver stored on the shared manager.
        ArrayList<BroadcastReceiver> receivers = instance.receivers;
        if (receivers != null && !receivers.isEmpty()) {
            for (int i = 0; i < instance.receivers.size(); i++) {
                if (instance.receivers.get(i) != null) {
                    unregisterReceiver(instance.receivers.get(i));
                }
            }
        }
        if (autoCreateReceiver != null) {
            unregisterReceiver(autoCreateReceiver);
        }
    }

    public final void loadAvatar(String avatarUrl) {
        // Glide ties the request to this activity and shows the default avatar until the image
        // loads.
        com.bumptech.glide.Glide.with(MainActivity.this)
                .load(avatarUrl)
                .placeholder(R.mipmap.ic_home_default_avatar)
                .into(binding.rivAvatar);
    }

    /**
     * Maps a zoom factor to CameraView's 0..1 range as (zoom - 1) / (maxZoom - 1), clamped; with
     * max zoom 8, 2x gives 1/7 ≈ 0.143 and 10x is capped at 1. Without camera characteristics the
     * zoom is set to 0.
     */
    public final void setCameraZoom(@FloatRange(from = 1) float zoom) {
        CameraCharacteristics camera2Engine = binding.cameraView.getCameraCharacteristics();
        float finalZoom = 0f;
        if (camera2Engine != null) {
            Float maxZoom = camera2Engine.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            float f = (zoom - 1.0f) / ((maxZoom == null ? 1.0f : maxZoom.floatValue()) - 1.0f);
            if (f < 0.0f) {
                finalZoom = 0.0f;
            } else {
                finalZoom = Math.min(f, 1.0f);
            }
        }
        binding.cameraView.setZoom(finalZoom);
        // The label shows the requested factor, not the clamped value sent to the camera.
        updateZoomLabel(zoom);
    }

    public final void updateZoomLabel(float zoom) {
        // Truncates to one decimal rather than rounding: 2.37 becomes 23.7, then 23, then 2.3,
        // shown as "2.3x" with the default locale's decimal separator.
        float fValue = ((int)(zoom * 10)) / 10.0f;
        String zoomText = String.format(Locale.getDefault(), "%.1f", fValue) + "x";
        binding.tvCameraZoom.setText(zoomText);
    }

    public final void showSticker(StickerBean sticker) {
        // Shows the icon and text only; visibility is handled separately by setStickerVisibility.
        binding.ivSticker.setImageResource(sticker.getIconResource());
        binding.tvSticker.setText(sticker.getText());
    }

    public final void setStickerVisibility(int visibility) {
        binding.clSticker.setVisibility(visibility);
        binding.ivRemoveSticker.setVisibility(visibility);
    }

    public final void showAddTextDialog(String locationName) {
        AddTextDialog dialog = new AddTextDialog(this);
        // Prefills the input with the previous text and puts the cursor after its last character.
        if (!TextUtils.isEmpty(locationName)) {
            DialogAddTextBinding dialogBinding = dialog.binding;
            dialogBinding.et.setText(locationName);
            dialogBinding.et.setSelection(locationName.length());
        }
        dialog.doneListener = new AddTextDialog.OnAddTextDoneListener() {
            @Override
            public final void onTextDone(String text) {
                MainPresenter mainPresenter = presenter;
                // "edit" is logged unless the previous text is non-empty and equal to the new
                // text; for example "hi" then "hi" logs nothing, while no previous text logs.
                if (TextUtils.isEmpty(mainPresenter.pendingAddress)
                        || !TextUtils.isEmpty(mainPresenter.pendingAddress) && !mainPresenter.pendingAddress.equals(text)) {
                    Analytics.logEventWithParam("add_message_sticker", "edit");
                }
                mainPresenter.pendingAddress = text;
                // The text sticker is built as type 1 with the message icon and shown right away.
                StickerBean bean = new StickerBean(1, R.mipmap.ic_sticker_add_message, text);
                mainPresenter.getView().showSticker(bean);
            }
        };
        dialog.show();
    }

    public final void showAddLocationDialog() {
        AddLocationDialog dialog = new AddLocationDialog();
        dialog.selectLocationListener = new AddLocationDialog.OnSelectLocationClickListener() {
            @Override
            public final void onLocationSelected(String address, double latitude, double longitude) {
                // The chosen address and coordinates go to the presenter, which builds the
                // location sticker.
                presenter.setLocationSticker(address, latitude, longitude);
            }
        };
        dialog.show(this.getSupportFragmentManager(), "AddLocationDialog");
    }

    public final void showAddLocationDialogWithData(String address, double latitude, double longitude) {
        AddLocationDialog dialog = new AddLocationDialog();
        // Same as showAddLocationDialog but prefilled with the previously chosen place.
        dialog.longitude = longitude;
        dialog.latitude = latitude;
        dialog.address = address;
        dialog.selectLocationListener = new AddLocationDialog.OnSelectLocationClickListener() {
            @Override
            public final void onLocationSelected(String address, double latitude, double longitude) {
                presenter.setLocationSticker(address, latitude, longitude);
            }
        };
        dialog.show(this.getSupportFragmentManager(), "AddLocationDialog");
    }

    public final void setHistoryVisibility(int visibility) {
        binding.ivHistory.setVisibility(visibility);
    }

    public final void setSendToVisibility(int visibility) {
        binding.tvSendTo.setVisibility(visibility);
    }

    public final void showPermissionDialog(PermissionDialog.PermissionDialogType type) {
        PermissionDialog.Listener listener = new PermissionDialog.Listener() {
            // Both buttons open the app's settings page and leave a pending flag set in the
            // presenter: onGrant marks storage, onConfirm marks camera.
            @Override
            public final void onGrant() {
                MainPresenter mainPresenter = presenter;
                PermissionHelper.openAppSettings(mainPresenter.getView());
                mainPresenter.storagePermissionPending = true;
            }

            @Override
            public final void onConfirm() {
                MainPresenter mainPresenter = presenter;
                PermissionHelper.openAppSettings(mainPresenter.getView());
                mainPresenter.cameraPermissionPending = true;
            }

            @Override
            public final void onCancel() {
            }

            @Override
            public final void onDismiss() {
            }
        };
        PermissionDialog.newInstance(type, listener).show(getSupportFragmentManager(), "PermissionDialog");
    }

    public final void showRatingDialog() {
        RatingDialog.Listener listener = new RatingDialog.Listener() {
            @Override
            public final void onPrimaryAction() {
                MainActivity activity1 = MainActivity.this;
                // Once the user goes to rate, the rating dialog is switched off and "has_rated" is
                // stored in the "studio_zenbeno_preference_" file. commit writes synchronously, before
                // the store page opens.
                PrefHelper.putBoolean(activity1, "save_is_show_rating_dialog", false);
                SharedPreferences.Editor editor = activity1.getSharedPreferences("studio_zenbeno_preference_", Context.MODE_PRIVATE).edit();
                editor.putBoolean("has_rated", true);
                editor.commit();
                Preconditions2.openGooglePlay(activity1, activity1.getPackageName());
            }

            @Override
            public final void onCloseRequested() {
                // Choosing close opens the feedback screen, with the torch switched off first.
                binding.cbFlashLight.setChecked(false);
                jumpTo(FeedbackActivity.class, null, false);
            }

            @Override
            public final void onCancel() {
            }

            @Override
            public final void onDismiss() {
            }
        };
        BaseDialogFragment dialog = new RatingDialog();
        dialog.listener = listener;
        dialog.show(getSupportFragmentManager(), "RatingDialog");
    }

    public final void showSatisfactionDialog() {
        SatisfactionDialog.Listener listener = new SatisfactionDialog.Listener() {
            @Override
            public final void onPositiveAnswer() {
                MainPresenter mainPresenter = presenter;
                // The rating dialog is offered only while "save_is_show_rating_dialog" is unset or
                // true; rating from it stores false, so it is not offered again.
                if (PrefHelper.getBoolean(mainPresenter.getView(), "save_is_show_rating_dialog", true)) {
                    mainPresenter.getView().showRatingDialog();
                    Analytics.logEventWithParam("rate_dialog_display", "satisfied_dialog");
                }
            }

            @Override
            public final void onNegativeAnswer() {
            }

            @Override
            public final void onCancel() {
            }

            @Override
            public final void onDismiss() {
            }
        };
        BaseDialogFragment dialog = new SatisfactionDialog();
        dialog.listener = listener;
        dialog.show(getSupportFragmentManager(), "SatisfactionDialog");
    }

    public final void showSelectStickerDialog(StickerBean checkedBean) {
        // A second tap while the sticker dialog is showing is ignored.
        if (stickerDialog != null && stickerDialog.isShowing()) {
            return;
        }
        SelectStickerDialog dialog = new SelectStickerDialog(MainActivity.this);
        stickerDialog = dialog;
        dialog.stickerClickListener = new SelectStickerDialog.OnStickerClickListener() {
            @Override
            public final void onStickerRefresh(StickerBean refreshedSticker) {
                setStickerVisibility(View.VISIBLE);
                MainActivity.this.showSticker(refreshedSticker);
            }

            @Override
            public final void onStickerClick(StickerBean selectSticker) {
                presenter.onStickerSelected(selectSticker);
            }
        };
        // Marks as checked every sticker in any group whose text equals the current sticker's
        // text.
        if (checkedBean != null) {
            for (int i3 = 0; i3 < dialog.stickerGroups.size(); i3++) {
                List<StickerBean> group = dialog.stickerGroups.get(i3);
                for (int i2 = 0; i2 < group.size(); i2++) {
                    if (group.get(i2).getText().equals(checkedBean.getText())) {
                        group.get(i2).setChecked(true);
                    }
                }
            }
        }
        stickerDialog.setOnDismissListener(new DismissListener(MainActivity.this, 1));
        stickerDialog.show();
    }

    public final void showSendToFriendsDialog() {
        SendToFriendsDialog sendFriendsDialog = new SendToFriendsDialog(MainActivity.this);
        sendFriendsDialog.itemClickListener = new SendToFriendsDialog.OnSendToItemClickListener() {
            @Override
            public final void onFriendsSelected(List<FriendBean> friends) {
                MainPresenter mainPresenter = presenter;
                // The chosen friends become the presenter's recipients and their ids are saved as
                // JSON under "checked_firends" so the choice can be restored later.
                mainPresenter.selectedFriends = friends;
                Context context = mainPresenter.getView();
                ArrayList<Object> friendIds = new ArrayList<>();
                if (friends != null && friends.size() > 0) {
                    for (int i1 = 0; i1 < friends.size(); i1++) {
                        friendIds.add(friends.get(i1).getFriendUserId());
                    }
                }
                PrefHelper.putString(context, "checked_firends", GsonUtils.toJson(friendIds));
                List<FriendBean> checkedFriends = mainPresenter.selectedFriends;
                // With recipients the send-to label shows text built from all friends and the
                // selected ones; an empty text, or no recipients, hides the label.
                if (checkedFriends != null && checkedFriends.size() > 0) {
                    ArrayList allFriends = FriendManager.getInstance().getFriends();
                    String sendToText = CommonUtils.getSendToText(mainPresenter.getView(), allFriends, mainPresenter.selectedFriends);
                    if (TextUtils.isEmpty(sendToText)) {
                        mainPresenter.getView().setSendToVisibility(View.GONE);
                    } else {
                        mainPresenter.getView().binding.tvSendTo.setText(sendToText);
                    }
                } else {
                    mainPresenter.getView().setSendToVisibility(View.GONE);
                }
            }

            @Override
            public final void onAddClick() {
                presenter.showInvitationCode();
            }
        };
        sendFriendsDialog.show();
    }

    public final void showSendButNoWidgetDialog() {
        SendButNoWidgetDialog.Listener listener = new SendButNoWidgetDialog.Listener() {
            @Override
            public final void onAddWidget() {
                MainPresenter mainPresenter = presenter;
                // Set before the pin request so getEvent with code 4097 shows the first-send
                // success dialog once the widget is added.
                mainPresenter.permissionDialogShown = true;
                WidgetUtils.requestPinWidget(mainPresenter.getView(), "");
            }

            @Override
            public final void onCancel() {
                // Cancelling without adding a widget goes straight to the first-send success
                // dialog.
                presenter.showFirstSendSuccessDialog();
            }

            @Override
            public final void onDismiss() {
            }
        };
        BaseDialogFragment dialog = new SendButNoWidgetDialog();
        dialog.listener = listener;
        dialog.show(getSupportFragmentManager(), "SendButNoWidgetDialog");
    }

    public final void showSentDialog() {
        SentDialog.Listener listener = new SentDialog.Listener() {
            @Override
            public final void onOkClicked() {
            }

            @Override
            public final void onCancel() {
            }

            @Override
            public final void onDismiss() {
                // The next dialog is triggered on dismiss, so it follows however the sent dialog
                // is closed.
                presenter.showFirstSendSuccessDialog();
            }
        };
        BaseDialogFragment dialog = new SentDialog();
        dialog.listener = listener;
        dialog.show(this.getSupportFragmentManager(), "SendSuccessfullyDialog");
    }

    public final void showSendFailed() {
        // Of the four progress views, only the failure text stays visible.
        binding.historyProgressView.setVisibility(View.GONE);
        binding.tvProgress.setVisibility(View.GONE);
        binding.customCircleTextView.setVisibility(View.GONE);
        binding.tvSendFail.setVisibility(View.VISIBLE);
    }

    public final void showUploadProgress(int progress) {
        // The circle view shows the upload number, and the other three progress views are hidden.
        binding.customCircleTextView.setNumber(progress);
        binding.historyProgressView.setVisibility(View.GONE);
        binding.tvProgress.setVisibility(View.GONE);
        binding.customCircleTextView.setVisibility(View.VISIBLE);
        binding.tvSendFail.setVisibility(View.GONE);
    }

    public final void resetToCameraPage() {
        // If a video was on screen, the player held by the player view is paused and released
        // before the camera page returns.
        if (binding.cvVideo.getVisibility() == View.VISIBLE) {
            if (binding.playerView.getPlayer() != null) {
                binding.playerView.getPlayer().pause();
                binding.playerView.getPlayer().release();
            }
        }
        MainPresenter mainPresenter = presenter;
        // The history icon returns only when the presenter has pending widgets (count above 0).
        if (mainPresenter.pendingWidgetCount > 0) {
            mainPresenter.getView().setHistoryVisibility(View.VISIBLE);
        } else {
            mainPresenter.getView().setHistoryVisibility(View.GONE);
        }
        mainPresenter.updateSendIcon();
        binding.tvTitle.setText(R.string.widgether);
        binding.clPersonalInfo.setVisibility(View.VISIBLE);
        binding.btnEnterFriendPage.setVisibility(View.VISIBLE);
        binding.ivSave.setVisibility(View.INVISIBLE);
        binding.tvSendTo.setVisibility(View.INVISIBLE);
        binding.ivSend.setVisibility(View.INVISIBLE);
        binding.buttonTake.setVisibility(View.VISIBLE);
        // As in the camera switch, the flashlight box is shown only for the back camera.
        if (binding.cameraView.getFacing() == Facing.BACK) {
            binding.cbFlashLight.setVisibility(View.VISIBLE);
        } else {
            binding.cbFlashLight.setVisibility(View.INVISIBLE);
        }
        binding.tvCameraZoom.setVisibility(View.VISIBLE);
        binding.ivSelectPicture.setVisibility(View.VISIBLE);
        binding.ivSwitchCamera.setVisibility(View.VISIBLE);
        binding.ivExitSend.setVisibility(View.INVISIBLE);
        binding.ivAddSticker.setVisibility(View.INVISIBLE);
        binding.cvPhoto.setVisibility(View.INVISIBLE);
        binding.cvVideo.setVisibility(View.INVISIBLE);
        setStickerVisibility(View.GONE);
        setSendToVisibility(View.GONE);
    }

    public final void showConfirmExitDialog() {
        ConfirmExitSendDialog.Listener listener = new ConfirmExitSendDialog.Listener() {
            @Override
            public final void onExitSend(@NonNull ConfirmExitSendDialog cancelConfirmDialog) {
                // backFromSend picks the analytics label: "back" for the back key, "close" for the
                // exit button.
                if (backFromSend) {
                    Analytics.logEventWithParam("photo_video_edit_page_click", "back");
                } else {
                    Analytics.logEventWithParam("photo_video_edit_page_click", "close");
                }
                cancelConfirmDialog.dismiss();
                // Confirming exit drops the edited media and brings back the camera controls.
                resetToCameraPage();
            }

            @Override
            public final void onCancel() {
            }

            @Override
            public final void onDismiss() {
            }
        };
        BaseDialogFragment dialog = new ConfirmExitSendDialog();
        dialog.listener = listener;
        dialog.show(this.getSupportFragmentManager(), "ConfirmExitSendDialog");
    }

    public final void hideProgressViews() {
        binding.historyProgressView.setVisibility(View.GONE);
        binding.tvProgress.setVisibility(View.GONE);
        binding.customCircleTextView.setVisibility(View.GONE);
        binding.tvSendFail.setVisibility(View.GONE);
    }

    public final void showEditPage(boolean isVideo) {
        // Entering the edit page turns the torch off and clears any sticker from a previous edit.
        binding.cbFlashLight.setChecked(false);
        presenter.selectedSticker = null;
        if (isVideo) {
            binding.tvTitle.setText(R.string.send_video);
        } else {
            binding.tvTitle.setText(R.string.send_photo);
        }
        hideProgressViews();
        binding.clPersonalInfo.setVisibility(View.INVISIBLE);
        setHistoryVisibility(View.INVISIBLE);
        binding.btnEnterFriendPage.setVisibility(View.INVISIBLE);
        binding.ivSave.setVisibility(View.VISIBLE);
        binding.tvSendTo.setVisibility(View.VISIBLE);
        binding.ivSend.setVisibility(View.VISIBLE);
        binding.buttonTake.setVisibility(View.INVISIBLE);
        binding.cbFlashLight.setVisibility(View.INVISIBLE);
        binding.tvCameraZoom.setVisibility(View.INVISIBLE);
        binding.ivSelectPicture.setVisibility(View.INVISIBLE);
        binding.ivSwitchCamera.setVisibility(View.INVISIBLE);
        binding.ivExitSend.setVisibility(View.VISIBLE);
        binding.ivAddSticker.setVisibility(View.VISIBLE);
        // A video shows the video card and player view; a photo shows only the photo card.
        if (isVideo) {
            binding.cvVideo.setVisibility(View.VISIBLE);
            binding.playerView.setVisibility(View.VISIBLE);
        } else {
            binding.cvPhoto.setVisibility(View.VISIBLE);
        }
    }

    public final void playVideo(String videoPath) {
        showEditPage(true);
        // Each call builds a new player; the previous one is released only by resetToCameraPage or
        // onDestroy.
        exoPlayer = new ExoPlayer.Builder(this).build();
        MediaItem mediaItem = MediaItem.fromUri(videoPath);
        exoPlayer.setMediaItem(mediaItem);
        exoPlayer.setPlayWhenReady(false);
        // Loops the clip; play() starts it as soon as preparation finishes.
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
        binding.playerView.setPlayer(exoPlayer);
        exoPlayer.prepare();
        exoPlayer.play();
    }

    /**
     * Inner receiver that hands each "com.widget.AutoCreateWidget" broadcast to WidgetUtils.
     */
    public class AutoCreateWidgetBroadcastReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            WidgetUtils.onAutoCreateWidgetIntent(context, intent);
        }
    }

    /**
     * EventBus delivers on the main thread, so the view can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent event) {
        int code = event.code;
        // Code 4097 hides the add-widget banner and, if a pin request from the button or the send
        // dialog is pending, clears that flag and runs its follow-up.
        if (code == 4097) {
            MainPresenter mainPresenter = presenter;
            if (mainPresenter.mediaPermissionChecked) {
                mainPresenter.mediaPermissionChecked = false;
                Analytics.logEventWithParam("main_page_click", "add_widget_done");
                Analytics.logEventWithParam("add_widget_success", "main_page");
            }
            mainPresenter.getView().binding.clAddWidget.setVisibility(View.GONE);
            // Set by showSendButNoWidgetDialog; after adding the widget from that dialog, the
            // first-send success dialog follows.
            if (mainPresenter.permissionDialogShown) {
                mainPresenter.permissionDialogShown = false;
                mainPresenter.showFirstSendSuccessDialog();
                Analytics.logEventWithParam("add_widget_success", "send_success_dialog");
            }
        } else if (code == 4099) {
            MainPresenter mainPresenter = presenter;
            if (mainPresenter.isViewAttached()) {
                MainActivity activity = mainPresenter.getView();
                Context context = mainPresenter.getView();
                activity.loadAvatar(PrefHelper.getString(context, "PREF_KEY_REMOTE_AVATAR_URL", null));
            }
        }
    }
}
