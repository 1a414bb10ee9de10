// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): only what this library calls.
package com.facebook.ads.internal.dynamicloading;

public final class DynamicLoaderFactory {

    private static final DynamicLoader LOADER = new DynamicLoader();

    public static DynamicLoader getDynamicLoader() {
        return LOADER;
    }
}
