// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): only what this library calls.
package com.facebook.ads;

public final class BuildConfig {

    public static final String VERSION_NAME = "stand-in";
}
