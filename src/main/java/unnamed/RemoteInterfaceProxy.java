/*
 * Base for Binder proxies: obtainParcel starts a request parcel with the interface token. The
 * transact methods send that parcel to the remote binder with flag 0, rethrow any exception
 * written into the reply, and always recycle the request. Void variants also recycle the reply,
 * while result variants hand the reply to the caller, who must recycle it. Callers must not touch
 * a request parcel after passing it in.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteInterfaceProxy implements IInterface {
    public final IBinder remote;
    public final int version;
    public final String descriptor;

    public RemoteInterfaceProxy(IBinder iBinder, String str, int version) {
        this.version = version;
        this.remote = iBinder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        int version = this.version;
        return this.remote;
    }

    public Parcel obtainParcel() {
        Parcel obtain;
        // Both branches do the same thing, so version does not affect the parcel.
        switch (this.version) {
            case 3:
                obtain = Parcel.obtain();
                obtain.writeInterfaceToken(this.descriptor);
                return obtain;
            default:
                obtain = Parcel.obtain();
                obtain.writeInterfaceToken(this.descriptor);
                return obtain;
        }
    }

    /**
     * Same as transactVoid, except that a RemoteException escapes unchecked through sneakyThrow.
     */
    public void transactChecked(Parcel parcel, int i) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, obtain, 0);
                obtain.readException();
            } finally {
                // The finally block recycles both parcels even when transact or readException
                // throws.
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Flag 0 makes this a blocking call that waits for the reply, like transactVoid.
     */
    public void transactOneWay(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    public Parcel transactWithResult(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return obtain;
    }

    /**
     * Behaves the same as transactWithResult.
     */
    public Parcel transactForResult(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return obtain;
    }

    public void transactVoid(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
