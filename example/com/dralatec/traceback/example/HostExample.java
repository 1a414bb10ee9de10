package com.dralatec.traceback.example;

import android.app.Activity;
import android.util.Log;

import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.ads.AbstractBridge;
import com.dralatec.traceback.ads.AdAction;
import com.dralatec.traceback.ads.AdConfig;
import com.dralatec.traceback.ads.AdControl;
import com.dralatec.traceback.ads.AudienceNetworkBridge;
import com.dralatec.traceback.ads.EventDispatch;
import com.dralatec.traceback.ads.FlurryAdsAdapter;
import com.dralatec.traceback.ads.Traceback;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/*
A host's part, run under Robolectric: it makes a connector, a bridge and a small configuration,
starts the library, then takes an activity through its life, printing what each step comes to.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    private interface Step {
        Object run() throws Exception;
    }

    @Test
    public void run() {
        ShadowLog.stream = System.out;

        DralatecConnector connector = (DralatecConnector) step("make the connector",
                () -> new DralatecConnector("example", null));
        AbstractBridge audienceNetwork = (AbstractBridge) step("make the Audience Network bridge",
                () -> new AudienceNetworkBridge("audience-network", connector));
        AbstractBridge flurry = (AbstractBridge) step("make the Flurry bridge",
                () -> new FlurryAdsAdapter("flurry", connector));

        Map<String, AdAction> actions = new HashMap<>();
        actions.put("log", (registry, router, args) -> Log.i("HostExample", "the action got " + args));
        Map<String, EventDispatch> dispatches = new HashMap<>();
        dispatches.put("activityCreated", new EventDispatch("log", true, false));
        List<AdControl> controls = Collections.singletonList(
                new AdControl("appState", new JSONObject(), "log", Collections.<String>emptyList()));
        AdConfig config = new AdConfig("example", new HashMap<String, Object>(), actions, dispatches, controls);

        AbstractBridge bridge = audienceNetwork != null ? audienceNetwork : flurry;
        step("start the library",
                () -> Traceback.start(RuntimeEnvironment.getApplication(), connector, bridge, config));

        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class);
        step("create the activity", () -> activity.create().get());
        step("resume the activity", () -> activity.start().resume().get());
        step("pause the activity", () -> activity.pause().get());
        step("destroy the activity", () -> activity.stop().destroy().get());
    }

    // runs one step and prints what it came to
    private static Object step(String name, Step step) {
        try {
            Object result = step.run();
            System.out.println("[example] " + name + ": done, " + result);
            return result;
        } catch (Throwable thrown) {
            System.out.println("[example] " + name + ": stopped by " + thrown
                    + (thrown.getCause() != null ? ", caused by " + thrown.getCause() : ""));
            return null;
        }
    }
}
