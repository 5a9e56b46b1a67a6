package ads.banner;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Ignores Volley errors from the list ad request, so the RecyclerView stays unchanged.
 */
public final class RecyclerErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
