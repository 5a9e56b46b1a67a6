/*
 * A MoPub native listener that renders a loaded ad with AdapterHelper and appends it to the
 * container. A failure leaves the container unchanged. The owner argument is not kept.
 */
package ads.startup;

import android.view.View;
import android.view.ViewGroup;

import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;

public class NativeAdLoadListener implements MoPubNative.MoPubNativeNetworkListener {
    public final ViewGroup container;


    public NativeAdLoadListener(AdsHelper owner, ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {


        AdapterHelper adapterHelper = new AdapterHelper(AdsHelper.context, 0, 2);
        // getAdView is given no view to reuse and no parent, and the binder is built with layout
        // id 0.
        final View adView = adapterHelper.getAdView(null, null, nativeAd,
                new ViewBinder.Builder(0).build());
        // addView appends without clearing first, so every successful load adds one more view.
        container.addView(adView);

    }
    @Override
    public void onNativeFail(NativeErrorCode errorCode) {

    }

}
