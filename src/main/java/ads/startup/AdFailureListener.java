/*
 * When the config request fails, logs a step marker and calls the listener's onComplete, so
 * startup goes on without a fresh config. The activity argument is not kept.
 */
package ads.startup;

import android.util.Log;

import com.draledor.starvijayliveserialsapp4.adsdk.ADS_Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class AdFailureListener implements Response.ErrorListener {

    public AdFailureListener(ADS_Activity activity, StartupListener listener) {
        this.listener = listener;
    }

    public final StartupListener listener;

    @Override
    public void onErrorResponse(VolleyError error) {

        Log.d("Workingdone", "8");
        listener.onComplete();
    }
}
