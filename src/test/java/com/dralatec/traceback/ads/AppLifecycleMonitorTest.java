package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppLifecycleMonitorTest {

    private final List<String> appMoments = new ArrayList<>();

    private final AppLifecycleCallbacks recorder = new AppLifecycleCallbacks() {
        @Override public void onAppSentToBackground(Activity activity) { appMoments.add("background"); }
        @Override public void onAppReturnedToForeground(Activity activity) { appMoments.add("foreground"); }
        @Override public void onActivityCreated(Activity activity, Bundle bundle) { }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    };

    @Before
    public void attach() {
        AppLifecycleMonitor.getInstance().attach(RuntimeEnvironment.getApplication());
        AppLifecycleMonitor.getInstance().register(recorder);
    }

    @After
    public void detach() {
        AppLifecycleMonitor.getInstance().unregister(recorder);
    }

    @Test
    public void firstActivityToStartBringsTheAppToTheForeground() {
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();

        assertEquals(Collections.singletonList("foreground"), appMoments);
        activity.pause().stop();
    }

    @Test
    public void lastActivityToStopSendsTheAppToTheBackground() {
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        activity.pause().stop();

        assertEquals(Arrays.asList("foreground", "background"), appMoments);
    }

    @Test
    public void movingFromOneActivityToAnotherIsNeither() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        appMoments.clear();

        first.pause();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        first.stop();

        assertEquals(Collections.emptyList(), appMoments);
        second.pause().stop();
    }

    @Test
    public void aConfigurationChangeIsNeither() {
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        appMoments.clear();

        activity.recreate();

        assertEquals(Collections.emptyList(), appMoments);
        activity.pause().stop();
    }

    @Test
    public void attachingAgainHandsOnEachMomentOnce() {
        AppLifecycleMonitor.getInstance().attach(RuntimeEnvironment.getApplication());
        List<Activity> shown = new ArrayList<>();
        ActivityMonitor monitor = new ActivityMonitor(new ActivityMonitorListener() {
            @Override public void onActivityShown(Activity activity) { shown.add(activity); }
            @Override public void onActivityHidden(Activity activity) { }
        });

        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();

        assertEquals(Collections.singletonList(activity.get()), shown);
        monitor.release();
        activity.pause().stop();
    }
}
