/*
 * A Volley success listener for the startup config request. It stores the response in preferences
 * when it parses as JSON, then reads back the stored "response", so an earlier saved config is
 * used when the new one is not valid. The values are copied into static AdsHelper fields, and a
 * subset also goes into preferences. Then it either reports a redirect through
 * AppOpenStartupCallback.onRedirect, or initialises MoPub and Audience Network and runs the App
 * Open step. When the stored config is missing or cannot be read, control goes straight to
 * startListener.
 */
package ads.startup;

import android.app.Activity;
import android.content.SharedPreferences;

import com.facebook.ads.AudienceNetworkAds;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.draledor.starvijayliveserialsapp4.adsdk.ADS_Activity;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigResponseHandler implements Response.Listener {

    public final ADS_Activity activity;
    public final StartupListener startListener;
    public final Activity hostActivity;
    public final Activity adActivity;
    public final StartupListener fallbackListener;

    public ConfigResponseHandler(ADS_Activity activity, StartupListener startListener,
                          Activity hostActivity, Activity adActivity,
                          StartupListener fallbackListener) {

        this.activity = activity;
        this.startListener = startListener;
        this.hostActivity = hostActivity;
        this.adActivity = adActivity;
        this.fallbackListener = fallbackListener;
    }

    @Override
    public void onResponse(Object item) {

        String json = (String) item;
        try {
            // If the response is not valid JSON, a previously stored "response" is parsed below
            // instead; without one, startup continues at once.
            JSONObject homeInfo=new JSONObject(json);
            SharedPreferences.Editor editor = AdsHelper.preferences.edit();
            // homeInfo.toString() re-serialises the parsed object, so only text that parses as
            // JSON is ever stored under "response".
            editor.putString("response", homeInfo.toString());
            editor.apply();
            editor.commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // helper is used only as the argument to the MoPub init listener below.
        AdsHelper helper = AdsHelper.getInstance(hostActivity);
        AppOpenStartupCallback callback = new AppOpenStartupCallback(this);
        // An empty value means no config has ever been stored, so startup continues at once
        // without one.
        String settings = AdsHelper.preferences.getString("response", "");

        if (!settings.isEmpty()){
            try {
                JSONObject json1 = new JSONObject(settings);

                // Any value other than 1 turns App Open off. A value of 1 leaves appOpenAdEnabled
                // at whatever it already held.
                if (json1.getInt("app_AppOpenAdStatus") != 1) {
                    AdsHelper.appOpenAdEnabled = false;
                }

                // Every key is required; the first missing one throws and skips the rest,
                // including the preference write, and startup continues without the App Open step.
                AdsHelper.redirectOtherAppStatus = json1.getInt("app_redirectOtherAppStatus");
                AdsHelper.newPackageName = json1.getString("app_newPackageName");
                // These reads keep no value; they only require that the keys are present.
                json1.getInt("app_dialogBeforeAdShow");
                AdsHelper.adPlatformSequence = json1.getString("app_adPlatformSequence");
                AdsHelper.howShowAd = json1.getInt("app_howShowAd");
                AdsHelper.qureka = json1.getString("qureka");
                AdsHelper.moreApp = json1.getString("more_app");

                AdsHelper.admobShowAdStatus = json1.getInt("admob_showAdStatus");
                json1.getString("AppID");
                AdsHelper.admobBanner = json1.getString("Admob_Banner");
                AdsHelper.admobInterstitial = json1.getString("Admob_Interstitial");
                AdsHelper.admobNative = json1.getString("Admob_Native");

                AdsHelper.mopubShowStatus = json1.getInt("mopub_showStatus");
                AdsHelper.mopubBanner = json1.getString("mopub_banner");
                AdsHelper.mopubInter1 = json1.getString("mopub_inter1");
                AdsHelper.mopubInter2 = json1.getString("mopub_inter2");
                AdsHelper.mopubInter3 = json1.getString("mopub_inter3");
                AdsHelper.mopubNative = json1.getString("mopub_native");

                SharedPreferences.Editor editor = AdsHelper.preferences.edit();
                // AppOpenStartupCallback reads this stored flag back, so this write decides
                // whether startup waits for an App Open ad.
                editor.putBoolean("app_AppOpenAdStatus", AdsHelper.appOpenAdEnabled);
                editor.putInt("app_howShowAd", AdsHelper.howShowAd);
                editor.putString("app_adPlatformSequence", AdsHelper.adPlatformSequence);
                // "AppOpen" is read only here. If it is missing, the exception comes after all the
                // static fields above have already been set.
                editor.putString("AppOpenID", json1.getString("AppOpen"));
                editor.putInt("app_redirectOtherAppStatus", AdsHelper.redirectOtherAppStatus);
                editor.putString("app_newPackageName", AdsHelper.newPackageName);
                editor.putString("more_app", AdsHelper.moreApp);
                // The first MoPub interstitial id is stored under "interstitial_id" and also
                // serves as the MoPub SDK init id below.
                editor.putString("interstitial_id", AdsHelper.mopubInter1);
                // commit returns once the edits are in place, so the reads in
                // AppOpenStartupCallback.onComplete see these values.
                editor.commit();

                // Only a status of exactly 1 redirects. That path passes the stored package name
                // to onRedirect and skips both the SDK setup and the App Open step.
                if (AdsHelper.redirectOtherAppStatus == 1) {
                    callback.onRedirect(AdsHelper.preferences.getString("app_newPackageName", ""));
                } else {
                    // The guard stops MoPub from being initialised a second time when the config
                    // arrives again in the same process.
                    if (!MoPub.isSdkInitialized()) {
                        MoPub.initializeSdk(AdsHelper.context, new SdkConfiguration.Builder(AdsHelper.mopubInter1).build(), new EmptySdkInitListener(helper));
                    }
                    AudienceNetworkAds.initialize(AdsHelper.context);
                    callback.onComplete();
                    // configListener is notified once and then cleared, so later config responses
                    // do not call it unless it is set again.
                    if (AdsHelper.configListener != null) {
                        AdsHelper.configListener.onConfigLoaded();
                        AdsHelper.configListener = null;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A stored config that is not valid JSON or lacks a key lets startup continue
                // without the App Open step. Static fields set before the failing key keep their
                // new values.
                startListener.onComplete();
            }
        } else {
            startListener.onComplete();
        }

    }
}
