/*
 * Static fields hold the startup config's ad settings, and the methods read them to pick a network
 * for each placement. getInstance must run before loadBanner, loadNativeAd or showFallbackAd,
 * because those build their ads from the context it stores. Interstitials and native ads go to
 * AdMob when admobShowAdStatus is 1, and otherwise to MoPub when mopubShowStatus is 1. Banners
 * come from AdMob only.
 */
package ads.startup;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.nativeads.MoPubNative;

/**
 * Holds the ad settings of the startup config, which ConfigResponseHandler copies here, and shows
 * the interstitial, banner and native ads of the networks the config turns on.
 */
public class AdsHelper {
    public static AdsHelper instance;
    /**
     * Replaced on every getInstance call, so banners and native ads are built with the context of
     * the latest caller.
     */
    public static Context context;
    /**
     * Must be set before an AppOpenManager is built, because its constructor reads the AppOpenID
     * entry from it.
     */
    public static SharedPreferences preferences;
    public static ConfigListener configListener;
    // True on the app's first run on this device, false on later runs.
    public static boolean isFirstLaunch;

    public static boolean appOpenAdEnabled = true;
    public static int redirectOtherAppStatus;
    public static String newPackageName;
    public static String adPlatformSequence;
    public static int howShowAd;
    public static String qureka;
    public static String moreApp;

    /**
     * 1 turns AdMob on; any other value hands interstitials and native ads to the MoPub check.
     */
    public static int admobShowAdStatus;
    public static String admobBanner;
    public static String admobInterstitial;
    public static String admobNative;

    public static int mopubShowStatus;
    public static String mopubBanner;
    public static String mopubInter1;
    public static String mopubInter2;
    public static String mopubInter3;
    public static String mopubNative;

    /**
     * ctx is stored on every call, but the instance is created and first_launch is read only on
     * the first call in a process. The flag is read before false is written. So on a fresh install
     * the first call sees the default true, and every later process sees false.
     */
    public static AdsHelper getInstance(Context ctx) {
        context = ctx;
        if (instance == null) {
            instance = new AdsHelper();
            SharedPreferences launches = ctx.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            isFirstLaunch = launches.getBoolean("first_launch", true);
            launches.edit().putBoolean("first_launch", false).apply();
        }
        return instance;
    }

    /**
     * Shows the interstitial of the network the config turns on, AdMob before MoPub. The callback
     * runs once: when the ad closes, when it fails to load, or at once when no network is on.
     */
    public void showInterstitial(Activity activity, String mopubUnit, String admobUnit, final CloseCallback callback) {
        // Only one network is tried: if AdMob is on and its load fails, MoPub is not attempted and
        // the callback runs.
        if (admobShowAdStatus == 1) {
            final InterstitialAd ad = new InterstitialAd(activity);
            ad.setAdUnitId(admobUnit);
            ad.setAdListener(new e.e.b.a.a.c_2() {
                @Override
                public void f() {
                    ad.show();
                }

                @Override
                public void c(e.e.b.a.a.m error) {
                    callback.onClose();
                }

                @Override
                public void onAdClosed() {
                    callback.onClose();
                }
            });
            ad.loadAd();
        } else if (mopubShowStatus == 1) {
            MoPubInterstitial ad = new MoPubInterstitial(activity, mopubUnit);
            ad.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
                @Override
                public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                    interstitial.show();
                }

                @Override
                public void onInterstitialFailed(MoPubInterstitial interstitial) {
                    callback.onClose();
                }

                @Override
                public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                    callback.onClose();
                }
            });
            ad.load();
        } else {
            callback.onClose();
        }
    }

    /**
     * Loads an AdMob banner, which ViewGroupAdLoadedCallback puts into the container once loaded.
     */
    public void loadBanner(ViewGroup container, String mopubBanner, String admobBanner) {
        // With AdMob off nothing loads and the container stays empty, which the MoPub-only test
        // expects.
        if (admobShowAdStatus == 1) {
            e.e.b.a.a.i adView = new e.e.b.a.a.i(context);
            adView.setAdUnitId(admobBanner);
            adView.setAdListener(new ViewGroupAdLoadedCallback(this, container, adView));
            adView.loadAd();
        }
    }

    /**
     * Loads an AdMob native ad; when AdMob is off, or its load fails, the MoPub one is shown instead.
     */
    public void loadNativeAd(ViewGroup container, String mopubNative, String admobNative) {
        if (admobShowAdStatus == 1) {
            new AdLoader(context, admobNative, new AdContainerHolder(this, container), new AdLoadedViewListener(this, container)).loadAd();
        } else {
            showFallbackAd(container);
        }
    }

    /**
     * Called directly when AdMob is off. It uses the static mopubNative unit, and when
     * mopubShowStatus is not 1 it leaves the container as it is.
     */
    public void showFallbackAd(ViewGroup container) {
        if (mopubShowStatus == 1) {
            new MoPubNative(context, mopubNative, new NativeAdLoadListener(this, container)).makeRequest();
        }
    }

    /**
     * Callers put their next step here, since it runs whether or not an ad was shown.
     */
    public interface CloseCallback {
        void onClose();
    }

    public interface ConfigListener {
        void onConfigLoaded();
    }
}
