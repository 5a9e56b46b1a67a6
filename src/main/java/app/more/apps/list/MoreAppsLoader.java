/*
 * Sends one GET for the config's more_app URL through the shared queue. RecyclerAdResponse gets
 * the body along with the recycler view and progress bar, and errors go to RecyclerErrorListener.
 * AdsHelper.moreApp must already hold the config's value.
 */
package app.more.apps.list;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;

import ads.banner.RecyclerAdResponse;
import ads.banner.RecyclerErrorListener;
import ads.common.AdUtils;
import ads.startup.AdsHelper;

/**
 * Fills the rated list of more apps from the config's more_app list.
 */
public class MoreAppsLoader {
    public static void loadMoreApps(Context context, RecyclerView recyclerView, ProgressBar progressBar) {
        AdUtils.requestQueue(context).add(new StringRequest(AdsHelper.moreApp, new RecyclerAdResponse(context, progressBar, recyclerView), new RecyclerErrorListener()));
    }
}
