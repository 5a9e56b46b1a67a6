/*
 * Robolectric tests of the hand-written binder classes, with no real IPC. A fake Binder stands in
 * for the custom tabs service and records what the proxy sends. MediaSession.Stub.asInterface is
 * checked on null, local and foreign binders. A ResultReceiver is driven through its binder with
 * parcels laid out the way IResultReceiver.Stub reads them.
 */
package com.draledor.starvijayliveserialsapp4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.support.v4.os.ResultReceiver;

import customtabs.CustomTabsCallback;
import customtabs.CustomTabsService;
import mediasession.MediaSession;
import resultreceiver.IResultReceiver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderTest {
    private static final String TABS = "android.support.customtabs.ICustomTabsService";
    private static final String RECEIVER = "android.support.v4.os.IResultReceiver";

    @Test
    public void customTabsProxySendsTokenAndArgumentsAndReturnsTheAnswer() throws Exception {
        CustomTabsCallback callback = new CustomTabsCallback.Stub() {
        };
        List<Object> received = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(TABS);
                // The fake reads a long for code 2 and a binder for any other code; received
                // records the code and argument.
                Object arg = code == 2 ? (Object) data.readLong() : data.readStrongBinder();
                received.add(code + ":" + arg);
                reply.writeNoException();
                // Answers 1 for code 3 or for the long 42, and 0 otherwise. So warmup(42) must
                // give true, warmup(7) false, and newSession true.
                reply.writeInt(code == 3 || Long.valueOf(42).equals(arg) ? 1 : 0);
                return true;
            }
        };
        CustomTabsService service = new CustomTabsService.Stub.Proxy(remote);
        assertTrue(service.warmup(42));
        assertFalse(service.warmup(7));
        assertTrue(service.newSession(callback));
        // Within one process readStrongBinder gives back the callback object itself, so its string
        // matches.
        assertEquals(List.of("2:42", "2:7", "3:" + callback), received);
    }

    @Test
    public void mediaSessionAsInterfaceKeepsLocalObjectsAndWrapsOthers() {
        MediaSession local = new MediaSession.Stub() {
            @Override
            public IBinder asBinder() {
                return this;
            }
        };
        ((Binder) local).attachInterface(local, "android.support.v4.media.session.IMediaSession");
        Binder other = new Binder();
        Binder foreign = new Binder();
        // foreign has the descriptor, but its local interface is a lambda, not a MediaSession, so
        // it must still be wrapped in a Proxy.
        foreign.attachInterface(() -> foreign, "android.support.v4.media.session.IMediaSession");

        assertNull(MediaSession.Stub.asInterface(null));
        assertSame(local, MediaSession.Stub.asInterface((Binder) local));
        for (Binder binder : new Binder[] {other, foreign}) {
            MediaSession proxy = MediaSession.Stub.asInterface(binder);
            assertTrue(proxy instanceof MediaSession.Stub.Proxy);
            assertSame(binder, proxy.asBinder());
        }
    }

    @Test
    public void resultReceiverBinderDeliversResultsAndAnswersItsDescriptor() throws Exception {
        List<Object> results = new ArrayList<>();
        ResultReceiver receiver = new ResultReceiver() {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                results.add(resultCode);
                results.add(resultData == null ? "no bundle" : resultData.getString("k"));
            }
        };
        IResultReceiver.Stub binder = new ResultReceiver.MyResultReceiver(receiver);
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        assertTrue(send(binder, 5, bundle));
        // Flag 0 with no Bundle: the override gets null, which it records as no bundle.
        assertTrue(send(binder, -3, null));
        assertEquals(List.of(5, "v", -3, "no bundle"), results);

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // This code is IBinder.INTERFACE_TRANSACTION, which Stub answers with its descriptor
        // rather than a result.
        assertTrue(binder.transact(1598968902, data, reply, 0));
        assertEquals(RECEIVER, reply.readString());
    }

    /**
     * Writes the layout that Stub.onTransact reads: token, result code, presence flag, then the
     * Bundle only when present.
     */
    private static boolean send(IBinder binder, int resultCode, Bundle bundle) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(RECEIVER);
        data.writeInt(resultCode);
        data.writeInt(bundle == null ? 0 : 1);
        if (bundle != null) {
            bundle.writeToParcel(data, 0);
        }
        // A local transact runs onTransact on this thread, so the result is already recorded when
        // it returns.
        return binder.transact(1, data, Parcel.obtain(), 0);
    }
}
