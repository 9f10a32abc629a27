/*
 * Parcelable holder for one Bundle: writeToParcel writes it as field 1 between
 * ParcelWriter.beginHeader and endHeader, and reading back goes through a ParcelCreator built with
 * argument 2.
 */
package app.referrer;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcelbase.BaseParcelable;
import parcelcreator.ParcelCreator;
import parcelwriter.ParcelWriter;

/**
 * A Parcelable wrapper for a Bundle.
 */
public final class ExtrasHolder extends BaseParcelable {
    public static final Parcelable.Creator<ExtrasHolder> CREATOR = new ParcelCreator(2);
    public final Bundle extras;

    public ExtrasHolder(Bundle bundle) {
        this.extras = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // endHeader needs the position returned here, so these two calls must bracket every field
        // write.
        int i0 = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        ParcelWriter.endHeader(parcel, i0);
    }
}
