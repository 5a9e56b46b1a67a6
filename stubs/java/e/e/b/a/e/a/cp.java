// Stand-in for Google Mobile Ads (an ad service, not rebuilt here), under the short name the app calls: makes the
// app-open ad loader for an ad unit.
package e.e.b.a.e.a;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbdp;

public class cp {
    private final String adUnitId;

    public cp(jp clientApi, Context context, zzbdp size, String adUnitId, g30 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new gq(adUnitId);
    }
}
