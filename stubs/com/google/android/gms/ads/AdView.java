// Stand-in for the ad service's banner view: the ad service is not rebuilt here. The app only
// declares fields of this type.
package com.google.android.gms.ads;

/**
 * The real AdView is a ViewGroup; this one is not a view at all.
 */
public class AdView {
}
