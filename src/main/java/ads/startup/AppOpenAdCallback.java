/*
 * The load callback for the App Open ad that ends the wait at startup. Whether the load succeeds
 * or fails, it sets appOpenLoadFinished on the activity. If configReady is already set, it calls
 * showAdIfAvailable and then calls the listener's onComplete whatever the show result is. If
 * configReady is not set, nothing more happens here.
 */
package ads.startup;

import android.util.Log;

import com.draledor.starvijayliveserialsapp4.adsdk.ADS_Activity;
import com.draledor.starvijayliveserialsapp4.adsdk.AppOpenManager;

public class AppOpenAdCallback implements AppOpenManager.Callback {
    public final ADS_Activity activity;
    public final StartupListener listener;

    public AppOpenAdCallback(ADS_Activity activity, StartupListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {

        Log.d("Workingdone", "17");
        // The flag is set before the check, so whichever of this callback and
        // AppOpenStartupCallback runs second does the showing.
        activity.appOpenLoadFinished = true;
        if (activity.configReady) {
            activity.appOpenManager.showAdIfAvailable(new AppOpenManager.Callback() {
                @Override
                public void onSuccess() {
                    Log.d("Workingdone", "13");
                    listener.onComplete();
                }

                @Override
                public void onFailure(String s) {
                    Log.d("Workingdone", "12");
                    listener.onComplete();
                }
            });
        }
    }

    @Override
    public void onFailure(String s) {
        Log.d("Workingdone", "16");
        // A failed load still offers the ad for showing. showAdIfAvailable reports its own
        // outcome, and both outcomes continue startup.
        activity.appOpenLoadFinished = true;
        if (activity.configReady) {
            activity.appOpenManager.showAdIfAvailable(new AppOpenManager.Callback() {
                @Override
                public void onSuccess() {
                    Log.d("Workingdone", "11");
                    listener.onComplete();
                }

                @Override
                public void onFailure(String s) {
                    Log.d("Workingdone", "10");
                    listener.onComplete();
                }
            });
        }
    }
}
