// Stand-in for the Flurry SDK (an ad service, not rebuilt here): only what this library calls.
package com.flurry.android.ads;

import java.util.List;

public class FlurryAdNative {

    private final String adSpace;
    private final boolean videoAd;
    private final List<FlurryAdNativeAsset> assets;
    private FlurryAdNativeListener listener;

    public FlurryAdNative(String adSpace, boolean videoAd, List<FlurryAdNativeAsset> assets) {
        this.adSpace = adSpace;
        this.videoAd = videoAd;
        this.assets = assets;
    }

    public String getAdSpace() {
        return adSpace;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    public void setListener(FlurryAdNativeListener listener) {
        this.listener = listener;
    }

    public List<FlurryAdNativeAsset> getAssetList() {
        return assets;
    }
}
