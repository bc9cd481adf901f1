package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for Play services' AIDL parcel helpers under the name the renamed code uses. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** A typed object as AIDL writes it: an int presence flag, then the object. */
    public static Object readParcelable(Parcel in, Parcelable.Creator creator) {
        return in.readInt() == 0 ? null : creator.createFromParcel(in);
    }

    /** Fails when the caller sent more data than the call reads. */
    public static void enforceNoDataAvail(Parcel in) {
        int left = in.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
