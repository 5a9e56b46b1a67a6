/*
 * Stub registers itself under the ICustomTabsCallback descriptor and is its own binder. Writing it
 * into a transaction sends this object, and a receiver in the same process gets the object itself
 * back.
 */
package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The callback binder a custom tabs session is opened with (CustomTabsService.newSession).
 */
public interface CustomTabsCallback extends IInterface {
    abstract class Stub extends Binder implements CustomTabsCallback {
        public Stub() {
            attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
