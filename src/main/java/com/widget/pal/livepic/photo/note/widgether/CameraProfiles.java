package com.widget.pal.livepic.photo.note.widgether;

import android.annotation.SuppressLint;
import android.media.CamcorderProfile;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Static methods for retrieving available CamcorderProfiles.
 */
public final class CameraProfiles {

    public static final Logger LOG = new Logger(CameraProfiles.class.getSimpleName());

    /**
     * Maps a frame size to the CamcorderProfile quality id that getProfile checks and loads for
     * it.
     */
    @SuppressLint("UseSparseArrays")
    public static final HashMap<Item, Integer> PROFILE_BY_SIZE = new HashMap<>();

    static {
        PROFILE_BY_SIZE.put(new Item(176, 144), 2);
        PROFILE_BY_SIZE.put(new Item(320, 240), 7);
        PROFILE_BY_SIZE.put(new Item(352, 288), 3);
        PROFILE_BY_SIZE.put(new Item(720, 480), 4);
        PROFILE_BY_SIZE.put(new Item(1280, 720), 5);
        PROFILE_BY_SIZE.put(new Item(1920, 1080), 6);
        PROFILE_BY_SIZE.put(new Item(3840, 2160), 8);
    }

    /**
     * Finds the CamcorderProfile whose resolution is closest in area to the given
     * {@code approxSize} and that exists for {@code cameraId}.
     * <p>
     * If no such CamcorderProfile is found, quality 0 for {@code cameraId} is returned.
     *
     * @param cameraId   The camera id.
     * @param approxSize The approximate size
     * @return The CamcorderProfile, which contains stuff like encoders and video sizes.
     */
    @NonNull
    public static CamcorderProfile getProfile(int cameraId, @NonNull Item approxSize) {
        // Widened to long before multiplying, so a large width times height cannot overflow int.
        long targetArea = ((long) approxSize.width) * approxSize.height;
        final HashMap<Item, Integer> profileBySize = PROFILE_BY_SIZE;
        // Works on a copy of the keys, so removing candidates never changes the shared map.
        List<Item> sizeList = new ArrayList<>(profileBySize.keySet());
        // Nearest area first, e.g. a 1280x720 target (921600) tries 1280x720, then 720x480
        // (distance 576000), then 1920x1080 (distance 1152000).
        Collections.sort(sizeList, new ProfileSizeComparator(targetArea));
        // Qualities the camera lacks are skipped; the first supported one wins.
        while (sizeList.size() > 0) {
            final Item bestSize = sizeList.remove(0);
            int bestProfile = profileBySize.get(bestSize);
            if (CamcorderProfile.hasProfile(cameraId, bestProfile)) {
                return CamcorderProfile.get(cameraId, bestProfile);
            }
        }
        return CamcorderProfile.get(cameraId, 0); // QUALITY_LOW, or whatever exists.
    }

    /**
     * Same as {@link #getProfile(int, Item)} but takes a Camera2 string id.
     * Falls back to {@code CamcorderProfile.get(0)} if the id is not a number.
     *
     * @param cameraId The Camera2 camera id.
     * @param size     The approximate size
     * @return The CamcorderProfile, which contains stuff like encoders and video sizes.
     */
    @NonNull
    public static CamcorderProfile getProfileForCameraId(@NonNull String cameraId, @NonNull Item size) {
        // A non-numeric id falls back to the single-argument CamcorderProfile.get, which takes no
        // camera id.
        try {
            return getProfile(Integer.parseInt(cameraId), size);
        } catch (NumberFormatException e) {
            LOG.log(2, "NumberFormatException for Camera2 id:", cameraId);
            return CamcorderProfile.get(0);
        }
    }

}
