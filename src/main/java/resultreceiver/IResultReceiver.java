/*
 * Receive side of a result binder. A sender writes the interface token, an int result code, a
 * presence flag and, when the flag is nonzero, a Bundle, then transacts code 1. Stub.onTransact
 * reads them in that order and calls the owning ResultReceiver.
 */
package resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public interface IResultReceiver extends IInterface {
    abstract class Stub extends Binder implements IResultReceiver {
        public static final int DEFAULT_FLAGS = 0;

        public static class Proxy implements IResultReceiver {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }

        /**
         * Registering under this descriptor lets queryLocalInterface in the same process return
         * this object instead of a proxy.
         */
        public Stub() {
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only code 1 delivers a result. INTERFACE_TRANSACTION is answered with the descriptor
            // string, and any other code goes to Binder's default handling.
            if (code != 1) {
                if (code != IBinder.INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("android.support.v4.os.IResultReceiver");
                return true;
            } else {
                Bundle bundleOf;
                // Reads the token and throws SecurityException when it is not this descriptor, so
                // the fields below are read only from a matching sender.
                data.enforceInterface("android.support.v4.os.IResultReceiver");
                int resultCode = data.readInt();
                // A flag int comes before the Bundle. Zero means the sender passed no Bundle, so
                // the receiver gets null.
                if (data.readInt() != 0) {
                    // Example: a sender passing code 5 with a Bundle writes flag 1, so this reads
                    // the Bundle and the receiver gets 5 and that Bundle's contents.
                    bundleOf = Bundle.CREATOR.createFromParcel(data);
                } else {
                    bundleOf = null;
                }
                // The only receiver is the one inside a ResultReceiver; the result goes to that outer instance
                ResultReceiver.MyResultReceiver receiver = (ResultReceiver.MyResultReceiver) this;
                // A local transact runs this on the caller's thread; a remote one runs it on a
                // binder thread.
                receiver.owner.onReceiveResult(resultCode, bundleOf);
                // Returning true marks the transaction as handled.
                return true;
            }
        }
    }

}
