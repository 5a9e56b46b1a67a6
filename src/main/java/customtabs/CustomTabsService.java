/*
 * Binder interface for a custom tabs service, with a client-side Proxy that marshals two calls
 * into Parcels. Each proxy call writes the interface token and its argument, sends a fixed
 * transaction code to the remote binder, rethrows any remote exception found in the reply, and
 * reads back an int that becomes the boolean result.
 */
package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {
    abstract class Stub extends Binder implements CustomTabsService {
        public static final int DEFAULT_FLAGS = 0;

        public static class Proxy implements CustomTabsService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }
            
            @Override
            public boolean newSession(CustomTabsCallback callback) throws RemoteException {
                // Both parcels are recycled in finally, so they return to the pool even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The callback must be a CustomTabsCallback.Stub, and any other implementation
                    // fails this cast with ClassCastException.
                    data.writeStrongBinder((CustomTabsCallback.Stub) callback);
                    // Transaction code 3 with flags 0, which makes a blocking call that waits for
                    // the reply.
                    this.remote.transact(3, data, reply, DEFAULT_FLAGS);
                    reply.readException();
                    // Any nonzero int in the reply counts as true.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean warmup(long j) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(j);
                    // Transaction code 2, carrying the long argument as written, with the same
                    // blocking flags.
                    this.remote.transact(2, data, reply, DEFAULT_FLAGS);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    boolean newSession(CustomTabsCallback customTabsCallback) throws RemoteException;

    boolean warmup(long j) throws RemoteException;
}
