// Stand-in for the MoPub SDK (an ad service, not rebuilt here): the settings MoPub is initialised with.
package com.mopub.common;

public class SdkConfiguration {
    public static class Builder {
        public Builder(String adUnitId) {
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
