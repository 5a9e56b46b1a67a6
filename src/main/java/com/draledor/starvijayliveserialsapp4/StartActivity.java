/*
 * Home screen with five icons that all route to one onClick switch. Start and more show an
 * interstitial, then open MainActivity or MoreActivity when it closes. Share opens a chooser with
 * a store link, rate opens the store page, and privacy opens a fixed policy URL in a custom tab.
 * onCreate binds the icons, loads an app list and a native ad, shakes the start icon, and reveals
 * the other four one after another between 300 and 900 ms. It also opens QurekaActivity two
 * seconds after creation. Back does not exit directly: it shows a non-cancelable dialog whose
 * image and close views get ChromeTabClickListener and ExitDialogClickListener.
 */
package com.draledor.starvijayliveserialsapp4;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import app.promo.apps.ui.AppListLoader;
import app.startdialog.ChromeTabClickListener;
import app.startdialog.ExitDialogClickListener;
import ads.startup.AdsHelper;

import androidx.appcompat.app.AppCompatActivity;
import d.d.a.d_2;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set in the constructor to this activity, so listeners and delayed runnables can use it
     * without a qualified this.
     */
    public Context context;

    /**
     * Bound in onCreate; each icon uses this activity as its click listener.
     */
    public ImageView startImage, rateImage, moreImage, shareImage, privacyImage;


    public StartActivity() {
        context = this;
    }


    /**
     * Opens AdsHelper.qureka in a Chrome custom tab. Nothing opens when it is null.
     */
    public void Qureka(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        // Open the link in a Chrome custom tab
        Intent tabIntent = new Intent("android.intent.action.VIEW");


        d.d.a.a colorBuilder = new d.d.a.a();
        // OR with 0xff000000 sets alpha to 0xFF: 0x80FF0000 becomes 0xFFFF0000.
        colorBuilder.a = Color.parseColor(getString(R.color.colorPrimary)) | 0xff000000;

        // The value 1 asks the tab to show the page title.
        tabIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // Always true for a fresh intent. The null session binder is still added because the key's
        // presence is what marks the intent as a custom tab.
        if (!tabIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            tabIntent.putExtras(extras);
        }
        tabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Bundle bundle = new Bundle();
        if (colorBuilder.a != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorBuilder.a);
        }
        tabIntent.putExtras(bundle);
        // The value 0 selects the default share state.
        tabIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        d_2 customTabsIntent = new d_2(tabIntent, null);

        // Pinned to Chrome when it is installed; otherwise another browser opens it.
        if (getPackageManager().getLaunchIntentForPackage("com.android.chrome") != null)
            customTabsIntent.a_4.setPackage("com.android.chrome");
        if (AdsHelper.qureka != null)
            customTabsIntent.a(context, Uri.parse(AdsHelper.qureka));

    }

    /**
     * super.onBackPressed is never called, so back does not finish this screen; closing it is left
     * to the dialog's listeners.
     */
    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.qurekalayout);
        // Because the dialog is not cancelable, a second back press does not dismiss it.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // Reads the same window as the local above. A transparent background lets only the
        // layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both listeners receive the dialog, so each can act on it when its view is tapped.
        dialog.findViewById(R.id.img).setOnClickListener(new ChromeTabClickListener(this, dialog));

        dialog.findViewById(R.id.close).setOnClickListener(new ExitDialogClickListener(this, dialog));
        dialog.show();


    }

    @SuppressLint("ResourceType")
    @Override
    public void onClick(View v) {
        // Runs before the switch, so every click animates, including ids that fall to default.
        v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));

        // Used only by the share branch. The other branches build their own final locals so their
        // anonymous callbacks can capture them.
        final Intent intent;
        switch (v.getId()) {

            case R.id.iv_more:
                // Declared final so the CloseCallback below can capture it. More uses mopubInter2,
                // and start uses mopubInter3.
                final Intent intent1 = new Intent(context, MoreActivity.class);

                AdsHelper.getInstance(context).showInterstitial(StartActivity.this, AdsHelper.mopubInter2, AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(intent1);
                    }
                });
                break;


            case R.id.iv_start:
                final Intent intent2 = new Intent(context, MainActivity.class);
                AdsHelper.getInstance(context).showInterstitial(StartActivity.this, AdsHelper.mopubInter3, AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(intent2);
                    }
                });
                break;


            case R.id.iv_share:
                intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
                // The store link in the text is hard-coded and does not use getPackageName(),
                // unlike the rate branch.
                intent.putExtra("android.intent.extra.TEXT", "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.draledor.starvijayliveserialsapp4\n\n");
                // The chooser appears every time, even if the user has already set a default app
                // for sharing text.
                startActivity(Intent.createChooser(intent, "choose one"));

                break;


            case R.id.iv_rate:
                // The return statements end onClick just as break would, because nothing follows
                // the switch.
                try {
                    // The market: scheme resolves only when a store app is installed. Otherwise
                    // startActivity throws ActivityNotFoundException, and the toast below is
                    // shown.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
                    return;
                }

            case R.id.iv_privacy:

                // The privacy icon opens a fixed URL, whereas Qureka() uses AdsHelper.qureka.
                Intent tabIntent = new Intent("android.intent.action.VIEW");


                d.d.a.a colorBuilder = new d.d.a.a();
                // Same colour source as in Qureka; context is this activity, so context.getString
                // matches getString.
                colorBuilder.a = Color.parseColor(context.getString(R.color.colorPrimary)) | 0xff000000;

                tabIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                if (!tabIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    tabIntent.putExtras(extras);
                }
                tabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Bundle bundle = new Bundle();
                if (colorBuilder.a != null) {
                    bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorBuilder.a);
                }
                tabIntent.putExtras(bundle);
                tabIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                d_2 customTabsIntent = new d_2(tabIntent, null);

                if (getPackageManager().getLaunchIntentForPackage("com.android.chrome") != null)
                    customTabsIntent.a_4.setPackage("com.android.chrome");
                customTabsIntent.a(context, Uri.parse("https://privacy-policy.example/privacy-policy.html"));

                break;

            // Any other id only gets the press animation.
            default:
                break;


        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Set after setContentView here, whereas the splash screen sets it before.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        startImage = findViewById(R.id.iv_start);
        rateImage = findViewById(R.id.iv_rate);
        moreImage = findViewById(R.id.iv_more);
        shareImage = findViewById(R.id.iv_share);
        privacyImage = findViewById(R.id.iv_privacy);
        // All five icons share this activity's onClick, which tells them apart by view id.
        moreImage.setOnClickListener(this);
        startImage.setOnClickListener(this);
        privacyImage.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        rateImage.setOnClickListener(this);

        // The pro view is passed alongside the list, as in SkipActivity's loadAppList call.
        AppListLoader.loadStartAppList(context, findViewById(R.id.list), findViewById(R.id.pro));

        // Runs on each onCreate, including when the activity is recreated. StartActivity is not
        // finished, so back from QurekaActivity returns here.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                startActivity(new Intent(context, QurekaActivity.class));
            }
        }, 2000);
        // The start icon animates at once, while the other four wait for their delays below.
        startImage.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.h_ad_shake));
        AdsHelper.getInstance(context).loadNativeAd(findViewById(R.id.Admob_Native), AdsHelper.mopubNative, AdsHelper.admobNative);

        // The four reveals run at 300, 500, 700 and 900 ms, 200 ms apart, so the icons appear in
        // the order rate, more, share, privacy.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // The view is made visible before its animation starts, because an animation on a
                // view that is not VISIBLE is not drawn.
                rateImage.setVisibility(View.VISIBLE);
                rateImage.startAnimation(AnimationUtils.loadAnimation(context, R.anim.h_ad_anim_1));
            }
        }, 300);

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                moreImage.setVisibility(View.VISIBLE);
                moreImage.startAnimation(AnimationUtils.loadAnimation(context, R.anim.h_ad_anim_2));
            }
        }, 500);

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                shareImage.setVisibility(View.VISIBLE);
                shareImage.startAnimation(AnimationUtils.loadAnimation(context, R.anim.h_ad_anim_3));
            }
        }, 700);

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                privacyImage.setVisibility(View.VISIBLE);
                privacyImage.startAnimation(AnimationUtils.loadAnimation(context, R.anim.h_ad_anim_4));
            }
        }, 900);


    }
}
