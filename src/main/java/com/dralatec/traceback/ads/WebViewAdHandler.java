package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class WebViewAdHandler extends AdViewEventHandler {

    // key used to decode the event strings
    private static long charKey = -5123814534189026353L;

    private AdEventRouter router;
    private boolean callOriginator;

    WebViewAdHandler(AdEventRouter router, boolean callOriginator) {
        this.router = router;
        this.callOriginator = callOriginator;
    }

    @Override
    public final void onViewCreated(final JSONObject params, Object webView, Object activity) {
        this.dispatchWebViewEvent(unscramble("").intern() , params, (WebView) webView, null, (Activity) activity);
    }

    @Override
    public final void onViewAttachedTo(final JSONObject params, Object webView, Object referenceView, Object activity) {
        this.dispatchWebViewEvent(unscramble("").intern(), params, (WebView) webView, referenceView, (Activity) activity);
    }

    @Override
    public final void onViewAttached(final JSONObject params, Object webView, Object activity) {
        this.dispatchWebViewEvent(unscramble("").intern(), params, (WebView) webView, null, (Activity) activity);
    }

    @Override
    public final void onViewDetachedFrom(final JSONObject params, Object webView, Object referenceView, Object activity) {
        this.dispatchWebViewEvent(unscramble("").intern(), params, (WebView) webView, referenceView, (Activity) activity);
    }

    @Override
    public final void onViewDetached(final JSONObject params, Object webView, Object activity) {
        this.dispatchWebViewEvent(unscramble("").intern(), params, (WebView) webView, null, (Activity) activity);
    }

    @Override
    public final void onViewMovedTo(final JSONObject params, Object webView, Object referenceView, Object activity) {
            this.dispatchWebViewEvent(unscramble("").intern(), params, (WebView) webView, referenceView, (Activity) activity);
    }

    @Override
    public final void onViewShown(final JSONObject params, Object webView, Object activity) {
        this.dispatchWebViewEvent(unscramble("").intern(), params, (WebView) webView, null, (Activity) activity);
    }

    @Override
    public final void onViewHidden(final JSONObject params, Object webView, Object activity) {
        this.dispatchWebViewEvent(unscramble("").intern(), params, (WebView) webView, null, (Activity) activity);
    }

    @Override
    public final void onWebViewCreated(final JSONObject options, final WebView view, final Activity activity) {
        this.dispatchWebViewEvent(unscramble("").intern(), options, view, null, activity);
    }

    @Override
    public final void onWebViewAttached(final JSONObject options, final WebView view, final Activity activity) {
        this.dispatchWebViewEvent(unscramble("").intern(), options, view, null, activity);
    }

    @Override
    public final void onWebViewAttachedTo(final JSONObject options, final WebView view, final Object referenceView, final Activity activity){
        this.dispatchWebViewEvent(unscramble("").intern(), options, view, referenceView, activity);
    }

    @Override
    public final void onWebViewDetached(final JSONObject options, final WebView view, final Activity activity) {
        this.dispatchWebViewEvent(unscramble("").intern(), options, view, null, activity);
    }

    @Override
    public final void onWebViewDetachedFrom(final JSONObject options, final WebView view, final Object referenceView, final Activity activity) {
        this.dispatchWebViewEvent(unscramble("").intern(), options, view, referenceView, activity);
    }

    @Override
    public final void onWebViewMovedTo(final JSONObject options, final WebView view, final Object referenceView, final Activity activity) {
        this.dispatchWebViewEvent(unscramble("").intern(), options, view, referenceView, activity);
    }

    @Override
    public final void onWebViewHidden(final JSONObject options, final WebView view, final Activity activity) {
        this.dispatchWebViewEvent(unscramble("").intern(), options, view, null, activity);
    }

    @Override
    public final void onWebViewShown(final JSONObject options, final WebView view, final Activity activity) {
        this.dispatchWebViewEvent(unscramble("").intern(), options, view, null, activity);
    }

    private void dispatchWebViewEvent(final String event, final JSONObject params, final WebView webView, Object referenceView, final Activity activity) {
        router.dispatchEvent(unscramble("").intern() + event, callOriginator, false, Arrays.asList(params, webView, referenceView, activity));
    }

    // decodes an encoded string; the first four decoded chars are a key prefix
    private static String unscramble(String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = StringCipher.decrypt(charKey, chars);
        for (int index = 4; index < decoded.length; index++) {
            decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * charKey);
        }
        return new String(decoded, 4, decoded.length - 4);
    }
}
