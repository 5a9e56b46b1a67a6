package ads.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ads.banner.CardAdapter;
import ads.banner.RatingAdapter;
import ads.banner.SliderAdapter;

/**
 * The promo lists' adapters, shared by the screens that show them, and the connection check they
 * are filled behind.
 */
public class AdUtils {
    public static CardAdapter cardAdapter;
    public static SliderAdapter sliderAdapter;
    public static RatingAdapter ratingAdapter;

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
