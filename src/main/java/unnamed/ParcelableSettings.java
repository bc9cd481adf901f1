/*
 * Holds five settings values immutably and writes them to a Parcel as numbered fields 1 to 5, each
 * preceded by writeHeader(parcel, n, 4), all bracketed by ParcelWriter.beginObject and
 * finishObject.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new CreatorFactory(11);
    public final boolean enabled;
    public final int level;
    public final int priority;
    public final int typeCode;
    public final boolean visible;

    /**
     * Parameter order matches field numbering: typeCode is written as field 1, enabled 2, visible
     * 3, priority 4 and level 5.
     */
    public ParcelableSettings(int typeCode, boolean enabled, boolean visible, int priority, int level) {
        this.typeCode = typeCode;
        this.enabled = enabled;
        this.visible = visible;
        this.priority = priority;
        this.level = level;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.typeCode);
        ParcelWriter.writeHeader(parcel, 2, 4);
        // Booleans are written as the ints 1 and 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.priority);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.level);
        // finishObject takes the start position returned by beginObject, so every field write must
        // fall between the two calls.
        ParcelWriter.finishObject(parcel, start);
    }
}
