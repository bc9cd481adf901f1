/*
 * Binder client proxy. fetchTypedArray writes selector, the int 1 that precedes a non-null
 * parcelable, and parcelableInput. It then sends transaction code 1 and reads back an array of
 * ParcelItem.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class TypedArrayProxy extends RemoteInterfaceProxy {
    public final ParcelItem[] fetchTypedArray(Selector selector, ParcelableInput parcelableInput) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter.write(parcel, selector);
        parcel.writeInt(1);
        parcelableInput.writeToParcel(parcel, 0);
        Parcel reply = transactWithResult(parcel, 1);
        ParcelItem[] items = reply.createTypedArray(ParcelItem.CREATOR);
        // The reply is recycled only after createTypedArray has built the items from it.
        reply.recycle();
        return items;
    }

    public TypedArrayProxy(IBinder iBinder, String descriptor, int i) {
        super(iBinder, descriptor, i);
    }
}
