/*
 * News screen that loads a native ad and a banner, then wires four channel tiles to
 * DetailsActivity with "pos" values "19" to "22". Each tile is placed behind an interstitial whose
 * close callback starts the screen. Qureka repeats MainActivity's browser-tab steps for the qureka
 * address. The tap handlers share detailsIntent, which the callback reads when the ad closes.
 */
package com.draledor.starvijayliveserialsapp4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import ads.startup.AdsHelper;
import androidx.appcompat.app.AppCompatActivity;
import d.d.a.d_2;

public class NewsActivity extends AppCompatActivity {

    /**
     * The activity itself, used as the Context for AdsHelper and for intents.
     */
    public Context context = this;
    /**
     * Overwritten by each tile tap. If another tile is tapped before the current ad closes, the
     * callback starts the later intent.
     */
    public Intent detailsIntent;

    /**
     * Same steps as MainActivity.Qureka; the two copies must be changed together. When qureka
     * is null, the tap only plays the animation.
     */
    public void Qureka(View view) {
        Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
        view.startAnimation(myAnim);
        // custom tab with the app's toolbar color, opened in Chrome
        Intent intent = new Intent("android.intent.action.VIEW");
        d.d.a.a colorScheme = new d.d.a.a();
        // Forces full alpha, so 0x003F51B5 becomes 0xFF3F51B5.
        colorScheme.a = Color.parseColor(getString(R.color.colorPrimary)) | 0xff000000;
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // Always true for this new intent, so the session key is added with a null binder. Its
        // presence is what tells the browser to treat the VIEW intent as a custom tab.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle sessionBundle = new Bundle();
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(sessionBundle);
        }
        // Allows the browser to hand the address to an installed instant app.
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Integer toolbarColor = colorScheme.a;
        Bundle colorBundle = new Bundle();
        // Never null here, since the colour was assigned just above.
        if (toolbarColor != null) {
            colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        intent.putExtras(colorBundle);
        // 0 leaves sharing to the browser's default.
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        d_2 customTabsIntent = new d_2(intent, null);
        // Only Chrome may handle the intent when it is installed; otherwise any browser may.
        if(getPackageManager().getLaunchIntentForPackage("com.android.chrome") != null){
            customTabsIntent.a_4.setPackage("com.android.chrome");
        }
        String promoUrl = AdsHelper.qureka;
        if(promoUrl != null){
            customTabsIntent.a(context,Uri.parse(promoUrl));
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // The fullscreen flag is set after the layout and hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Both ad slots are filled when the screen opens, independently of any tap.
        AdsHelper.getInstance(context).loadNativeAd(findViewById(R.id.Admob_Native),AdsHelper.mopubNative,AdsHelper.admobNative);
        AdsHelper.getInstance(context).loadBanner(findViewById(R.id.banner_container),AdsHelper.mopubBanner,AdsHelper.admobBanner);

        // Each tile follows one pattern: animate, build the DetailsActivity intent with its
        // position string, show an interstitial, and start the screen only on close.
        findViewById(R.id.rel_abp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(myAnim);
                detailsIntent = new Intent(context,DetailsActivity.class);
                // Positions continue from "19", after MainActivity's "0" to "4". They are strings,
                // so reading them as ints would yield the default.
                detailsIntent.putExtra("pos","19");
                // Placements rotate: abp and dd use mopubInter3, aajtak uses mopubInter2, and
                // india uses mopubInter1.
                AdsHelper.getInstance(context).showInterstitial(NewsActivity.this,AdsHelper.mopubInter3,AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        // NewsActivity is not finished, so Back from DetailsActivity returns to
                        // the news list.
                        startActivity(detailsIntent);
                    }
                });
            }
        });

        findViewById(R.id.rel_aajtak).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(myAnim);
                detailsIntent = new Intent(context,DetailsActivity.class);
                detailsIntent.putExtra("pos","20");
                AdsHelper.getInstance(context).showInterstitial(NewsActivity.this,AdsHelper.mopubInter2,AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(detailsIntent);
                    }
                });
            }
        });

        findViewById(R.id.rel_india).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(myAnim);
                detailsIntent = new Intent(context,DetailsActivity.class);
                detailsIntent.putExtra("pos","21");
                AdsHelper.getInstance(context).showInterstitial(NewsActivity.this,AdsHelper.mopubInter1,AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(detailsIntent);
                    }
                });
            }
        });

        findViewById(R.id.rel_dd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(myAnim);
                detailsIntent = new Intent(context,DetailsActivity.class);
                // Last tile on this screen; "22" is the highest position sent from here.
                detailsIntent.putExtra("pos","22");
                AdsHelper.getInstance(context).showInterstitial(NewsActivity.this,AdsHelper.mopubInter3,AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(detailsIntent);
                    }
                });
            }
        });



    }
}
