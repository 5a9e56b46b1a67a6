/*
 * Process-wide holders for the promo lists: three adapters that screens share through static
 * fields, one Volley queue created on first use, and a check for an active network connection.
 */
package ads.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import ads.banner.CardAdapter;
import ads.banner.RatingAdapter;
import ads.banner.SliderAdapter;

/**
 * The promo lists' adapters, shared by the screens that show them, the connection check they
 * are filled behind, and the one request queue that fetches them and the config.
 */
public class AdUtils {
    public static CardAdapter cardAdapter;
    public static SliderAdapter sliderAdapter;
    public static RatingAdapter ratingAdapter;
    public static RequestQueue requestQueue;

    /**
     * The first call builds the queue from its argument's application context. Every later call
     * returns that same queue and ignores the context it is given.
     */
    public static RequestQueue requestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the manager returns null, which counts as not connected.
        return info != null && info.isConnected();
    }
}
