/*
 * Parcelable holder of a key and a value string. writeToParcel writes them as fields 2 and 3
 * inside an object header, which finishObjectHeader closes using the position that
 * beginObjectHeader returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringPair2 extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableStringPair2> CREATOR = new CreatorFactory(8);
    public String key;
    public String value;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.key);
        ParcelWriter.writeString(parcel, 3, this.value);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
