/*
 * Parcelable holding two strings and a count, written in safe-parcel form under field ids 1, 2 and
 * 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableText extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableText> CREATOR = new ParcelableCreator(5);
    public final String stringA;
    public final String stringB;
    public final int count;

    public ParcelableText(String stringA, String stringB, int count) {
        this.stringA = stringA;
        this.stringB = stringB;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int pos = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.stringA);
        SafeParcelWriter.writeString(parcel, 2, this.stringB);
        // The int is written by hand: a header for id 3 with size 4, then the raw value.
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.count);
        SafeParcelWriter.finishObjectHeader(parcel, pos);
    }
}
