package ads.startup;

import android.util.Log;

import com.draledor.starvijayliveserialsapp4.adsdk.ADS_Activity;

import e.b.b.p;
import e.b.b.t;

/**
 * On a request error, logs and continues startup, so a failed config fetch never stops it.
 */
public class AdFailureListener implements p.a {

    public AdFailureListener(ADS_Activity activity, StartupListener listener) {
        this.listener = listener;
    }

    public final StartupListener listener;

    @Override
    public void a(t error) {

        Log.d("Workingdone", "8");
        listener.onComplete();
    }
}
