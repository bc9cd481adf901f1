/*
 * Parcelable telemetry payload carrying extras, a feature array, a version and telemetry info.
 * writeToParcel writes them as one framed block with field ids 1 to 4, and CREATOR is the entry
 * point for reading it back.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class TelemetryParcelable extends ParcelableBase {
    public static final Parcelable.Creator<TelemetryParcelable> CREATOR = new ParcelableCreator(8);
    public Bundle extras;
    public Feature[] features;
    public int version;
    public TelemetryInfo telemetryInfo;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // begin returns the block's start position, which finish needs in order to close the
        // block.
        int start = ParcelWriter.begin(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        ParcelWriter.writeArray(parcel, 2, this.features, i);
        int value = this.version;
        // The int field is written by hand: a header for field 3 with length 4, matching the four
        // bytes of the int that follows.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(value);
        ParcelWriter.writeParcelable(parcel, 4, this.telemetryInfo, i);
        ParcelWriter.finish(parcel, start);
    }
}
