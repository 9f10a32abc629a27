// Stand-in for Play services' SafeParcelWriter: each object and field is a header int and a size int, then data.
package parcelwriter;

import android.os.Bundle;
import android.os.Parcel;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        if (bundle != null) {
            int start = beginHeader(parcel, id);
            parcel.writeBundle(bundle);
            endHeader(parcel, start);
        }
    }

    public static void endHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
