// Stand-in for the ad service's video controller: the ad service is not rebuilt here, and no
// video ad ever plays.
package com.google.android.gms.ads;

/**
 * Drops registered callbacks, so onVideoEnd never fires, unlike the real ad library.
 */
public class VideoController {

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }
}
