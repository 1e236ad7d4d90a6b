// Stand-in for the Facebook Audience Network SDK: the interstitial callbacks; no ad loads here, so none is called.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
