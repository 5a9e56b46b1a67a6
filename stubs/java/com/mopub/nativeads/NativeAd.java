// Stand-in for the MoPub SDK (an ad service, not rebuilt here): a loaded native ad.
package com.mopub.nativeads;

public class NativeAd {
}
