package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

/*
A router's configuration: its values, its actions by event id, its dispatches by event and its ad controls.
 */
public final class AdConfig {

    private final String name;
    private final Map<String, Object> values;
    private final Map<String, AdAction> actions;
    private final Map<String, EventDispatch> dispatches;
    private final List<AdControl> controls;

    public AdConfig(String name, Map<String, Object> values, Map<String, AdAction> actions,
                    Map<String, EventDispatch> dispatches, List<AdControl> controls) {
        this.name = name;
        this.values = values;
        this.actions = actions;
        this.dispatches = dispatches;
        this.controls = controls;
    }

    public final String getName() {
        return name;
    }

    public final Map<String, Object> getValues() {
        return values;
    }

    public final AdAction getAction(String eventId) {
        return actions.get(eventId);
    }

    public final EventDispatch getDispatch(String event) {
        return dispatches.get(event);
    }

    public final List<AdControl> getControls() {
        return controls;
    }
}
