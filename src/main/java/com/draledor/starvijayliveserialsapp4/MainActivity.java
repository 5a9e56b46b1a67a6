/*
 * Home screen that loads one native ad and two banners, then wires eight tiles to other screens.
 * Each tap plays a push animation, builds the target intent, shows an interstitial and starts the
 * target only inside the ad's close callback. Five tiles open DetailsActivity with a "pos" string
 * from "0" to "4", and the other three open SecondActivity, LiveTvActivity and NewsActivity.
 * Qureka is not registered by this class and opens the qureka address in a browser tab.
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
import android.widget.LinearLayout;

import ads.startup.AdsHelper;
import androidx.appcompat.app.AppCompatActivity;
import d.d.a.d_2;

public class MainActivity extends AppCompatActivity {

    public LinearLayout livetvLayout;
    public LinearLayout circleLayout;
    public LinearLayout tufirmaLayout;
    public LinearLayout reporterLayout;
    public LinearLayout escanerLayout;
    public LinearLayout racerLayout;
    /**
     * All eight tap handlers write this field, and the close callback reads it only when it runs.
     * If a second tile is tapped before the first ad closes, the callback launches whichever
     * intent was assigned last.
     */
    public Intent launchIntent;
    public Context context = this;

    /**
     * Plays the push animation, then opens qureka in a Chrome custom tab coloured with
     * colorPrimary. When qureka is null, the tap only animates.
     */
    public void Qureka(View view) {
        Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
        view.startAnimation(myAnim);
        // custom tab with the app's toolbar color, opened in Chrome
        Intent intent = new Intent("android.intent.action.VIEW");
        d.d.a.a colorScheme = new d.d.a.a();
        // OR-ing with 0xff000000 sets the alpha byte to fully opaque. A parsed 0x003F51B5 becomes
        // 0xFF3F51B5, and an already opaque colour is unchanged.
        colorScheme.a = Color.parseColor(getString(R.color.colorPrimary)) | 0xff000000;
        // Value 1 asks the browser to show the page title in the toolbar.
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // A freshly created intent has no extras, so this branch always runs. The session key's
        // presence, even with a null binder, is what marks the VIEW intent as a custom tab request
        // to the browser.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle sessionBundle = new Bundle();
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(sessionBundle);
        }
        // Lets the browser hand the address to an installed instant app when one exists.
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Integer toolbarColor = colorScheme.a;
        Bundle colorBundle = new Bundle();
        // Always non-null here because the value was assigned a few steps earlier, so the check
        // only guards the unboxing.
        if (toolbarColor != null) {
            colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        intent.putExtras(colorBundle);
        // 0 is the default share state, which leaves the share action to the browser.
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        d_2 customTabsIntent = new d_2(intent, null);
        // Pinning the package means only Chrome handles this intent when it is installed;
        // otherwise any browser may.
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
        // FLAG_FULLSCREEN hides the status bar for this screen.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        livetvLayout = findViewById(R.id.Livetv);
        circleLayout = findViewById(R.id.Circle);
        tufirmaLayout = findViewById(R.id.Tufirma);
        reporterLayout = findViewById(R.id.Reporter);
        escanerLayout = findViewById(R.id.Escaner);
        racerLayout = findViewById(R.id.Racer);

        // The native slot and both banner slots use the same ad unit identifiers, and each
        // container gets its own load call.
        AdsHelper.getInstance(context).loadNativeAd(findViewById(R.id.Admob_Native),AdsHelper.mopubNative,AdsHelper.admobNative);
        AdsHelper.getInstance(context).loadBanner(findViewById(R.id.banner_container),AdsHelper.mopubBanner,AdsHelper.admobBanner);
        AdsHelper.getInstance(context).loadBanner(findViewById(R.id.banner_container1),AdsHelper.mopubBanner,AdsHelper.admobBanner);

        // Opens SecondActivity with no extras, behind the mopubInter2 placement.
        livetvLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(myAnim);
                // Built before the ad is shown, so the close callback only has to start it.
                launchIntent = new Intent(context,SecondActivity.class);
                AdsHelper.getInstance(context).showInterstitial(MainActivity.this,AdsHelper.mopubInter2,AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        // Nothing is started until onClose runs. If AdsHelper never calls it, the
                        // tap ends with no navigation.
                        startActivity(launchIntent);
                    }
                });
            }
        });

        circleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(myAnim);
                launchIntent = new Intent(context,DetailsActivity.class);
                // Positions are passed as strings, "0" here through "4" for racer. Reading them
                // with getIntExtra would return the default instead.
                launchIntent.putExtra("pos","0");
                // Placements rotate across the tiles: circle and escaner use mopubInter1, tufirma
                // and racer use mopubInter3, and reporter uses mopubInter2. The AdMob unit is the
                // same for every tile.
                AdsHelper.getInstance(context).showInterstitial(MainActivity.this,AdsHelper.mopubInter1,AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        // MainActivity is not finished, so Back from the details screen returns to
                        // this home screen.
                        startActivity(launchIntent);
                    }
                });
            }
        });

        tufirmaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(myAnim);
                launchIntent = new Intent(context,DetailsActivity.class);
                launchIntent.putExtra("pos","1");
                AdsHelper.getInstance(context).showInterstitial(MainActivity.this,AdsHelper.mopubInter3,AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(launchIntent);
                    }
                });
            }
        });

        reporterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(myAnim);
                launchIntent = new Intent(context,DetailsActivity.class);
                launchIntent.putExtra("pos","2");
                AdsHelper.getInstance(context).showInterstitial(MainActivity.this,AdsHelper.mopubInter2,AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(launchIntent);
                    }
                });
            }
        });

        escanerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(myAnim);
                launchIntent = new Intent(context,DetailsActivity.class);
                launchIntent.putExtra("pos","3");
                AdsHelper.getInstance(context).showInterstitial(MainActivity.this,AdsHelper.mopubInter1,AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(launchIntent);
                    }
                });
            }
        });

        racerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(myAnim);
                launchIntent = new Intent(context,DetailsActivity.class);
                // Last of the five detail positions on this screen; NewsActivity continues with
                // "19" to "22".
                launchIntent.putExtra("pos","4");
                AdsHelper.getInstance(context).showInterstitial(MainActivity.this,AdsHelper.mopubInter3,AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(launchIntent);
                    }
                });
            }
        });

        // These two tiles are looked up only to attach listeners and are not kept in fields.
        findViewById(R.id.livechannel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(myAnim);
                // Live channels open a separate screen rather than DetailsActivity, so no pos
                // extra is attached.
                launchIntent = new Intent(context,LiveTvActivity.class);
                AdsHelper.getInstance(context).showInterstitial(MainActivity.this,AdsHelper.mopubInter2,AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(launchIntent);
                    }
                });
            }
        });

        findViewById(R.id.newschannel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(myAnim);
                // NewsActivity has its own tiles, each with another interstitial step, before
                // DetailsActivity is reached.
                launchIntent = new Intent(context,NewsActivity.class);
                AdsHelper.getInstance(context).showInterstitial(MainActivity.this,AdsHelper.mopubInter1,AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(launchIntent);
                    }
                });
            }
        });
    }
}
