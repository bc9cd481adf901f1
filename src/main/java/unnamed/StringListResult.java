/*
 * Parcelable result that carries a string list and an optional detail string. Whether detail is
 * null decides which Status getStatus reports.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class StringListResult extends ParcelableBase implements StatusHolder {
    public static final Parcelable.Creator<StringListResult> CREATOR = new ParcelCreator(23);
    public final String detail;
    public final List strings;

    public StringListResult(ArrayList strings, String detail) {
        this.strings = strings;
        this.detail = detail;
    }

    @Override
    public final Status getStatus() {
        return this.detail != null ? Status.k : Status.o;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        List stringList;
        // The outer header is opened first and finished last so that it encloses every field. The
        // list is written as field 1 only when it is non-null, so a null list is simply absent.
        // Detail is always passed as field 2.
        int objectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        stringList = this.strings;
        if (stringList != null) {
            int listHeader = ParcelWriter.beginObjectHeader(parcel, 1);
            parcel.writeStringList(stringList);
            ParcelWriter.finishObjectHeader(parcel, listHeader);
        }
        ParcelWriter.writeString(parcel, 2, this.detail);
        ParcelWriter.finishObjectHeader(parcel, objectHeader);
    }
}
