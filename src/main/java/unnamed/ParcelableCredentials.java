/*
 * Parcelable value holding five strings and two ConfigParcelable items, written in safe-parcel
 * form. A header is opened, each field is written under its own id from 1 to 7, and the header is
 * closed using the saved position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCredentials extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableCredentials> CREATOR = new CreatorFactory(22);
    public final String stringA;
    public final String stringB;
    public final String stringC;
    public final String stringD;
    public final String stringE;
    public final ConfigParcelable itemA;
    public final ConfigParcelable itemB;

    public ParcelableCredentials(String stringA, String stringB, String stringC, String stringD, String stringE,
                                  ConfigParcelable itemA, ConfigParcelable itemB) {
        this.stringA = stringA;
        this.stringB = stringB;
        this.stringC = stringC;
        this.stringD = stringD;
        this.stringE = stringE;
        this.itemA = itemA;
        this.itemB = itemB;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // pos records where the header begins; finishObjectHeader needs it to fill in the written
        // size.
        int pos = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.stringA);
        SafeParcelWriter.writeString(parcel, 2, this.stringB);
        SafeParcelWriter.writeString(parcel, 3, this.stringC);
        SafeParcelWriter.writeString(parcel, 4, this.stringD);
        SafeParcelWriter.writeString(parcel, 5, this.stringE);
        // The nested items are written with the same flags this object received.
        SafeParcelWriter.writeParcelable(parcel, 6, this.itemA, flags);
        SafeParcelWriter.writeParcelable(parcel, 7, this.itemB, flags);
        SafeParcelWriter.finishObjectHeader(parcel, pos);
    }
}
