package unnamed;

import android.os.Parcelable;

/**
 * Stand-in for Play services' AbstractSafeParcelable under the renamed name ParcelableBase: the base
 * of the safe-parcel records (ParcelableText, ConfigParcelable, ...), which write themselves with
 * SafeParcelWriter and are read back by their creator (CreatorFactory, ParcelableCreator).
 */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
