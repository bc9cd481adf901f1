/*
 * Writes two strings, tag and value, to a parcel as fields 1 and 2 between a beginHeader call and
 * a finishHeader call. CREATOR is a shared ParcelableCreator built with 26.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringPair extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new ParcelableCreator(26);
    public final String tag;
    public final String value;

    public ParcelableStringPair(String str, String str2) {
        this.tag = str;
        this.value = str2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishHeader gets the value returned here, so every field write must come between the
        // two calls.
        int j = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.tag);
        ParcelWriter.writeString(parcel, 2, this.value);
        ParcelWriter.finishHeader(parcel, j);
    }
}
