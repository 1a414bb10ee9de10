// Stand-in for the Flurry SDK (an ad service, not rebuilt here): only what this library calls.
package com.flurry.android;

public class FlurryAdSettings {
}
