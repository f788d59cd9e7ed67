/*
 * Holds one reading of a music player's state: the current track, whether it is playing, the
 * player's package name and a session id. Receivers build it from broadcast extras. It is
 * flattened with writeToParcel and rebuilt through CREATOR and the Parcel constructor, which must
 * read the fields in exactly the order they were written.
 */
package com.normedor.booster.music.equalizer.sound.musiccontrollibrary;

import android.os.Parcel;
import android.os.Parcelable;

public class SongPlayer implements Parcelable {
    private final boolean mIsPlayingSong;
    private final SongTrack mSongTrack;
    private boolean mTrackEmpty;
    private int mSessionId;
    private String mPlayerPackageName;

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an empty typed
     * array of the requested size.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new SongPlayer(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new SongPlayer[size];
        }
    };

    public final String getPlayerPackageName() {
        return this.mPlayerPackageName;
    }

    public final SongTrack getSongTrack() {
        return this.mSongTrack;
    }

    public final boolean isPlayingSong() {
        return this.mIsPlayingSong;
    }

    public final void setSessionId(int sessionId) {
        this.mSessionId = sessionId;
    }

    public final void setPlayerPackageName(String playerPackageName) {
        this.mPlayerPackageName = playerPackageName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * mSessionId keeps its default of 0 here, so a player built this way and then parcelled
     * reports session 0 until setSessionId is called.
     */
    public SongPlayer(SongTrack songTrack, boolean playing, String playerPackageName) {
        this.mSongTrack = songTrack;
        this.mIsPlayingSong = playing;
        this.mPlayerPackageName = playerPackageName;
        this.mTrackEmpty = false;
    }

    public SongPlayer(SongTrack songTrack, boolean playing, String playerPackageName, int sessionId) {
        this.mSongTrack = songTrack;
        this.mIsPlayingSong = playing;
        this.mPlayerPackageName = playerPackageName;
        this.mSessionId = sessionId;
        this.mTrackEmpty = false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeString(this.mPlayerPackageName);
        parcel.writeParcelable(this.mSongTrack, n);
        if (this.mIsPlayingSong) {
            parcel.writeByte((byte) 1);
        } else {
            parcel.writeByte((byte) 0);
        }
        parcel.writeInt(this.mSessionId);
    }

    public SongPlayer(Parcel parcel) {
        this.mPlayerPackageName = parcel.readString();
        this.mSongTrack = (SongTrack) parcel.readParcelable(SongTrack.class.getClassLoader());
        // Only a byte equal to 1 reads back as playing; 0 or any other value gives false.
        if (parcel.readByte() == 1) {
            this.mIsPlayingSong = true;
        } else {
            this.mIsPlayingSong = false;
        }
        this.mSessionId = parcel.readInt();
    }
}
