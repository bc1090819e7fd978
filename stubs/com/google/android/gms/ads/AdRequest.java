// Stand-in for the ad service's ad request: the ad service is not rebuilt here.
package com.google.android.gms.ads;

public class AdRequest {

    /** The error a slot reports when the service has no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        /**
         * Builds a bare request every time; the real Builder also collects request settings.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
