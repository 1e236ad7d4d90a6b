// Stand-in for the Google Mobile Ads SDK: the ad callbacks; no ad loads here, so none is called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
