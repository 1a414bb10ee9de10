// Stand-in for the Flurry SDK (an ad service, not rebuilt here): only what this library calls.
package com.flurry.android;

public final class FlurryAgent {

    private static final String RELEASE_VERSION = "stand-in";

    public static String getReleaseVersion() {
        return RELEASE_VERSION;
    }
}
