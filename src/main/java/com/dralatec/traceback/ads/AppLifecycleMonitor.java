package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/*
Hands the host's activity moments to the registered callbacks, and tells the AppLifecycleCallbacks
among them when the first activity starts (the app returns to the foreground) and when the last one
stops (the app is sent to the background), but not when an activity is made again for a configuration change.
 */
public final class AppLifecycleMonitor implements Application.ActivityLifecycleCallbacks {

    private static final AppLifecycleMonitor INSTANCE = new AppLifecycleMonitor();

    private final List<Application.ActivityLifecycleCallbacks> callbacks = new CopyOnWriteArrayList<>();
    private int startedActivities = 0;
    // an activity stopped to be made again for a new configuration: the app stays where it is
    private boolean changingConfigurations = false;

    private AppLifecycleMonitor() {
    }

    public static AppLifecycleMonitor getInstance() {
        return INSTANCE;
    }

    public void attach(Application application) {
        // once per application, however often a host starts the library
        application.unregisterActivityLifecycleCallbacks(this);
        application.registerActivityLifecycleCallbacks(this);
    }

    public void register(Application.ActivityLifecycleCallbacks callback) {
        callbacks.add(callback);
    }

    public void unregister(Application.ActivityLifecycleCallbacks callback) {
        callbacks.remove(callback);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            callback.onActivityCreated(activity, bundle);
        }
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle bundle) {
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            callback.onActivityPostCreated(activity, bundle);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean returned = startedActivities++ == 0 && !changingConfigurations;
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            if (returned && callback instanceof AppLifecycleCallbacks) {
                ((AppLifecycleCallbacks) callback).onAppReturnedToForeground(activity);
            }
            callback.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            callback.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            callback.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        changingConfigurations = activity.isChangingConfigurations();
        boolean sent = --startedActivities == 0 && !changingConfigurations;
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            callback.onActivityStopped(activity);
            if (sent && callback instanceof AppLifecycleCallbacks) {
                ((AppLifecycleCallbacks) callback).onAppSentToBackground(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            callback.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            callback.onActivityDestroyed(activity);
        }
    }
}
