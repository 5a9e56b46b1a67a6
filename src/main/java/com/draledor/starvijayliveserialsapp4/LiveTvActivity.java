/*
 * Live TV menu in which each channel row opens DetailsActivity with a fixed "pos" index after an
 * interstitial step. Every row handler writes launchIntent and then passes
 * AdsHelper.showInterstitial a close callback that starts whatever launchIntent holds when it
 * fires. The eight rows cycle through three interstitial keys in the order 1, 2, 3, 1, 2, 3, 1, 2.
 * Native and banner ads load in onCreate, and Qureka opens the AdsHelper.qureka URL in a custom
 * tab.
 */
package com.draledor.starvijayliveserialsapp4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import ads.startup.AdsHelper;

public class LiveTvActivity extends AppCompatActivity {
    public Context context = this;
    /**
     * Shared by all eight row handlers. The close callbacks read this field rather than a local,
     * so each one starts the intent from the most recent row press.
     */
    public Intent launchIntent;

    /**
     * Same custom tab launch as in DetailsActivity: opaque primary-colour toolbar, page title
     * shown, instant apps allowed and share state 0. Nothing opens while AdsHelper.qureka is
     * null.
     */
    public void Qureka(View view) {
        final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);

        view.startAnimation(myAnim);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        d.d.a.a builder = new d.d.a.a();
        // Forces full alpha, so a parsed 0x80123456 becomes 0xFF123456.
        builder.a = Color.parseColor(getString(R.color.colorPrimary)) | 0xff000000;
        intent.putExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, CustomTabsIntent.SHOW_PAGE_TITLE);
        Bundle bundle;
        // Always true for the new intent, so a null session binder is always added.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        intent.putExtra(CustomTabsIntent.EXTRA_ENABLE_INSTANT_APPS, true);
        Integer toolbarColor = builder.a;
        // The toolbar colour travels in a separate bundle merged into the extras.
        bundle = new Bundle();
        if (toolbarColor != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        intent.putExtras(bundle);
        intent.putExtra(CustomTabsIntent.EXTRA_SHARE_STATE, CustomTabsIntent.SHARE_STATE_DEFAULT);
        d.d.a.d_2 customTabsIntent = new d.d.a.d_2(intent, null);
        // The package is pinned to com.android.chrome only when a launch intent for it resolves.
        if (getPackageManager().getLaunchIntentForPackage("com.android.chrome") != null) {
            customTabsIntent.a_4.setPackage("com.android.chrome");
        }
        String url = AdsHelper.qureka;
        if (url != null) {
            customTabsIntent.a(context, Uri.parse(url));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_tv);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The native ad goes into Admob_Native and the banner into banner_container, while
        // DetailsActivity uses banner_container1 for its banner.
        ViewGroup adContainer = findViewById(R.id.Admob_Native);
        AdsHelper.getInstance(context).loadNativeAd(adContainer, AdsHelper.mopubNative, AdsHelper.admobNative);

        ViewGroup bannerContainer = findViewById(R.id.banner_container);
        AdsHelper.getInstance(context).loadBanner(bannerContainer, AdsHelper.mopubBanner, AdsHelper.admobBanner);

        // Position 11 selects R.string.hotstar and R.string.hotstar1 from DetailsActivity's
        // arrays.
        findViewById(R.id.rel_hotstar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);

                v.startAnimation(myAnim);
                launchIntent = new Intent(context, DetailsActivity.class);
                launchIntent.putExtra("pos", "11");
                // First interstitial key. DetailsActivity opens only after the close callback
                // fires.
                AdsHelper.getInstance(context).showInterstitial(LiveTvActivity.this, AdsHelper.mopubInter1, AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(launchIntent);
                    }
                });
            }
        });

        findViewById(R.id.rel_voot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);

                v.startAnimation(myAnim);
                launchIntent = new Intent(context, DetailsActivity.class);
                // Position 12 selects the Voot title and description.
                launchIntent.putExtra("pos", "12");
                // Second interstitial key.
                AdsHelper.getInstance(context).showInterstitial(LiveTvActivity.this, AdsHelper.mopubInter2, AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(launchIntent);
                    }
                });
            }
        });
        findViewById(R.id.rel_sony).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);

                v.startAnimation(myAnim);
                launchIntent = new Intent(context, DetailsActivity.class);
                // Position 13 selects the Sony entries, shown after the third interstitial key.
                launchIntent.putExtra("pos", "13");
                AdsHelper.getInstance(context).showInterstitial(LiveTvActivity.this, AdsHelper.mopubInter3, AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(launchIntent);
                    }
                });
            }
        });
        findViewById(R.id.rel_zee5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);

                v.startAnimation(myAnim);
                launchIntent = new Intent(context, DetailsActivity.class);
                // Position 14 selects the Zee5 entries, and the cycle returns to the first key.
                launchIntent.putExtra("pos", "14");
                AdsHelper.getInstance(context).showInterstitial(LiveTvActivity.this, AdsHelper.mopubInter1, AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(launchIntent);
                    }
                });
            }
        });
        findViewById(R.id.llwetv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);

                v.startAnimation(myAnim);
                launchIntent = new Intent(context, DetailsActivity.class);
                // Position 15 selects the WeTv entries, using the second key.
                launchIntent.putExtra("pos", "15");
                AdsHelper.getInstance(context).showInterstitial(LiveTvActivity.this, AdsHelper.mopubInter2, AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(launchIntent);
                    }
                });
            }
        });
        findViewById(R.id.llzeecinema).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);

                v.startAnimation(myAnim);
                launchIntent = new Intent(context, DetailsActivity.class);
                // Position 16 selects the zeecinema entries, using the third key.
                launchIntent.putExtra("pos", "16");
                AdsHelper.getInstance(context).showInterstitial(LiveTvActivity.this, AdsHelper.mopubInter3, AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(launchIntent);
                    }
                });
            }
        });
        findViewById(R.id.llcolors).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);

                v.startAnimation(myAnim);
                launchIntent = new Intent(context, DetailsActivity.class);
                // Position 17 selects the Colors entries, using the first key.
                launchIntent.putExtra("pos", "17");
                AdsHelper.getInstance(context).showInterstitial(LiveTvActivity.this, AdsHelper.mopubInter1, AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(launchIntent);
                    }
                });
            }
        });
        findViewById(R.id.lllifeok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);

                v.startAnimation(myAnim);
                launchIntent = new Intent(context, DetailsActivity.class);
                // Position 18 selects the Lifeok entries, using the second key. Indices above 18
                // in DetailsActivity's arrays are not reached from this screen.
                launchIntent.putExtra("pos", "18");
                AdsHelper.getInstance(context).showInterstitial(LiveTvActivity.this, AdsHelper.mopubInter2, AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(launchIntent);
                    }
                });
            }
        });

    }
}
