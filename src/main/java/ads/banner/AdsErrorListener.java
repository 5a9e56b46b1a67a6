/*
 * Volley error callback that ignores every failure: no state changes, nothing is logged.
 */
package ads.banner;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AdsErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
