// Stand-in for the MoPub SDK (an ad service, not rebuilt here): a load with a non-empty ad unit id
// succeeds at once and an empty one fails; a shown interstitial reports itself dismissed at once.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {
    private final String adUnitId;
    private InterstitialAdListener listener;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (adUnitId == null || adUnitId.isEmpty()) {
            listener.onInterstitialFailed(this);
        } else {
            listener.onInterstitialLoaded(this);
        }
    }

    /**
     * Displays nothing and reports it dismissed at once; MoPub's interstitial shows full screen
     * and reports dismissal when closed.
     */
    public void show() {
        listener.onInterstitialDismissed(this);
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
