/*
 * A Volley success listener that turns an ad JSON payload into a looping banner pager. onResponse
 * reads the "ad1" array and builds four parallel string lists, one entry per ad. It creates a card
 * adapter and a slider adapter over those lists and stores both in static AdUtils fields, but only
 * the slider adapter is set on the pager. The progress bar is hidden only when AdUtils.isConnected
 * reports a connection.
 */
package ads.banner;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.asksira.loopingviewpager.LoopingViewPager;

import ads.common.AdUtils;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PagerAdResponse implements Response.Listener {

    public final Context context;
    public final ProgressBar progressBar;
    public final LoopingViewPager pager;

    public PagerAdResponse(Context context, ProgressBar progressBar, LoopingViewPager pager) {
        this.context = context;
        this.progressBar = progressBar;
        this.pager = pager;
    }

    @Override
    public void onResponse(Object item) {

        String json = (String) item;
        try {
            JSONObject object1 = new JSONObject(json);
            // getJSONArray throws a JSONException when "ad1" is absent or is not an array. The
            // catch below absorbs it and leaves the pager as it was.
            JSONArray array1 =  object1.getJSONArray("ad1");

            ArrayList<String> images = new ArrayList<>();
            ArrayList<String> title = new ArrayList<>();
            ArrayList<String> adlink = new ArrayList<>();
            ArrayList<String> slideimage = new ArrayList<>();

            // An empty array leaves the pager and both static adapters unchanged.
            if((array1.length() !=0)) {
                if (AdUtils.isConnected(context)) {
                    progressBar.setVisibility(View.GONE);
                    // The lists fill only when connected; offline, the adapters below are built
                    // over zero items. Every entry must carry all four keys, or getString throws
                    // and nothing is set.
                    for (int j = 0; j < array1.length(); j++) {
                        JSONObject object = array1.getJSONObject(j);
                        String img = object.getString("image_path");
                        String adstitle = object.getString("ads_name");
                        String adslink = object.getString("ads_Link");
                        String adsslide = object.getString("banner");
                        images.add(img);
                        title.add(adstitle);
                        adlink.add(adslink);
                        // Each pass adds to all four lists, so index i means the same ad in each
                        // list.
                        slideimage.add(adsslide);
                    }
                }
                AdUtils.cardAdapter = new CardAdapter(context, images, title, adlink);
                pager.setClipToPadding(false);
                // With a padding of 50 px on each side and clipping off, the neighbouring slides
                // show at the pager's edges.
                pager.setPadding(50, 0,50, 0);
                AdUtils.sliderAdapter = new SliderAdapter(context, slideimage, title, adlink, true);
                pager.setAdapter(AdUtils.sliderAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
