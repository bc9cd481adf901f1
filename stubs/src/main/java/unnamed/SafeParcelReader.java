package unnamed;

import android.os.Parcel;

/**
 * Stand-in for Play services' SafeParcelReader: reads what SafeParcelWriter wrote. A creator calls
 * readObjectEnd, then while the parcel position is before that end reads a field header with
 * readField, reads the value of a known fieldId, and calls skipField so unknown fields are passed
 * over.
 */
public final class SafeParcelReader {
    /** Object header id that SafeParcelWriter.beginObjectHeader writes for a record. */
    public static final int OBJECT_HEADER = 20293;

    public int fieldId;
    public int fieldEnd;

    /** Reads a record's object header and returns the position where the record ends. */
    public static int readObjectEnd(Parcel parcel) {
        int id = parcel.readInt();
        int size = parcel.readInt();
        if (id != OBJECT_HEADER) {
            throw new IllegalArgumentException("Expected object header, got " + id);
        }
        return parcel.dataPosition() + size;
    }

    /** Reads the next field header; fieldId and fieldEnd describe it afterwards. */
    public void readField(Parcel parcel) {
        // A field header is always two ints here. Play services packs a field's id and a size
        // below 0xFFFF into one int, so parcels in the two formats cannot be read by each other.
        fieldId = parcel.readInt();
        int size = parcel.readInt();
        fieldEnd = parcel.dataPosition() + size;
    }

    public void skipField(Parcel parcel) {
        parcel.setDataPosition(fieldEnd);
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
