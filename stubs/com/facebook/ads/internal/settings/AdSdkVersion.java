// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): only what this library calls.
package com.facebook.ads.internal.settings;

public final class AdSdkVersion {

    public static final String BUILD = "stand-in";
}
