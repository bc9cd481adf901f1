package unnamed;

/** Stand-in for Jetpack Compose's Arrangement companion constants read through this shared name (its SafeParcelWriter members belong to another area) under the alias ParcelWriter (hands on to the canonical stand-in). */
public final class ParcelWriter {
    public static final SpacedArrangement top = SpacedArrangement.TOP, TOP = SpacedArrangement.TOP, start = SpacedArrangement.START, end = SpacedArrangement.END, rowArrangement = SpacedArrangement.START;
    /** Arrangement.Top as the present SpacingArrangement (variant 1 packs from the start). */
    public static final SpacingArrangement columnArrangement = new SpacingArrangement();

    private ParcelWriter() {
    }

    // ParcelWriter is also the safe-parcel writer's renamed name for the records that write
    // themselves (LabelledIdParcelable, ConfigParcelable, ...); the begin/finish spellings are the
    // same object or field header. All hand on to SafeParcelWriter.
    public static int beginObjectHeader(android.os.Parcel parcel, int id) {
        return SafeParcelWriter.beginObjectHeader(parcel, id);
    }

    public static int beginHeader(android.os.Parcel parcel, int id) {
        return SafeParcelWriter.beginObjectHeader(parcel, id);
    }

    public static int beginObject(android.os.Parcel parcel, int id) {
        return SafeParcelWriter.beginObjectHeader(parcel, id);
    }

    public static void finishObjectHeader(android.os.Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void finishHeader(android.os.Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void finishObject(android.os.Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void writeHeader(android.os.Parcel parcel, int id, int size) {
        SafeParcelWriter.writeHeader(parcel, id, size);
    }

    public static void writeString(android.os.Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value);
    }

    public static void writeByteArray(android.os.Parcel parcel, int id, byte[] value) {
        SafeParcelWriter.writeByteArray(parcel, id, value);
    }

    public static void writeParcelable(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags);
    }
}
