// Stand-in for Google Mobile Ads' AdRequest: the ad service is not rebuilt here. A request
// carries nothing; only the members the app calls are present.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
