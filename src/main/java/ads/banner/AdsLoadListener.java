/*
 * Turns a Volley string response into a three-column grid of ad cards. The "ad1" array under the
 * JSON root is read into parallel lists of image path, name and link. Those lists become a new
 * CardAdapter, stored in the shared AdUtils.cardAdapter and set on the given RecyclerView. The
 * context, progress bar and list view come in through the constructor and are used only when
 * Volley delivers the response.
 */
package ads.banner;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.common.AdUtils;
import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdsLoadListener implements Response.Listener {
    public final Context context;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public AdsLoadListener(final Context context, final ProgressBar progressBar, final RecyclerView recyclerView) {
        this.context = context;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onResponse(Object oResponse) {
        // The listener expects a String body; any other response type fails this cast with a
        // ClassCastException, which the JSONException catch does not cover.
        final String response = (String) oResponse;
        try {
            JSONObject jsonRootObject = new JSONObject(response);
            JSONArray jsonArray = jsonRootObject.getJSONArray("ad1");

            final ArrayList<String> images = new ArrayList<>();
            final ArrayList<String> name = new ArrayList<>();
            final ArrayList<String> link = new ArrayList<>();
            final ArrayList<String> banner = new ArrayList<>();

            // An empty "ad1" array leaves the list view untouched and the progress bar as it was.
            if (jsonArray.length() != 0) {
                // When offline, the lists stay empty, so the adapter built below reports zero
                // items and the progress bar stays visible.
                if (AdUtils.isConnected(context)) {
                    progressBar.setVisibility(View.GONE);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Each entry needs all four keys, with case as written, such as ads_Link;
                        // a missing one throws JSONException, which ends the parse before any
                        // adapter is set.
                        String image_path = jsonObject.getString("image_path");
                        String ads_name = jsonObject.getString("ads_name");
                        String ads_link = jsonObject.getString("ads_Link");
                        String ads_banner = jsonObject.getString("banner");
                        images.add(image_path);
                        name.add(ads_name);
                        link.add(ads_link);
                        banner.add(ads_banner);
                    }
                }
                recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                AdUtils.cardAdapter = new CardAdapter(context, images, name, link);
                recyclerView.invalidate();
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(AdUtils.cardAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
