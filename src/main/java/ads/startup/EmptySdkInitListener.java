/*
 * A MoPub init listener that does nothing when initialisation ends; the helper argument is not
 * kept.
 */
package ads.startup;

import com.mopub.common.SdkInitializationListener;

public class EmptySdkInitListener implements SdkInitializationListener {

    public EmptySdkInitListener(AdsHelper helper) {


    }

    @Override
    public void onInitializationFinished() {
    }
}
