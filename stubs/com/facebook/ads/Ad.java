// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): only what this library calls.
package com.facebook.ads;

public class Ad {

    private final String placementId;

    public Ad(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
