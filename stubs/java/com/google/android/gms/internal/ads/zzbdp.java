// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): the ad size an app-open loader gets.
package com.google.android.gms.internal.ads;

public class zzbdp {
    public static zzbdp d() {
        return new zzbdp();
    }
}
