/*
 * A caller subclasses ResultReceiver, overrides onReceiveResult and wraps it in MyResultReceiver.
 * IResultReceiver.Stub then hands each result that binder receives to that override.
 */
package android.support.v4.os;

import android.os.Bundle;

import resultreceiver.IResultReceiver;

/**
 * Receives results sent through its binder, MyResultReceiver, whose owner is the receiver it
 * delivers to. Takes the place of androidx.core's copy, whose binder class is package-private.
 */
public class ResultReceiver {
    /**
     * Ignores results unless overridden.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    public static class MyResultReceiver extends IResultReceiver.Stub {
        public final ResultReceiver owner;

        public MyResultReceiver(ResultReceiver receiver) {
            owner = receiver;
        }
    }
}
