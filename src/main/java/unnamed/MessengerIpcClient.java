/*
 * Holds two untyped slots, primary and auxiliary, whose types depend on the constructor used and
 * must match the casts of the method that is called. One constructor wraps a binder as a platform
 * Messenger or a MessengerCompat, depending on its interface descriptor. queryValue reads a string
 * from a content provider through the process-wide ContentCache. accept sends an account and
 * bundle to a token service over a raw binder transaction. then resends a request when a task
 * result asks for it.
 */
package unnamed;

import android.accounts.Account;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.HashMap;
import java.util.Objects;

public final class MessengerIpcClient implements ClientAction, TaskContinuation {
    public Object primary;
    public Object auxiliary;

    /**
     * Leaves exactly one slot set: primary holds a Messenger, or auxiliary holds a
     * MessengerCompat; any other descriptor is logged and rejected.
     */
    public MessengerIpcClient(final IBinder binder) throws RemoteException {
        Object o;
        MessengerCompat auxiliary;
        final String interfaceDescriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            o = new Messenger(binder);
            auxiliary = null;
        }
        else {
            if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                this.auxiliary = new MessengerCompat(binder);
                this.primary = null;
                return;
            }
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
            throw new RemoteException();
        }
        this.primary = o;
        this.auxiliary = auxiliary;
    }

    public MessengerIpcClient() {
    }

    public MessengerIpcClient(final Object primary, final Object auxiliary) {
        this.primary = primary;
        this.auxiliary = auxiliary;
    }


    public MessengerIpcClient(final DialogController auxiliary, final AlertDialog primary) {
        this.auxiliary = auxiliary;
        this.primary = primary;
    }

    // Looks up the value for the key in auxiliary, caching results until the cache is invalidated.
    public Object queryValue() {
        // Needs a ContextHolder in primary and the lookup key as a String in auxiliary.
        final ContextHolder holder = (ContextHolder) this.primary;
        final String s = (String) this.auxiliary;
        final ContentResolver contentResolver = ((Context) holder.context).getContentResolver();
        final Uri uri = ContentCache.CONTENT_URI;
        final Object j;
        synchronized (ContentCache.class) {
            // The first call creates the map (capacity 16, load factor 1.0) and registers the
            // observer on the URI and its descendants.
            if (ContentCache.values == null) {
                ContentCache.invalidated.set(false);
                ContentCache.values = new HashMap<>(16, 1.0F);
                ContentCache.version = new Object();
                contentResolver.registerContentObserver(ContentCache.CONTENT_URI, true, new CacheInvalidationObserver(null, 0));
            }
            else if (ContentCache.invalidated.getAndSet(false)) {
                ContentCache.values.clear();
                ContentCache.firstDerivedCache.clear();
                ContentCache.secondDerivedCache.clear();
                ContentCache.thirdDerivedCache.clear();
                ContentCache.fourthDerivedCache.clear();
                ContentCache.version = new Object();
            }
            // The version token is taken as a snapshot. A result is stored later only if no reset
            // happened while the query ran outside the lock, so stale data is not written into a
            // fresh cache.
            j = ContentCache.version;
            // containsKey separates a key cached as null, which returns null without a query, from
            // a key never looked up.
            if (ContentCache.values.containsKey(s)) {
                final String s2 = (String) ContentCache.values.get(s);
                String a2;
                if (s2 != null) {
                    a2 = s2;
                }
                else {
                    a2 = null;
                }
                return a2;
            }
            for (final String str : ContentCache.keyPrefixes) {}
        }
        // The provider is queried outside the lock, with the key passed as the only selection
        // argument.
        final Cursor query = contentResolver.query(ContentCache.CONTENT_URI, null, null, new String[] { s }, null);
        // A null cursor returns null and is not cached, so the next call queries again.
        if (query == null) {
            return null;
        }
        String string;
        try {
            // An empty cursor caches null for the key, provided the version still matches.
            if (!query.moveToFirst()) {
                synchronized (ContentCache.class) {
                    if (j == ContentCache.version) {
                        ContentCache.values.put(s, null);
                    }
                }
                return null;
            }
            // The value is read from column 1 of the first row.
            string = query.getString(1);
        }
        finally {
            query.close();
        }
        if (string != null && string.equals(null)) {
            string = null;
        }
        synchronized (ContentCache.class) {
            if (j == ContentCache.version) {
                ContentCache.values.put(s, string);
            }
        }
        if (string != null) {
            return string;
        }
        return null;
    }

    @Override
    public void accept(final Object o, final Object o2) throws RemoteException {
        // Needs an Account in primary and a Bundle in auxiliary; o must be a ServiceClient and o2
        // an IntentHandler.
        final Account account = (Account)this.primary;
        final Bundle bundle = (Bundle)this.auxiliary;
        final RemoteProxy service = (TokenServiceProxy)((ServiceClient)o).q();
        final ResultCallbackBinder callback = new ResultCallbackBinder((IntentHandler)o2);
        // The parcel holds, in order, the interface token, the callback binder, presence flag 1
        // and the account, the scope string, and presence flag 1 and the bundle.
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(service.descriptor);
        final int marker = ParcelUtils.marker;
        obtain.writeStrongBinder(callback);
        obtain.writeInt(1);
        account.writeToParcel(obtain, 0);
        obtain.writeString("oauth2:https://www.googleapis.com/auth/drive.appdata");
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        final Parcel obtain2 = Parcel.obtain();
        try {
            // Transaction code 1 with flags 0 waits for the reply; readException rethrows any
            // exception the remote side wrote.
            service.remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
        }
        finally {
            // Both parcels are recycled in finally, whether or not the transaction throws.
            obtain.recycle();
            obtain2.recycle();
        }
    }

    @Override
    public Object then(final PendingTask task) {
        // Needs a MessengerRpc in primary and the request Bundle in auxiliary.
        final MessengerRpc rpc = (MessengerRpc)this.primary;
        final Bundle bundle = (Bundle)this.auxiliary;
        // A failed task is passed on unchanged, so its error reaches the next stage.
        if (!task.isSuccessful()) {
            return task;
        }
        final Bundle bundle2 = (Bundle)task.getResult();
        // Only a result bundle carrying the google.messenger key makes rpc send the same request
        // again, chained with FOLLOW_UP on the default executor; any other result returns the
        // original task.
        if (bundle2 != null && bundle2.containsKey("google.messenger")) {
            return rpc.sendRequest(bundle).continueWith(ExecutorHolder.DEFAULT, Continuations.FOLLOW_UP);
        }
        return task;
    }
}
