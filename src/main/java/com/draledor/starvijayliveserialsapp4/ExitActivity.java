/*
 * Exit screen that lists other apps in a recycler and a slider, and asks for confirmation before
 * leaving. The back key does not leave; it slides the exit dialog into view. The yes and more
 * buttons store their destination in nextIntent, then ask AdsHelper to show an interstitial, and
 * the destination starts from the close callback. The no button hands control to the back
 * dispatcher.
 */
package com.draledor.starvijayliveserialsapp4;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;

import ads.startup.AdsHelper;
import app.more.apps.list.MoreAppsLoader;
import app.promo.apps.ui.AppListLoader;

public class ExitActivity extends AppCompatActivity {
    public Context context = this;
    /**
     * Shared by the yes and more handlers. Each press overwrites it before the interstitial, so
     * the close callback starts whichever destination was chosen last.
     */
    public Intent nextIntent;
    public FrameLayout exitDialog;

    @Override
    public void onBackPressed() {
        // Back only reveals the exit dialog with the slide animation and does not call super, so
        // the activity stays open.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.s_exit_bottom_to_left);
        exitDialog.setAnimation(animation);

        exitDialog.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        exitDialog = findViewById(R.id.exit_dialog);
        RecyclerView recyclerView1 = findViewById(R.id.moreappdata1);
        ProgressBar proBar = findViewById(R.id.pro);
        // The more-apps list and the slider are loaded as soon as their views are found, and the
        // progress bar is handed to the list loader.
        MoreAppsLoader.loadMoreApps(context, recyclerView1, proBar);

        LoopingViewPager viewPager = findViewById(R.id.viewpager);
        AppListLoader.loadSlider(context, viewPager);

        findViewById(R.id.exit_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);

                v.startAnimation(myAnim);
                // Goes straight to the back dispatcher, skipping this activity's own onBackPressed
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        findViewById(R.id.exit_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);

                v.startAnimation(myAnim);
                // ThankYouActivity starts only from the close callback, after the interstitial
                // step, and this activity is not finished here.
                nextIntent = new Intent(ExitActivity.this, ThankYouActivity.class);
                AdsHelper.getInstance(context).showInterstitial(ExitActivity.this, AdsHelper.mopubInter1, AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(nextIntent);
                    }
                });

            }
        });

        findViewById(R.id.exit_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);

                v.startAnimation(myAnim);
                // Same flow as the yes button, but with the second interstitial key and
                // MoreActivity as the target.
                nextIntent = new Intent(ExitActivity.this, MoreActivity.class);
                AdsHelper.getInstance(context).showInterstitial(ExitActivity.this, AdsHelper.mopubInter2, AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        startActivity(nextIntent);
                    }
                });
            }
        });

    }
}
