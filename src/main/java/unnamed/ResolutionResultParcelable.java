/*
 * Holds a version code, a status code and an optional Intent, exposes the status through
 * StatusHolder, and writes all three to a Parcel as fields 1 to 3.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class ResolutionResultParcelable extends ParcelableBase implements StatusHolder {
    public static final Parcelable.Creator<ResolutionResultParcelable> CREATOR = new CreatorFactory2(18);
    public final Intent data;
    public final int statusCode;
    public final int versionCode;

    public ResolutionResultParcelable(int versionCode, int statusCode, Intent data) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.data = data;
    }

    @Override
    public final Status getStatus() {
        // A status code of 0 maps to Status.k and every other code, negative ones included, to
        // Status.o.
        return this.statusCode == 0 ? Status.k : Status.o;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.statusCode);
        // The Intent goes through writeParcelable with the caller's flags passed on, rather than
        // the explicit header and writeInt pair used for the two int fields.
        ParcelWriter.writeParcelable(parcel, 3, this.data, i);
        ParcelWriter.finishObject(parcel, start);
    }
}
