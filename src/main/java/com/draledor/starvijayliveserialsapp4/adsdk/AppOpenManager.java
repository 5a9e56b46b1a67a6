/*
 * One manager per activity: the load callback stores a loaded ad in appOpenAd, and
 * showAdIfAvailable shows it once over that activity.
 */
package com.draledor.starvijayliveserialsapp4.adsdk;

import android.app.Activity;

import ads.startup.AdsHelper;

/**
 * Keeps the App Open ad loaded for the stored "AppOpenID" unit and shows it over the current
 * activity.
 */
public class AppOpenManager {
    /**
     * Static, so each new manager overwrites it for every manager. It is empty when no AppOpenID
     * is stored.
     */
    public static String adUnitId;
    public final Activity currentActivity;
    public e.e.b.a.a.u.a.a_2 loadCallback;
    public e.e.b.a.a.u.a appOpenAd;

    public AppOpenManager(Activity activity) {
        currentActivity = activity;
        adUnitId = AdsHelper.preferences.getString("AppOpenID", "");
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Shows the loaded ad and calls onSuccess once it closes; without one, calls onFailure.
     */
    public void showAdIfAvailable(final Callback callback) {
        if (!isAdAvailable()) {
            callback.onFailure("No App Open ad loaded");
            return;
        }
        e.e.b.a.a.u.a ad = appOpenAd;
        // Cleared before showing, so a second call fails until another ad loads.
        appOpenAd = null;
        ad.show(currentActivity, new e.e.b.a.a.c_2() {
            @Override
            public void onAdClosed() {
                callback.onSuccess();
            }
        });
    }

    public interface Callback {
        void onSuccess();

        void onFailure(String s);
    }
}
