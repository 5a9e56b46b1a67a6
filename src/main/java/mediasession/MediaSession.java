/*
 * Binder interface for a media session that offers only the asInterface factory and a Proxy that
 * keeps the remote binder and returns it from asBinder. asInterface returns null for a null
 * binder, returns the local object when one is registered under the descriptor in this process,
 * and otherwise wraps the binder in a new Proxy.
 */
package mediasession;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface MediaSession extends IInterface {
    abstract class Stub extends Binder implements MediaSession {
        
        public static MediaSession asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface queryLocalInterface = obj.queryLocalInterface("android.support.v4.media.session.IMediaSession");
            // A local object found under the descriptor is returned directly, with no Parcel
            // marshalling.
            if (queryLocalInterface != null && (queryLocalInterface instanceof MediaSession)) {
                return (MediaSession) queryLocalInterface;
            }
            return new Proxy(obj);
        }

        public static class Proxy implements MediaSession {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
