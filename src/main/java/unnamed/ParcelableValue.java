/*
 * Parcelable carrying an int selector and two nested parcelable values. writeToParcel frames them
 * as fields 1 to 3 inside one block opened by beginHeader and closed by finishHeader, and reading
 * goes through the shared IndexedCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableValue extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableValue> CREATOR = new IndexedCreator(25);
    public final int selector;
    public final Header version;
    public final AccountAccessRequest extra;

    public ParcelableValue(final int selector, final Header version, final AccountAccessRequest extra) {
        this.selector = selector;
        this.version = version;
        this.extra = extra;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // b records where the block started and must reach finishHeader after the last field is
        // written.
        final int b = ParcelWriter.beginHeader(parcel, 20293);
        // Field 1 is declared with a 4-byte payload, the int written next.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.selector);
        // The write flags n are passed on to both nested values.
        ParcelWriter.writeParcelable(parcel, 2, this.version, n);
        ParcelWriter.writeParcelable(parcel, 3, this.extra, n);
        ParcelWriter.finishHeader(parcel, b);
    }
}
