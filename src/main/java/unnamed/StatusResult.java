/*
 * Parcelable status with an integer code and a message, written in the SafeParcel field layout;
 * CREATOR rebuilds it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusResult> CREATOR = new ParcelableCreator(1);
    public final int code;
    public final String message;

    public StatusResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // sdkInt holds the value beginObjectHeader returns, which finishObjectHeader needs to
        // close the object; field 1 is the code, written with a 4-byte header, and field 2 is the
        // message.
        int sdkInt = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        SafeParcelWriter.writeString(parcel, 2, this.message);
        SafeParcelWriter.finishObjectHeader(parcel, sdkInt);
    }
}
