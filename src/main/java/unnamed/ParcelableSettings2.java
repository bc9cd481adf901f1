/*
 * Holds five settings values and writes them to a Parcel as one object made of numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings2 extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableSettings2> CREATOR = new CreatorFactory(27);
    public final boolean active;
    public final boolean enabled;
    public final byte[] payload;
    public final float scale;
    public final boolean visible;

    public ParcelableSettings2(boolean enabled, byte[] payload, boolean active, float scale, boolean visible) {
        this.enabled = enabled;
        this.payload = payload;
        this.active = active;
        this.scale = scale;
        this.visible = visible;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The field ids 1 to 5 follow the constructor's parameter order, not the order of the
        // field declarations.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each fixed-size field gets a header carrying its id and a size of 4 before its value,
        // and booleans are written as int 1 or 0.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        // The byte array goes through writeByteArray under id 2 instead of taking a fixed-size
        // header.
        ParcelWriter.writeByteArray(parcel, 2, this.payload);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.active ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeFloat(this.scale);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        // Ends the object begun at headerStart, so this call must follow the last field write.
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
