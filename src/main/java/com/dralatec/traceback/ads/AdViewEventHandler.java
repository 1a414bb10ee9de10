package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/*
Handles the moments of the ad views and web views that a connector's trackers watch.
 */
public abstract class AdViewEventHandler {

    public abstract void onViewCreated(JSONObject params, Object view, Object activity);

    public abstract void onViewAttachedTo(JSONObject params, Object view, Object referenceView, Object activity);

    public abstract void onViewAttached(JSONObject params, Object view, Object activity);

    public abstract void onViewDetachedFrom(JSONObject params, Object view, Object referenceView, Object activity);

    public abstract void onViewDetached(JSONObject params, Object view, Object activity);

    public abstract void onViewMovedTo(JSONObject params, Object view, Object referenceView, Object activity);

    public abstract void onViewShown(JSONObject params, Object view, Object activity);

    public abstract void onViewHidden(JSONObject params, Object view, Object activity);

    public abstract void onWebViewCreated(JSONObject options, WebView view, Activity activity);

    public abstract void onWebViewAttached(JSONObject options, WebView view, Activity activity);

    public abstract void onWebViewAttachedTo(JSONObject options, WebView view, Object referenceView, Activity activity);

    public abstract void onWebViewDetached(JSONObject options, WebView view, Activity activity);

    public abstract void onWebViewDetachedFrom(JSONObject options, WebView view, Object referenceView, Activity activity);

    public abstract void onWebViewMovedTo(JSONObject options, WebView view, Object referenceView, Activity activity);

    public abstract void onWebViewHidden(JSONObject options, WebView view, Activity activity);

    public abstract void onWebViewShown(JSONObject options, WebView view, Activity activity);
}
