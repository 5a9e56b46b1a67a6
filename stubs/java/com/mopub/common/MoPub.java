// Stand-in for the MoPub SDK (an ad service, not rebuilt here): initialising records it and reports it finished at once.
package com.mopub.common;

import android.content.Context;

public class MoPub {
    private static boolean sdkInitialized;

    public static boolean isSdkInitialized() {
        return sdkInitialized;
    }

    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        // Finishes at once; the real MoPub SDK initialises asynchronously.
        sdkInitialized = true;
        listener.onInitializationFinished();
    }
}
