// Stand-in for the MoPub SDK (an ad service, not rebuilt here): a request with a non-empty ad unit
// id loads a plain native ad at once; an empty one fails.
package com.mopub.nativeads;

import android.content.Context;

public class MoPubNative {
    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /**
     * Answers at once offline; MoPub requests over the network and calls back later.
     */
    public void makeRequest() {
        if (adUnitId == null || adUnitId.isEmpty()) {
            listener.onNativeFail(NativeErrorCode.NETWORK_NO_FILL);
        } else {
            listener.onNativeLoad(new NativeAd());
        }
    }

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }
}
