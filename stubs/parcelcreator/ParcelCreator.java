// Stand-in for Play services' SafeParcel creator of the extras holder (kind 2): reads what ParcelWriter wrote.
package parcelcreator;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.referrer.ExtrasHolder;

public final class ParcelCreator implements Parcelable.Creator {
    public final int mode;

    public ParcelCreator(int mode) {
        this.mode = mode;
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & 0xFFFF) != 0x4F45) {
            // Play services' reader throws its own ParseException here and for the size checks
            // below.
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int size = size(parcel, header);
        int end = parcel.dataPosition() + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid: " + size);
        }
        Bundle extras = null;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            int fieldSize = size(parcel, field);
            int fieldStart = parcel.dataPosition();
            if ((field & 0xFFFF) == 1) {
                extras = parcel.readBundle();
            }
            parcel.setDataPosition(fieldStart + fieldSize);
        }
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
        return new ExtrasHolder(extras);
    }

    @Override
    public Object[] newArray(int size) {
        return new ExtrasHolder[size];
    }
}
