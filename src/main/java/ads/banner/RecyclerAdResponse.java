/*
 * A Volley success listener that parses the same "ad1" payload as PagerAdResponse and shows it in
 * a RecyclerView as a single column. The image paths, titles and links become a RatingAdapter.
 * That adapter is stored in the static AdUtils.ratingAdapter field and attached to the list. A
 * parse failure is printed and leaves the list untouched.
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

public final class RecyclerAdResponse implements Response.Listener {
    public final Context context;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public RecyclerAdResponse(Context context, ProgressBar progressBar, RecyclerView recyclerView) {
        this.context = context;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onResponse(Object item) {

        String json = (String) item;
        try {
            JSONObject object1 = new JSONObject(json);
            // A missing "ad1" key throws a JSONException, which is caught below, and the
            // RecyclerView keeps its current layout and adapter.
            JSONArray array1 =  object1.getJSONArray("ad1");

            ArrayList<String> images = new ArrayList<>();
            ArrayList<String> title = new ArrayList<>();
            ArrayList<String> adlink = new ArrayList<>();
            ArrayList<String> slideimage = new ArrayList<>();

            // An empty array skips all view setup, so any adapter from an earlier response stays
            // in place.
            if((array1.length() !=0)) {
                if (AdUtils.isConnected(context)) {
                    progressBar.setVisibility(View.GONE);
                    // The lists fill only when connected. Offline, the progress bar stays visible
                    // and the adapter is built over empty lists. An entry missing any of the four
                    // keys aborts the whole response.
                    for (int j = 0; j < array1.length(); j++) {
                        JSONObject object = array1.getJSONObject(j);
                        String img = object.getString("image_path");
                        String adstitle = object.getString("ads_name");
                        String adslink = object.getString("ads_Link");
                        String adsslide = object.getString("banner");
                        images.add(img);
                        title.add(adstitle);
                        adlink.add(adslink);
                        slideimage.add(adsslide);
                    }
                }

                // A span count of 1 makes the grid lay items out as a single vertical column.
                recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
                AdUtils.ratingAdapter = new RatingAdapter(context, images, title, adlink);
                recyclerView.invalidate();
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                // The adapter is set after the layout manager and the animator, so the first
                // layout uses both.
                recyclerView.setAdapter(AdUtils.ratingAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
