/*
 * Shows six guide tiles. Each tile plays a press animation, asks AdsHelper for an interstitial,
 * and opens DetailsActivity from the close callback with a string "pos" extra from "5" to "10".
 * The tiles cycle through mopubInter1, mopubInter2 and mopubInter3 in the order 1, 2, 3, 1, 2, 3,
 * and every tile uses the same admobInterstitial. onCreate also loads one native ad and one banner
 * into fixed containers. Qureka builds a custom-tab VIEW intent by hand, and onCreate does not
 * wire it to any view.
 */
package com.draledor.starvijayliveserialsapp4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import ads.startup.AdsHelper;
import androidx.appcompat.app.AppCompatActivity;
import d.d.a.d_2;

public class SecondActivity extends AppCompatActivity {

    /**
     * Assigned in the constructor, so it already points at this activity before onCreate runs. It
     * is the Context used for every intent and for AdsHelper.getInstance.
     */
    public Context context;
    /**
     * Bound in onCreate from the ids Guia1 to Guia6, and null before that.
     */
    public RelativeLayout guide1Layout, guide2Layout, guide3Layout, guide4Layout, guide5Layout, guide6Layout;
    /**
     * Every tile click overwrites this field, and it is null until the first tap.
     */
    public Intent intent;

    /**
     * Runs before onCreate, which is why the listeners can read context without capturing
     * SecondActivity.this.
     */
    public SecondActivity() {
        context = this;
    }

    /**
     * Opens AdsHelper.qureka in a Chrome custom tab. If the URL is null, only the press
     * animation plays and nothing opens.
     */
    public void Qureka(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        // Open the link in a Chrome custom tab
        Intent tabIntent = new Intent("android.intent.action.VIEW");


        d.d.a.a colorBuilder = new d.d.a.a();
        // OR with 0xff000000 forces full alpha, so the toolbar colour is always
        // opaque: 0x80FF0000 becomes 0xFFFF0000.
        colorBuilder.a = Color.parseColor(getString(R.color.colorPrimary)) | 0xff000000;

        // The value 1 asks the tab to show the page title.
        tabIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // On a freshly built intent this test is always true. The session extra is added even with
        // a null binder because the custom tabs protocol treats an intent as a custom tab only
        // when that key is present.
        if (!tabIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            tabIntent.putExtras(extras);
        }
        tabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        // The toolbar colour goes into a separate bundle, which putExtras merges into the intent's
        // existing extras.
        Bundle bundle = new Bundle();
        if (colorBuilder.a != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorBuilder.a);
        }
        tabIntent.putExtras(bundle);
        // The value 0 selects the default share state.
        tabIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        d_2 customTabsIntent = new d_2(tabIntent, null);

        // Pinning the package keeps the tab in Chrome when it is installed; otherwise another
        // browser opens it.
        if (getPackageManager().getLaunchIntentForPackage("com.android.chrome") != null)
            customTabsIntent.a_4.setPackage("com.android.chrome");
        if (AdsHelper.qureka != null)
            customTabsIntent.a(context, Uri.parse(AdsHelper.qureka));

    }

    /**
     * Only delegates to the default behaviour, so back finishes this screen as usual.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_second);
        // The full-screen window flag hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        guide1Layout = findViewById(R.id.Guia1);
        guide2Layout = findViewById(R.id.Guia2);
        guide3Layout = findViewById(R.id.Guia3);
        guide4Layout = findViewById(R.id.Guia4);
        guide5Layout = findViewById(R.id.Guia5);
        guide6Layout = findViewById(R.id.Guia6);
        // Both loaders receive a MoPub id and an AdMob id for the same slot, so AdsHelper chooses
        // which network fills it.
        AdsHelper.getInstance(context).loadNativeAd(findViewById(R.id.Admob_Native), AdsHelper.mopubNative, AdsHelper.admobNative);
        AdsHelper.getInstance(context).loadBanner(findViewById(R.id.banner_container1), AdsHelper.mopubBanner, AdsHelper.admobBanner);
        guide1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // The intent is stored in the shared field, and onClose reads that field when it
                // fires. It therefore opens the tile tapped most recently, not necessarily this
                // one.
                intent = new Intent(context, DetailsActivity.class);
                // The extra is a String, so a receiver that reads it with getIntExtra gets the
                // default value instead of 5.
                intent.putExtra("pos", "5");
                // startActivity runs only from onClose. Whether the screen opens when no ad is
                // ready therefore depends on AdsHelper calling the callback.
                AdsHelper.getInstance(context).showInterstitial(SecondActivity.this, AdsHelper.mopubInter1, AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(intent);
                    }
                });

            }
        });

        guide2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                intent = new Intent(context, DetailsActivity.class);
                // Tile 2 uses position "6" and mopubInter2.
                intent.putExtra("pos", "6");
                AdsHelper.getInstance(context).showInterstitial(SecondActivity.this, AdsHelper.mopubInter2, AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(intent);
                    }
                });
            }
        });


        guide3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                intent = new Intent(context, DetailsActivity.class);
                // Tile 3 uses position "7" and mopubInter3, which completes the first pass of the
                // three-id cycle.
                intent.putExtra("pos", "7");
                AdsHelper.getInstance(context).showInterstitial(SecondActivity.this, AdsHelper.mopubInter3, AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(intent);
                    }
                });
            }
        });

        guide4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                intent = new Intent(context, DetailsActivity.class);
                // Tile 4 starts the cycle again with mopubInter1, for position "8".
                intent.putExtra("pos", "8");
                AdsHelper.getInstance(context).showInterstitial(SecondActivity.this, AdsHelper.mopubInter1, AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(intent);
                    }
                });
            }
        });

        guide5Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                intent = new Intent(context, DetailsActivity.class);
                // Tile 5 uses mopubInter2, for position "9".
                intent.putExtra("pos", "9");
                AdsHelper.getInstance(context).showInterstitial(SecondActivity.this, AdsHelper.mopubInter2, AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(intent);
                    }
                });
            }
        });

        guide6Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                intent = new Intent(context, DetailsActivity.class);
                // Tile 6 uses mopubInter3, for position "10", the highest position sent from this
                // screen.
                intent.putExtra("pos", "10");
                AdsHelper.getInstance(context).showInterstitial(SecondActivity.this, AdsHelper.mopubInter3, AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(intent);
                    }
                });
            }
        });

    }
}
