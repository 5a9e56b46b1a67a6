/*
 * Loads the more-apps list into one container and, alongside it, fetches the moreApp address with
 * Volley. The response is handed to PagerAdResponse together with the looping pager and the
 * progress bar.
 */
package com.draledor.starvijayliveserialsapp4;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.asksira.loopingviewpager.LoopingViewPager;

import androidx.appcompat.app.AppCompatActivity;

import ads.banner.PagerAdResponse;
import ads.banner.PagerErrorListener;
import ads.common.AdUtils;
import ads.startup.AdsHelper;
import app.more.apps.list.MoreAppsLoader;
import com.android.volley.toolbox.StringRequest;

/**
 * Shows the more-apps list and fills a looping pager with content fetched from moreApp.
 */
public class MoreActivity extends AppCompatActivity {
    public Context context = this;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must run before either loader, because both look up their views by id.
        setContentView(R.layout.activity_more);
        MoreAppsLoader.loadMoreApps(context, findViewById(R.id.moreappdata1), findViewById(R.id.pro));
        LoopingViewPager viewPager = findViewById(R.id.viewpager);
        // The same R.id.pro view is passed to both loaders.
        ProgressBar progressBar = findViewById(R.id.pro);
        // request for the pager content, queued on the app's request queue
        StringRequest request = new StringRequest(AdsHelper.moreApp, new PagerAdResponse(context, progressBar, viewPager), new PagerErrorListener());
        AdUtils.requestQueue(context).add(request);
    }
}
