// Stand-in for the ad service's video options: the ad service is not rebuilt here.
package com.google.android.gms.ads;

/**
 * The builder ignores setStartMuted, unlike the real one, which keeps the flag.
 */
public class VideoOptions {

    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
