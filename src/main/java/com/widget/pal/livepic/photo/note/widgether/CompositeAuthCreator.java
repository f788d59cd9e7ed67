/*
 * Rebuilds a zzz object from a safe-parcel stream. It reads the object header to learn where the
 * object ends, then walks field headers up to that point, handing fields 1, 2 and 3 to the
 * matching creators and skipping any other id. The three values go to the zzz constructor in field
 * order; each is null if its field was absent.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.internal.zzaf;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.internal.zzz;
import com.google.firebase.auth.zzd;

public final class CompositeAuthCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's data, so the loop stops there and never reads
        // bytes that follow the object in the parcel.
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        zzaf user = null;
        zzx userInfo = null;
        zzd credential = null;
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    user = SafeParcelReader.createParcelable(parcel, header, zzaf.CREATOR);
                    break;
                case 2:
                    userInfo = SafeParcelReader.createParcelable(parcel, header, zzx.CREATOR);
                    break;
                case 3:
                    credential = SafeParcelReader.createParcelable(parcel, header, zzd.CREATOR);
                    break;
                // Unknown ids are skipped by their recorded length, so a parcel written with extra
                // fields still reads.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not land exactly on the object's end, which catches a field whose
        // size disagrees with its header.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new zzz(user, userInfo, credential);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzz[i];
    }
}
