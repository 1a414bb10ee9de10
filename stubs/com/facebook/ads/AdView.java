// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): only what this library calls.
package com.facebook.ads;

public class AdView {

    private final String placementId;
    private AdListener listener;

    public AdView(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
