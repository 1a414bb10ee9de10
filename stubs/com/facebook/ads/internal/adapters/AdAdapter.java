// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): only what this library calls.
package com.facebook.ads.internal.adapters;

import com.facebook.ads.internal.protocol.AdPlacementType;

public class AdAdapter {

    private final AdPlacementType placementType;

    public AdAdapter(AdPlacementType placementType) {
        this.placementType = placementType;
    }

    public AdPlacementType getPlacementType() {
        return placementType;
    }
}
