package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

/*
Runs its action for every view event it gets, with the event's params, view, reference view and activity.
 */
final class AssociatedActionHandler extends AdViewEventHandler {

    private final AdEventRouter router;
    private final AdAction action;

    AssociatedActionHandler(AdEventRouter router, AdAction action) {
        this.router = router;
        this.action = action;
    }

    @Override
    public final void onViewCreated(JSONObject params, Object view, Object activity) {
        execute(params, view, null, activity);
    }

    @Override
    public final void onViewAttachedTo(JSONObject params, Object view, Object referenceView, Object activity) {
        execute(params, view, referenceView, activity);
    }

    @Override
    public final void onViewAttached(JSONObject params, Object view, Object activity) {
        execute(params, view, null, activity);
    }

    @Override
    public final void onViewDetachedFrom(JSONObject params, Object view, Object referenceView, Object activity) {
        execute(params, view, referenceView, activity);
    }

    @Override
    public final void onViewDetached(JSONObject params, Object view, Object activity) {
        execute(params, view, null, activity);
    }

    @Override
    public final void onViewMovedTo(JSONObject params, Object view, Object referenceView, Object activity) {
        execute(params, view, referenceView, activity);
    }

    @Override
    public final void onViewShown(JSONObject params, Object view, Object activity) {
        execute(params, view, null, activity);
    }

    @Override
    public final void onViewHidden(JSONObject params, Object view, Object activity) {
        execute(params, view, null, activity);
    }

    @Override
    public final void onWebViewCreated(JSONObject options, WebView view, Activity activity) {
        execute(options, view, null, activity);
    }

    @Override
    public final void onWebViewAttached(JSONObject options, WebView view, Activity activity) {
        execute(options, view, null, activity);
    }

    @Override
    public final void onWebViewAttachedTo(JSONObject options, WebView view, Object referenceView, Activity activity) {
        execute(options, view, referenceView, activity);
    }

    @Override
    public final void onWebViewDetached(JSONObject options, WebView view, Activity activity) {
        execute(options, view, null, activity);
    }

    @Override
    public final void onWebViewDetachedFrom(JSONObject options, WebView view, Object referenceView, Activity activity) {
        execute(options, view, referenceView, activity);
    }

    @Override
    public final void onWebViewMovedTo(JSONObject options, WebView view, Object referenceView, Activity activity) {
        execute(options, view, referenceView, activity);
    }

    @Override
    public final void onWebViewHidden(JSONObject options, WebView view, Activity activity) {
        execute(options, view, null, activity);
    }

    @Override
    public final void onWebViewShown(JSONObject options, WebView view, Activity activity) {
        execute(options, view, null, activity);
    }

    private void execute(JSONObject params, Object view, Object referenceView, Object activity) {
        try {
            action.execute(router.registry, router, Arrays.asList(params, view, referenceView, activity));
        } catch (Exception e) {
            ConnectorLog.error(router.logTag(), "the associated action failed", e);
        }
    }
}
