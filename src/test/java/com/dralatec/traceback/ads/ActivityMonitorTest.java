package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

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

@RunWith(RobolectricTestRunner.class)
public class ActivityMonitorTest {

    private final List<String> reports = new ArrayList<>();
    private ActivityMonitor monitor;

    @Before
    public void watch() {
        AppLifecycleMonitor.getInstance().attach(RuntimeEnvironment.getApplication());
        monitor = new ActivityMonitor(new ActivityMonitorListener() {
            @Override
            public void onActivityShown(Activity activity) {
                reports.add("shown");
            }

            @Override
            public void onActivityHidden(Activity activity) {
                reports.add("hidden");
            }
        });
    }

    @After
    public void release() {
        monitor.release();
    }

    @Test
    public void resumedActivityIsShownAndPausedOneHidden() {
        Robolectric.buildActivity(Activity.class).setup().pause().stop();

        assertEquals(Arrays.asList("shown", "hidden"), reports);
    }

    @Test
    public void releasedMonitorReportsNothing() {
        monitor.release();
        Robolectric.buildActivity(Activity.class).setup().pause().stop();

        assertEquals(Collections.emptyList(), reports);
    }
}
