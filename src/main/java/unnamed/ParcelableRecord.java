/*
 * Holds a parcelable record of a sequence number and three strings, written in a header-framed
 * layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new CreatorFactory(3);
    public String detail;
    public String hint;
    public String label;
    public int sequence;

    @Override // unnamed.ParcelableBase, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns the start position that finishHeader needs to close the frame, so
        // every field must be written between the two calls.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        int sequence = this.sequence;
        // Field 2 gets a hand-written header with size 4, the byte count of the int written next.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(sequence);
        ParcelWriter.writeString(parcel, 3, this.label);
        ParcelWriter.writeString(parcel, 4, this.detail);
        ParcelWriter.writeString(parcel, 5, this.hint);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
