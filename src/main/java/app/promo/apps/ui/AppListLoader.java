/*
 * The two list loaders send one GET for AdsHelper.moreApp on the shared Volley queue, so they need
 * the config loaded first. AdsLoadListener receives the body together with the grid and progress
 * bar. The slider needs neither network nor config: it uses three bundled drawables and the
 * slider_titles string array.
 */
package app.promo.apps.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;
import com.asksira.loopingviewpager.LoopingViewPager;
import com.draledor.starvijayliveserialsapp4.R;

import ads.banner.AdsErrorListener;
import ads.banner.AdsLoadListener;
import ads.banner.ImageSliderAdapter;
import ads.common.AdUtils;
import ads.startup.AdsHelper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Fills the promoted app grid from the config's more_app list, and the slider from the app's own
 * slides.
 */
public class AppListLoader {
    public static void loadAppList(Context context, RecyclerView recyclerView, ProgressBar progressBar) {
        AdUtils.requestQueue(context).add(new StringRequest(AdsHelper.moreApp, new AdsLoadListener(context, progressBar, recyclerView), new AdsErrorListener()));
    }

    /**
     * Sends exactly the same request as loadAppList.
     */
    public static void loadStartAppList(Context context, RecyclerView recyclerView, ProgressBar progressBar) {
        loadAppList(context, recyclerView, progressBar);
    }

    public static void loadSlider(Context context, LoopingViewPager pager) {
        ArrayList<Drawable> drawables = new ArrayList<>();
        for (int slide : new int[]{R.drawable.slide1, R.drawable.slide2, R.drawable.slide3}) {
            drawables.add(ContextCompat.getDrawable(context, slide));
        }
        // Arrays.asList gives a fixed-size List, so its items are copied into the ArrayList that
        // titles is declared as.
        ArrayList<String> titles = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.slider_titles)));
        pager.setAdapter(new ImageSliderAdapter(context, drawables, titles, true));
    }
}
