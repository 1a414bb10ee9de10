package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/*
Reports resumed activities as shown and paused ones as hidden, until it is released.
 */
final class ActivityMonitor implements Application.ActivityLifecycleCallbacks {

    private final ActivityMonitorListener listener;

    ActivityMonitor(ActivityMonitorListener listener) {
        this.listener = listener;
        AppLifecycleMonitor.getInstance().register(this);
    }

    final void release() {
        AppLifecycleMonitor.getInstance().unregister(this);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        listener.onActivityShown(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        listener.onActivityHidden(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
