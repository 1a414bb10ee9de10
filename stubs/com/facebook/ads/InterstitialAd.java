// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): only what this library calls.
package com.facebook.ads;

public class InterstitialAd {

    private InterstitialAdListener listener;

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }
}
