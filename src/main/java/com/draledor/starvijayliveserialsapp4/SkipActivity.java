/*
 * Fills the rvApplist list, with the pro view passed alongside it, and the viewpager slider
 * through AppListLoader. Tapping iv_create animates the button and opens LoginActivity.
 */
package com.draledor.starvijayliveserialsapp4;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import app.promo.apps.ui.AppListLoader;
import androidx.appcompat.app.AppCompatActivity;

public class SkipActivity extends AppCompatActivity {

    /**
     * Set in the constructor to this activity, so the listener below can build intents from it.
     */
    public Context context;

    public SkipActivity() {
        context = this;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_skip);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppListLoader.loadAppList(context, findViewById(R.id.rvApplist), findViewById(R.id.pro));
        AppListLoader.loadSlider(context, findViewById(R.id.viewpager));
        findViewById(R.id.iv_create).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // This activity is not finished, so pressing back in LoginActivity returns here.
                Intent intent = new Intent(context, LoginActivity.class);
                startActivity(intent);
            }
        });
    }
}
