// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): only what this library calls.
package com.facebook.ads.internal.view.component;

public class CircularProgressView {
}
