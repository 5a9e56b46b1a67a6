/*
 * Shows one title and description pair chosen by the "pos" extra, loads a native ad and a banner,
 * and reads the description aloud with text-to-speech. The extra is parsed as an int and used as
 * the same index into titleIds and descIds, so both arrays must keep the same length and matching
 * order. The speech button switches between speaking and stopping based on its own label text, and
 * the utterance listener puts the label back when speech ends or fails. The TextToSpeech engine is
 * created at the end of onCreate and stopped or shut down in the lifecycle callbacks. Qureka opens
 * the URL held by AdsHelper in a custom tab.
 */
package com.draledor.starvijayliveserialsapp4;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import ads.startup.AdsHelper;

import java.util.HashMap;
import java.util.Locale;

public class DetailsActivity extends AppCompatActivity {
    public TextView titleView;
    public TextView descView;
    /**
     * Holds the raw string extra, and it is parsed again each time it is used as an index.
     */
    public String position;
    public Context context = this;
    public Button speechButton;
    /**
     * Title string ids, indexed by the parsed "pos" value, where index i pairs with index i in
     * descIds. There are 23 entries, so valid positions run from "0" to "22", and LiveTvActivity
     * sends 11 to 18.
     */
    public int titleIds[] = new int[]{
            R.string.circlen,
            R.string.tufirman,
            R.string.reportern,
            R.string.Escanern,
            R.string.Racern,
            R.string.a,
            R.string.b,
            R.string.c,
            R.string.d,
            R.string.e,
            R.string.f,
            R.string.hotstar,
            R.string.Voot,
            R.string.Sony,
            R.string.Zee5,
            R.string.WeTv,
            R.string.zeecinema,
            R.string.Colors,
            R.string.Lifeok,
            R.string.abp,
            R.string.Aajtak,
            R.string.india,
            R.string.ddnews
    };
    /**
     * Description string ids in the same order as titleIds. The text these resolve to is what the
     * speech button reads aloud.
     */
    public int descIds[] = new int[]{
            R.string.circle,
            R.string.tufirma,
            R.string.reporter,
            R.string.Escaner,
            R.string.Racer,
            R.string.aa,
            R.string.bb,
            R.string.cc,
            R.string.dd,
            R.string.ee,
            R.string.ff,
            R.string.hotstar1,
            R.string.Voot1,
            R.string.Sony1,
            R.string.Zee51,
            R.string.WeTv1,
            R.string.zeecinema1,
            R.string.Colors1,
            R.string.Lifeok1,
            R.string.abp1,
            R.string.Aajtak1,
            R.string.india1,
            R.string.ddnews1
    };
    /**
     * Assigned only at the end of onCreate. The init callback sets US English only when setup did
     * not report ERROR.
     */
    public TextToSpeech tts;
    /**
     * Replaced on every speak request, and the utterance callbacks dismiss whichever dialog this
     * field holds when they run.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        titleView = findViewById(R.id.tvTitle);
        descView = findViewById(R.id.txtDesc);
        speechButton = findViewById(R.id.btnSpeech);

        ViewGroup adContainer = findViewById(R.id.Admob_Native);
        // Both ad slots are requested before the intent is read, so a bad "pos" extra fails only
        // after the ad loads have been asked for.
        AdsHelper.getInstance(context).loadNativeAd(adContainer, AdsHelper.mopubNative, AdsHelper.admobNative);

        ViewGroup bannerContainer = findViewById(R.id.banner_container1);
        AdsHelper.getInstance(context).loadBanner(bannerContainer, AdsHelper.mopubBanner, AdsHelper.admobBanner);

        Intent intent = getIntent();
        position = intent.getStringExtra("pos");
        // A null or non-numeric extra throws NumberFormatException here, and a number outside 0 to
        // 22 throws ArrayIndexOutOfBoundsException. For "13" the title is R.string.Sony and the
        // description is R.string.Sony1.
        titleView.setText(titleIds[Integer.parseInt(position)]);
        descView.setText(descIds[Integer.parseInt(position)]);


        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        speechButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);

                v.startAnimation(myAnim);
                // The button label serves as the toggle state, and "Stop" means speech was
                // started. The comparison ignores case.
                if (speechButton.getText().toString().equalsIgnoreCase("Stop")) {
                    if (tts != null) {
                        speechButton.setText("Voice");
                        tts.stop();
                        return;

                    }
                }

                // A fresh progress dialog stays up until the engine reports that the utterance
                // started, failed or finished.
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("Please wait");
                progressDialog.show();

                // The listener is set again on every press. Each callback dismisses the dialog,
                // and the error and done callbacks also restore the "Voice" label.
                tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {

                    @Override
                    public void onStart(String arg0) {

                        progressDialog.dismiss();

                    }

                    @Override
                    public void onError(String arg0) {

                        progressDialog.dismiss();
                        speechButton.setText("Voice");

                    }

                    @Override
                    public void onDone(String arg0) {
                        progressDialog.dismiss();
                        speechButton.setText("Voice");

                    }
                });

                HashMap<String, String> hashMap = new HashMap<>();
                // The engine reports progress to the listener above only for utterances that carry
                // an utteranceId entry in the params map.
                hashMap.put("utteranceId", "");
                // QUEUE_FLUSH drops anything still queued, so a new press restarts from the start
                // of the description.
                tts.speak(descView.getText().toString(), TextToSpeech.QUEUE_FLUSH, hashMap);

                // The label is set right after speak is queued, before any callback runs, so the
                // next press takes the stop branch.
                speechButton.setText("Stop");


            }
        });

        // Built last in onCreate, while onInit runs later, once the engine has finished setting
        // up.
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    tts.setLanguage(Locale.US);
                }
            }
        });

    }

    @Override
    public void onPause() {
        // Speech stops when the page is left; the engine is kept for a return and released in
        // onDestroy.
        if (tts != null) {
            tts.stop();
            super.onPause();
        }
    }

    @Override
    public void onDestroy() {
        if (tts != null) {
            // Stopping comes first so that current speech ends, and shutdown then releases the
            // engine's resources.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (tts != null) {
            // The engine is released before the default back handling finishes the activity.
            tts.stop();
            tts.shutdown();
            super.onBackPressed();
        }

    }

    public void Qureka(View view) {
        // Animates the pressed view and then assembles a view intent carrying custom tab extras,
        // finally launching the AdsHelper.qureka URL.
        final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);

        view.startAnimation(myAnim);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        d.d.a.a builder = new d.d.a.a();
        // OR-ing with 0xff000000 forces the alpha byte to full. A colour parsed from "#80123456"
        // (0x80123456) becomes 0xFF123456, and an already opaque colour is unchanged.
        builder.a = Color.parseColor(getString(R.color.colorPrimary)) | 0xff000000;
        intent.putExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, CustomTabsIntent.SHOW_PAGE_TITLE);
        Bundle bundle;
        // The intent was just created and only holds the title extra, so this branch always runs
        // and adds the session key with a null binder.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        intent.putExtra(CustomTabsIntent.EXTRA_ENABLE_INSTANT_APPS, true);
        Integer toolbarColor = builder.a;
        // The toolbar colour goes in through its own bundle, which is then merged into the
        // intent's extras.
        bundle = new Bundle();
        if (toolbarColor != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        intent.putExtras(bundle);
        intent.putExtra(CustomTabsIntent.EXTRA_SHARE_STATE, CustomTabsIntent.SHARE_STATE_DEFAULT);
        d.d.a.d_2 customTabsIntent = new d.d.a.d_2(intent, null);
        // Restricts the launch to Chrome when it is installed; otherwise another browser opens it.
        if (getPackageManager().getLaunchIntentForPackage("com.android.chrome") != null) {
            customTabsIntent.a_4.setPackage("com.android.chrome");
        }
        String url = AdsHelper.qureka;
        // Nothing opens while AdsHelper.qureka is null.
        if (url != null) {
            customTabsIntent.a(context, Uri.parse(url));
        }
    }
}
