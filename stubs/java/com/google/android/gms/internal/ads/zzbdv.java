// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): the screen orientation of an app-open ad.
package com.google.android.gms.internal.ads;

public class zzbdv {
    public zzbdv(int orientation) {
    }
}
