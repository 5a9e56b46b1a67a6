// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): a load with a non-empty ad unit
// id succeeds at once and an empty one fails; a shown interstitial reports itself closed at once.
package com.google.android.gms.ads;

import android.content.Context;

import e.e.b.a.a.c_2;
import e.e.b.a.a.m;

public class InterstitialAd {
    private String adUnitId;
    private c_2 listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (adUnitId == null || adUnitId.isEmpty()) {
            listener.c(new m("No ad unit id"));
        } else {
            listener.f();
        }
    }

    /**
     * Shows nothing and only reports it closed; the real interstitial displays full screen first.
     */
    public void show() {
        listener.onAdClosed();
    }
}
