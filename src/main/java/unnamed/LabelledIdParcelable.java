/*
 * A Parcelable that pairs an int id with a String label and writes them to a Parcel inside a
 * framed layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabelledIdParcelable extends ParcelableBase {
    public static final Parcelable.Creator<LabelledIdParcelable> CREATOR = new ParcelableCreator(25);
    public final int id;
    public final String label;

    public LabelledIdParcelable(int id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 is declared with a 4-byte payload to match the single writeInt after it;
        // finishObjectHeader closes the frame that was opened first.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.id);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
