package android.support.v4.os;

import android.os.Bundle;

import resultreceiver.ResultReceiver2;

/**
 * Receives results sent through its binder, MyResultReceiver, whose this$0 is the receiver it
 * delivers to. Takes the place of androidx.core's copy, whose binder class is package-private.
 */
public class ResultReceiver {
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    public static class MyResultReceiver extends ResultReceiver2.Stub {
        public final ResultReceiver this$0;

        public MyResultReceiver(ResultReceiver receiver) {
            this$0 = receiver;
        }
    }
}
