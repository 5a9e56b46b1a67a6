/*
 * Initializes the Audience Network ads SDK once per process, before any activity starts.
 */
package com.draledor.starvijayliveserialsapp4;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class My_Application extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
    }
}
