/*
 * Load callback that hands a loaded ad to its AppOpenManager, then reports success or the failure
 * message to the manager's Callback.
 */
package ads.startup;

import com.draledor.starvijayliveserialsapp4.adsdk.AppOpenManager;

/**
 * Keeps a loaded App Open ad in its manager and reports the load result to the callback.
 */
public class AppOpenLoadCallback extends e.e.b.a.a.u.a.a_2 {
    public final AppOpenManager manager;
    public final AppOpenManager.Callback callback;

    public AppOpenLoadCallback(AppOpenManager manager, AppOpenManager.Callback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(e.e.b.a.a.u.a ad) {
        // Stored before notifying, so a callback that calls showAdIfAvailable finds the ad.
        manager.appOpenAd = ad;
        callback.onSuccess();
    }

    @Override
    public void onAdFailedToLoad(e.e.b.a.a.m error) {
        callback.onFailure(error.getMessage());
    }
}
