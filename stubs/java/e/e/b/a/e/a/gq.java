// Stand-in for Google Mobile Ads (an ad service, not rebuilt here), under the short name the app calls: the app-open
// ad loader. A load with a non-empty ad unit id succeeds at once; an empty one fails.
package e.e.b.a.e.a;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbdv;

import e.e.b.a.a.m;

public class gq {
    private final String adUnitId;
    private dj callback;

    public gq(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void l2(zzbdv orientation) throws RemoteException {
    }

    public void v1(dj callback) throws RemoteException {
        this.callback = callback;
    }

    public void Y(tr request) throws RemoteException {
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.callback.onAdFailedToLoad(new m("No ad unit id"));
        } else {
            callback.callback.onAdLoaded(new e.e.b.a.a.u.a());
        }
    }
}
