package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a renamed Play services Parcelable.Creator shared by safe-parcel records
 * (CreatorFactory2): the constructor's number picks the record; kind 18 is
 * ResolutionResultParcelable (field 1 version code, 2 status code, 3 the result Intent), read with
 * SafeParcelReader.
 */
public final class CreatorFactory2 implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 18) {
            throw new IllegalStateException("unknown creator kind " + kind);
        }
        SafeParcelReader reader = new SafeParcelReader();
        int end = SafeParcelReader.readObjectEnd(parcel);
        int versionCode = 0;
        int statusCode = 0;
        Intent data = null;
        while (parcel.dataPosition() < end) {
            reader.readField(parcel);
            if (reader.fieldId == 1) {
                versionCode = parcel.readInt();
            } else if (reader.fieldId == 2) {
                statusCode = parcel.readInt();
            } else if (reader.fieldId == 3) {
                data = Intent.CREATOR.createFromParcel(parcel);
            }
            reader.skipField(parcel);
        }
        parcel.setDataPosition(end);
        return new ResolutionResultParcelable(versionCode, statusCode, data);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 18) {
            throw new IllegalStateException("unknown creator kind " + kind);
        }
        return new ResolutionResultParcelable[size];
    }
}
