/*
 * Runs after the config is stored and decides whether startup waits for an App Open ad. It reads
 * the stored App Open flag and id from preferences. If both are set and the device is online, it
 * either shows an ad that has already loaded, or sets configReady and starts a load whose
 * AppOpenAdCallback shows the ad. Offline, or with the flag off or the id empty, it calls the
 * start listener's onComplete at once. The activity's appOpenLoadFinished and configReady flags
 * are shared with AppOpenAdCallback, so the ad is shown by whichever side finishes second.
 */
package ads.startup;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.zzbdp;
import com.google.android.gms.internal.ads.zzbdv;
import com.draledor.starvijayliveserialsapp4.adsdk.ADS_Activity;
import com.draledor.starvijayliveserialsapp4.adsdk.AppOpenManager;

import e.e.b.a.e.a.cp;
import e.e.b.a.e.a.dj;
import e.e.b.a.e.a.g30;
import e.e.b.a.e.a.gq;
import e.e.b.a.e.a.jp;
import e.e.b.a.e.a.lp;
import e.e.b.a.e.a.qo;
import e.e.b.a.e.a.sr;
import e.e.b.a.e.a.tr;

public class AppOpenStartupCallback implements StartupListener {
    public final ConfigResponseHandler configHandler;

    public AppOpenStartupCallback(ConfigResponseHandler configHandler) {
        this.configHandler = configHandler;
    }

    @Override
    public void onComplete() {


        Log.d("Workingdone", "0");
        // The defaults false and "" skip the App Open step whenever ConfigResponseHandler has not
        // stored these keys.
        boolean appOpenAdStatus = AdsHelper.preferences.getBoolean("app_AppOpenAdStatus", false);
        String appOpenId = AdsHelper.preferences.getString("AppOpenID", "");

        if (appOpenAdStatus && !appOpenId.isEmpty()) {
            ConnectivityManager manager=
                    (ConnectivityManager)configHandler.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when no network is active, and that case counts as
            // offline here.
            NetworkInfo info=manager.getActiveNetworkInfo();
            boolean isOnline =(info!=null && info.isConnected());

            if (isOnline){
                // the App Open ad has already finished loading, so show it now
                if (configHandler.activity.appOpenLoadFinished) {
                    Log.d("Workingdone", "2");
                    // Both show outcomes call onComplete, so an ad that is missing or fails to
                    // show does not hold up startup.
                    configHandler.activity.appOpenManager.showAdIfAvailable(new AppOpenManager.Callback() {
                        @Override
                        public void onSuccess() {


                            Log.d("Workingdone", "3");
                            configHandler.startListener.onComplete();
                        }

                        @Override
                        public void onFailure(String s) {
                            Log.d("Workingdone", "4");
                            configHandler.startListener.onComplete();
                        }
                    });
                    // otherwise mark the config as ready and load the App Open ad, which is shown once loaded
                } else {
                    Log.d("Workingdone", "5");
                    // configReady has to be set before the load starts, because AppOpenAdCallback
                    // checks it when the load ends to decide whether to show the ad.
                    configHandler.activity.configReady = true;
                    if (appOpenAdStatus) {
                        Log.d("Workingdone", "6");
                        ADS_Activity activity = configHandler.activity;
                        Activity adActivity = configHandler.adActivity;
                        StartupListener listener = configHandler.startListener;
                        // A new AppOpenManager, built on adActivity, replaces any manager the
                        // activity already held.
                        activity.appOpenManager = new AppOpenManager(adActivity);
                        Log.d("Workingdone", "15");
                        AppOpenManager appOpenManager = activity.appOpenManager;
                        AppOpenAdCallback adCallback = new AppOpenAdCallback(activity, listener);
                        // When the manager already reports an available ad, no request is sent
                        // from this branch.
                        if (!appOpenManager.isAdAvailable()) {
                            // adCallback reaches the request through this stored load callback,
                            // which is read back below and passed to the loader.
                            appOpenManager.loadCallback = new AppOpenLoadCallback(appOpenManager, adCallback);
                            Activity context = appOpenManager.currentActivity;
                            String adUnitId = AppOpenManager.adUnitId;
                            // request with a registered test device
                            sr requestBuilder = new sr();
                            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                            tr request = new tr(requestBuilder);
                            e.e.b.a.a.u.a.a_2 loadCallback = appOpenManager.loadCallback;
                            d.s.b.a.x0.a.h(context, "Context cannot be null.");
                            d.s.b.a.x0.a.h(adUnitId, "adUnitId cannot be null.");
                            g30 adapterCreator = new g30();
                            qo requestFactory = qo.a;
                            // A RemoteException is caught and passed with its message to n2.
                            // Nothing else continues startup from this branch.
                            try {
                                zzbdp sizeParcel = zzbdp.d();
                                jp clientApi = lp.f.b;
                                gq loader = (gq) new cp(clientApi, context, sizeParcel, adUnitId, adapterCreator).d(context, false);
                                zzbdv orientationParcel = new zzbdv(1);
                                // When d returns null, no request is sent and no load callback
                                // follows.
                                if (loader != null) {
                                    loader.l2(orientationParcel);
                                    loader.v1(new dj(loadCallback, adUnitId));
                                    loader.Y(requestFactory.a(context, request));
                                }
                            } catch (RemoteException e1) {
                                e.e.b.a.b.i.d_2.n2("#007 Could not call remote method.", e1);
                            }
                        }
                    } else {
                        Log.d("Workingdone", "7");
                        configHandler.fallbackListener.onComplete();
                    }
                }

            } else {
                // Offline, startup continues without the ad. configReady is set only after
                // onComplete returns, so code run inside onComplete still sees it as false.
                Log.d("Workingdone", "1");
                configHandler.startListener.onComplete();
                configHandler.activity.configReady = true;
            }
        } else {
            // Takes the same path as offline when the App Open flag is off or no id is stored.
            Log.d("Workingdone", "1");
            configHandler.startListener.onComplete();
            configHandler.activity.configReady = true;
        }

    }

    @Override
    public void onRedirect(String s) {
        // Redirects go to the fallback listener rather than the start listener.
        configHandler.fallbackListener.onRedirect(s);
    }
}
