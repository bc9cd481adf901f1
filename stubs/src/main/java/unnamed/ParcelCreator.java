package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Stand-in for a renamed Play services Parcelable.Creator shared by safe-parcel records
 * (ParcelCreator): the constructor's number picks the record; kind 23 is StringListResult (field 1
 * the string list, field 2 the detail string), read with SafeParcelReader.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 23) {
            throw new IllegalStateException("unknown creator kind " + kind);
        }
        SafeParcelReader reader = new SafeParcelReader();
        int end = SafeParcelReader.readObjectEnd(parcel);
        ArrayList<String> strings = null;
        String detail = null;
        while (parcel.dataPosition() < end) {
            reader.readField(parcel);
            if (reader.fieldId == 1) {
                strings = parcel.createStringArrayList();
            } else if (reader.fieldId == 2) {
                detail = parcel.readString();
            }
            reader.skipField(parcel);
        }
        // Jumps to end, while Play services creators throw a parse exception when the position is
        // not exactly end.
        parcel.setDataPosition(end);
        return new StringListResult(strings, detail);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 23) {
            throw new IllegalStateException("unknown creator kind " + kind);
        }
        return new StringListResult[size];
    }
}
