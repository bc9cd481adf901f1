package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for another renamed Parcelable.Creator shared by Play services safe-parcel records
 * (ParcelableCreator): the constructor's number picks the record (1 StatusResult, 5 ParcelableText,
 * 25 LabelledIdParcelable, 26 ParcelableStringPair). Each kind reads the field ids its record's
 * writeToParcel writes (with SafeParcelReader); missing fields keep their defaults.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        SafeParcelReader reader = new SafeParcelReader();
        int end = SafeParcelReader.readObjectEnd(parcel);
        int[] ints = new int[4];
        String[] strings = new String[4];
        while (parcel.dataPosition() < end) {
            reader.readField(parcel);
            int id = reader.fieldId;
            if (id > 0 && id < 4) {
                if (isIntField(id)) {
                    ints[id] = parcel.readInt();
                } else {
                    strings[id] = parcel.readString();
                }
            }
            reader.skipField(parcel);
        }
        // Jumps to end, while Play services creators throw a parse exception when reading ran past
        // end.
        parcel.setDataPosition(end);
        switch (kind) {
            case 1:
                return new StatusResult(ints[1], strings[2]);
            case 5:
                return new ParcelableText(strings[1], strings[2], ints[3]);
            case 25:
                return new LabelledIdParcelable(ints[1], strings[2]);
            case 26:
                return new ParcelableStringPair(strings[1], strings[2]);
            default:
                throw new IllegalStateException("unknown creator kind " + kind);
        }
    }

    private boolean isIntField(int id) {
        switch (kind) {
            case 1:
            case 25:
                return id == 1;
            case 5:
                return id == 3;
            default:
                return false;
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new StatusResult[size];
            case 5:
                return new ParcelableText[size];
            case 25:
                return new LabelledIdParcelable[size];
            case 26:
                return new ParcelableStringPair[size];
            default:
                throw new IllegalStateException("unknown creator kind " + kind);
        }
    }
}
