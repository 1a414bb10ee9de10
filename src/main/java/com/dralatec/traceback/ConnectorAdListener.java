package com.dralatec.traceback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dralatec.traceback.ads.AdViewEventHandler;
import com.dralatec.traceback.ads.AppLifecycleMonitor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/*
Listens for a connector's ads: runs its work on the connector thread and hands the ad views of the
host's activities to the ad handlers.
 */
public abstract class ConnectorAdListener {

    // the kinds of ad views a tracker watches
    private static final int ACTIVITY_ADS = 0;
    private static final int WINDOW_VIEW_ADS = 1;
    private static final int VIEW_ADS = 2;

    // the activity moments a tracker hands on
    private static final int CREATED = 0;
    private static final int SHOWN = 1;
    private static final int HIDDEN = 2;
    private static final int DETACHED = 3;

    private final DralatecConnector connector;
    private final List<List<Application.ActivityLifecycleCallbacks>> trackers = new ArrayList<>();

    public ConnectorAdListener(DralatecConnector connector) {
        this.connector = connector;
        for (int kind = ACTIVITY_ADS; kind <= VIEW_ADS; kind++) {
            // set up on the connector thread, cleared from the host's
            trackers.add(new CopyOnWriteArrayList<>());
        }
    }

    public final DralatecConnector getConnector() {
        return connector;
    }

    public abstract void start();

    public abstract void stop();

    public JSONObject extendProperties(JSONObject properties) {
        try {
            return new JSONObject(properties.toString());
        } catch (JSONException e) {
            // a JSONObject's own text always parses
            throw new IllegalStateException(e);
        }
    }

    protected final String getWebViewJs() {
        return connector.getWebViewJs();
    }

    protected final void postOnConnectorThread(SafeRunnable runnable) {
        connector.getHandler().post(runnable);
    }

    public final void runOnConnectorThread(SafeRunnable runnable) {
        if (Looper.myLooper() == connector.getHandler().getLooper()) {
            runnable.run();
        } else {
            postOnConnectorThread(runnable);
        }
    }

    protected final void setupActivityAdHandler(JSONObject options, AdViewEventHandler... handlers) {
        setupTracker(ACTIVITY_ADS, options, handlers);
    }

    protected final void setupWindowViewAdHandler(JSONObject options, AdViewEventHandler... handlers) {
        setupTracker(WINDOW_VIEW_ADS, options, handlers);
    }

    protected final void setupViewAdsHandler(JSONObject options, AdViewEventHandler... handlers) {
        setupTracker(VIEW_ADS, options, handlers);
    }

    protected final void clearActivityAdHandlers() {
        clearTrackers(ACTIVITY_ADS);
    }

    protected final void clearWindowViewAdHandlers() {
        clearTrackers(WINDOW_VIEW_ADS);
    }

    protected final void clearViewAdsHandlers() {
        clearTrackers(VIEW_ADS);
    }

    private void clearTrackers(int kind) {
        for (Application.ActivityLifecycleCallbacks tracker : trackers.get(kind)) {
            AppLifecycleMonitor.getInstance().unregister(tracker);
        }
        trackers.get(kind).clear();
    }

    // registers one tracker that hands the handlers the activity moments of the views its kind watches
    private void setupTracker(final int kind, final JSONObject options, final AdViewEventHandler... handlers) {
        Application.ActivityLifecycleCallbacks tracker = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // the views are there once the activity's onCreate has finished
            }

            @Override
            public void onActivityPostCreated(Activity activity, Bundle bundle) {
                handOn(CREATED, activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                handOn(SHOWN, activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                handOn(HIDDEN, activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                handOn(DETACHED, activity);
            }

            private void handOn(int moment, Activity activity) {
                List<View> views = new ArrayList<>();
                if (kind == ACTIVITY_ADS) {
                    collectWebViews(activity.getWindow().getDecorView(), views);
                } else {
                    views.add(kind == WINDOW_VIEW_ADS ? activity.getWindow().getDecorView()
                            : activity.findViewById(android.R.id.content));
                }
                for (View view : views) {
                    for (AdViewEventHandler handler : handlers) {
                        handOn(handler, moment, view, activity);
                    }
                }
            }

            private void handOn(AdViewEventHandler handler, int moment, View view, Activity activity) {
                if (kind == ACTIVITY_ADS) {
                    WebView webView = (WebView) view;
                    switch (moment) {
                        case CREATED: handler.onWebViewCreated(options, webView, activity); break;
                        case SHOWN: handler.onWebViewShown(options, webView, activity); break;
                        case HIDDEN: handler.onWebViewHidden(options, webView, activity); break;
                        default: handler.onWebViewDetached(options, webView, activity); break;
                    }
                } else {
                    switch (moment) {
                        case CREATED: handler.onViewCreated(options, view, activity); break;
                        case SHOWN: handler.onViewShown(options, view, activity); break;
                        case HIDDEN: handler.onViewHidden(options, view, activity); break;
                        default: handler.onViewDetached(options, view, activity); break;
                    }
                }
            }
        };
        trackers.get(kind).add(tracker);
        AppLifecycleMonitor.getInstance().register(tracker);
    }

    private static void collectWebViews(View view, List<View> webViews) {
        if (view instanceof WebView) {
            webViews.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                collectWebViews(group.getChildAt(index), webViews);
            }
        }
    }
}
