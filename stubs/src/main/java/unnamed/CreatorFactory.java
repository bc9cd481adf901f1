package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the renamed Parcelable.Creator that several Play services safe-parcel records share
 * (CreatorFactory): the constructor's number picks the record. Each kind reads the field ids its
 * record's writeToParcel writes (with SafeParcelReader); fields that are missing keep their
 * defaults (0, false, null) and unknown ids are skipped.
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        SafeParcelReader reader = new SafeParcelReader();
        int end = SafeParcelReader.readObjectEnd(parcel);
        // Values by field id; a record has at most 8 fields.
        int[] ints = new int[9];
        float[] floats = new float[9];
        Object[] values = new Object[9];
        while (parcel.dataPosition() < end) {
            reader.readField(parcel);
            int id = reader.fieldId;
            if (id > 0 && id < 9) {
                switch (fieldType(id)) {
                    case 'i':
                        ints[id] = parcel.readInt();
                        break;
                    case 'f':
                        floats[id] = parcel.readFloat();
                        break;
                    case 's':
                        values[id] = parcel.readString();
                        break;
                    case 'b':
                        values[id] = parcel.createByteArray();
                        break;
                    case 'a':
                        values[id] = parcel.createFloatArray();
                        break;
                    case 'c':
                        values[id] = ConfigParcelable.CREATOR.createFromParcel(parcel);
                        break;
                    default:
                        break;
                }
            }
            reader.skipField(parcel);
        }
        // Play services' generated creators call SafeParcelReader.ensureAtEnd here and throw when
        // reading stopped short of or past end. This stub just moves the position to end.
        parcel.setDataPosition(end);
        switch (kind) {
            case 3: {
                ParcelableRecord record = new ParcelableRecord();
                record.sequence = ints[2];
                record.label = (String) values[3];
                record.detail = (String) values[4];
                record.hint = (String) values[5];
                return record;
            }
            case 8: {
                ParcelableStringPair2 pair = new ParcelableStringPair2();
                pair.key = (String) values[2];
                pair.value = (String) values[3];
                return pair;
            }
            case 11:
                return new ParcelableSettings(ints[1], ints[2] != 0, ints[3] != 0, ints[4], ints[5]);
            case 21:
                return new ConfigParcelable(ints[1], ints[2], ints[3], ints[4], ints[5], ints[6], ints[7] != 0,
                        (String) values[8]);
            case 22:
                return new ParcelableCredentials((String) values[1], (String) values[2], (String) values[3],
                        (String) values[4], (String) values[5], (ConfigParcelable) values[6], (ConfigParcelable) values[7]);
            case 27:
                return new ParcelableSettings2(ints[1] != 0, (byte[]) values[2], ints[3] != 0, floats[4], ints[5] != 0);
            case 28:
                return new FloatArrayParcel((float[]) values[1], ints[2], ints[3] != 0);
            default:
                throw new IllegalStateException("unknown creator kind " + kind);
        }
    }

    /** How this kind's record writes field id: i int or boolean, f float, s String, b byte[], a float[], c ConfigParcelable. */
    private char fieldType(int id) {
        switch (kind) {
            case 3:
                return id == 2 ? 'i' : 's';
            case 8:
                return 's';
            case 11:
                return 'i';
            case 21:
                return id == 8 ? 's' : 'i';
            case 22:
                return id >= 6 ? 'c' : 's';
            case 27:
                return id == 2 ? 'b' : id == 4 ? 'f' : 'i';
            case 28:
                return id == 1 ? 'a' : 'i';
            default:
                return '?';
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 3:
                return new ParcelableRecord[size];
            case 8:
                return new ParcelableStringPair2[size];
            case 11:
                return new ParcelableSettings[size];
            case 21:
                return new ConfigParcelable[size];
            case 22:
                return new ParcelableCredentials[size];
            case 27:
                return new ParcelableSettings2[size];
            case 28:
                return new FloatArrayParcel[size];
            default:
                throw new IllegalStateException("unknown creator kind " + kind);
        }
    }
}
