// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): a native ad load with a
// non-empty ad unit id succeeds at once and an empty one fails.
package com.google.android.gms.ads;

import android.content.Context;

import e.e.b.a.a.c_2;
import e.e.b.a.a.m;

public class AdLoader {
    private final String adUnitId;
    private final c_2 listener;

    public AdLoader(Context context, String adUnitId, e.e.b.a.a.a0.b.c_2 nativeAdListener, c_2 listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /**
     * Answers at once without any network request; the real loader reports back asynchronously.
     */
    public void loadAd() {
        if (adUnitId == null || adUnitId.isEmpty()) {
            listener.c(new m("No ad unit id"));
        } else {
            listener.f();
        }
    }
}
