/*
 * Holds a track's title, artist name and album id as an immutable Parcelable that SongPlayer
 * embeds in its own parcel.
 */
package com.normedor.booster.music.equalizer.sound.musiccontrollibrary;

import android.os.Parcel;
import android.os.Parcelable;

public class SongTrack implements Parcelable
{
    private final String mArtistName;
    private final long mAlbumId;
    private final String mSongTitle;
    
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            return new SongTrack(parcel);
        }
        
        @Override
        public final Object[] newArray(final int n) {
            return new SongTrack[n];
        }
    };
    
    public final long getAlbumId() {
        return this.mAlbumId;
    }
    
    public final String getArtistName() {
        return this.mArtistName;
    }
    
    public final String getSongTitle() {
        return this.mSongTitle;
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    /**
     * Writes title, artist, then album id; the Parcel constructor reads the same three in the same
     * order, so both must change together.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.mSongTitle);
        parcel.writeString(this.mArtistName);
        parcel.writeLong(this.mAlbumId);
    }
    
    /**
     * The parameter order (artist, album id, title) differs from the parcel order (title, artist,
     * album id). Because arguments are positional, swapping the two strings would silently store
     * the artist as the title.
     */
    public SongTrack(final String mArtistName, final long mAlbumId, final String mSongTitle) {
        this.mSongTitle = mSongTitle;
        this.mArtistName = mArtistName;
        this.mAlbumId = mAlbumId;
    }
    
    public SongTrack(final Parcel parcel) {
        this.mSongTitle = parcel.readString();
        this.mArtistName = parcel.readString();
        this.mAlbumId = parcel.readLong();
    }
}
