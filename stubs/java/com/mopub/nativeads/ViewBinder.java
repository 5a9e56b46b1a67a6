// Stand-in for the MoPub SDK (an ad service, not rebuilt here): names the layout a native ad is shown in.
package com.mopub.nativeads;

public class ViewBinder {
    public static class Builder {
        public Builder(int layoutId) {
        }

        public ViewBinder build() {
            return new ViewBinder();
        }
    }
}
