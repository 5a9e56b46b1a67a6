/*
 * Launch screen that animates the logo and app name and initialises Audience Network. If a network
 * is active, it fetches a remote config with an uncached Volley GET to configUrl. One
 * StartupCallback goes to both the response handler and the failure listener. Its
 * showInstallDialog shows a non-cancelable install prompt for another app link. Its onNoUpdate
 * moves on to SkipActivity after a delay, showing an interstitial first unless
 * AdsHelper.isFirstLaunch is set. With no network the retry view appears instead, and its button
 * opens system Settings. The delayed moves go through the handler field, which onDestroy clears.
 */
package com.draledor.starvijayliveserialsapp4;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.draledor.starvijayliveserialsapp4.adsdk.ADS_Activity;

import app.startup.common.InstallClickListener;
import ads.common.AdUtils;
import ads.startup.AdFailureListener;
import ads.startup.AdsHelper;
import ads.startup.ConfigResponseHandler;
import app.startup.common.ads.StartupCallback;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

public class SplashActivity extends ADS_Activity {

    /**
     * Made visible only when no connected network is found.
     */
    public RelativeLayout retryView;
    public Button retryButton;
    public RelativeLayout splashLayout;
    public Context context;
    // Holds the delayed move to SkipActivity, so that leaving the splash cancels it.
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // Assigned here rather than in a constructor, before any callback that starts SkipActivity
        // reads it.
        context = this;
        findViewById(R.id.logo).startAnimation(AnimationUtils.loadAnimation(this, R.anim.s_splash_logo));
        findViewById(R.id.iv_text_appname).startAnimation(AnimationUtils.loadAnimation(this, R.anim.s_splash_app_name));
        splashLayout = findViewById(R.id.splash);
        splashLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in));
        // Initialised before the config request, so Audience Network is set up before any later ad
        // call.
        AudienceNetworkAds.initialize(context);
        retryButton = findViewById(R.id.retry_buttton);
        retryView = findViewById(R.id.retry_view);

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the user to system Settings to turn on a network, using request code 0.
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
            }
        });
        // True for any active, connected network.
        boolean isConnected = false;
        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // below comes first.
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network counts only if it is both connected and available. A network that is present
        // but still connecting leaves isConnected false.
        if (netInfo != null && netInfo.isConnected() && netInfo.isAvailable()) {
            isConnected = true;
        }

        if (isConnected) {

            StartupCallback startupCallback = new StartupCallback() {
                @Override
                public void showInstallDialog(final String newAppLink) {

                    final Dialog dialog = new Dialog(SplashActivity.this);
                    // Back presses and outside taps do not close the dialog; the install text is
                    // the only control wired here.
                    dialog.setCancelable(false);
                    View dialogView = getLayoutInflater().inflate(R.layout.installnewappdialog, null);
                    dialog.setContentView(dialogView);
                    TextView textView = dialogView.findViewById(R.id.update);
                    textView.setText("Install Now");
                    ((TextView) dialogView.findViewById(R.id.txt_title)).setText("Install our new app now and enjoy");
                    ((TextView) dialogView.findViewById(R.id.txt_decription)).setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
                    // The link passed to showInstallDialog goes to InstallClickListener, which
                    // handles the tap.
                    textView.setOnClickListener(new InstallClickListener(SplashActivity.this, newAppLink));
                    // create() is called first only on Android 5.0 (Lollipop) and later, and
                    // show() runs on every version.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        dialog.create();
                    }
                    dialog.show();
                    Window window = dialog.getWindow();
                    // Set after show() so they apply to the window that show() created.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // A transparent window, so only the inflated layout's own background is visible.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }

                @Override
                public void onNoUpdate() {

                    // On a first launch the splash waits 2000 ms and goes straight to SkipActivity
                    // with no interstitial. On later launches it waits 7000 ms and shows an
                    // interstitial first.
                    if (AdsHelper.isFirstLaunch) {
                        handler.postDelayed(new Runnable() {


                            @Override
                            public void run() {
                                startActivity(new Intent(context, SkipActivity.class));
                                // Finishing the splash removes it from the back stack, so back
                                // from SkipActivity does not return here.
                                finish();
                            }
                        }, 2000);
                    } else {
                        handler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                // Here the move to SkipActivity runs only in onClose, after the
                                // interstitial's close callback fires.
                                AdsHelper.getInstance(context).showInterstitial(SplashActivity.this, AdsHelper.mopubInter1, AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                                    @Override
                                    public void onClose() {
                                        startActivity(new Intent(context, SkipActivity.class));
                                        finish();
                                    }
                                });

                            }
                        }, 7000);
                    }

                }

            };
            // Stored in a static field on AdsHelper before the request is queued, so the
            // preferences are in place when the response is delivered on the main thread.
            AdsHelper.preferences = getSharedPreferences("MyPref",Context.MODE_PRIVATE);
            RequestQueue requestQueue = AdUtils.requestQueue(this);
            // The activity is passed three times and startupCallback twice; the failure listener
            // receives the same callback as the response handler.
            Request request = new StringRequest(Request.Method.GET, configUrl, new ConfigResponseHandler(this, startupCallback, this, this,startupCallback), new AdFailureListener(this, startupCallback));
            // With caching off, Volley fetches the config on every launch instead of reusing a
            // stored response.
            request.setShouldCache(false);
            requestQueue.add(request);
            retryView.setVisibility(View.GONE);
        } else {
            retryView.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onDestroy() {
        // A null token removes every pending runnable and message on this handler, so a queued
        // 2000 ms or 7000 ms move cannot start SkipActivity after the splash is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
