/*
 * A startup screen subclasses this. Its onCreate reads the config_url string and calls
 * AdsHelper.getInstance, so the static context and first-launch flag are set before any subclass
 * code after super.onCreate runs. The two flags and appOpenManager start at their defaults.
 */
package com.draledor.starvijayliveserialsapp4.adsdk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.draledor.starvijayliveserialsapp4.R;

import ads.startup.AdsHelper;

/**
 * Base of the startup screen: the config URL setting and the App Open ad state of startup.
 */
public class ADS_Activity extends AppCompatActivity {
    public String configUrl;
    public boolean appOpenLoadFinished;
    public boolean configReady;
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configUrl = getString(R.string.config_url);
        // Tells the first run on this device from later ones, whether or not the config comes.
        AdsHelper.getInstance(this);
    }
}
