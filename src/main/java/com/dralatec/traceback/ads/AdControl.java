package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

/*
Describes an ad handler for a router to set up: its type, its options, the action it is associated
with and the activity class names it is kept to.
 */
public final class AdControl {

    private final String type;
    private final JSONObject options;
    private final String actionId;
    private final List<String> classNames;

    public AdControl(String type, JSONObject options, String actionId, List<String> classNames) {
        this.type = type;
        this.options = options;
        this.actionId = actionId;
        this.classNames = classNames;
    }

    public final String getType() {
        return type;
    }

    public final JSONObject getOptions() {
        return options;
    }

    public final String getActionId() {
        return actionId;
    }

    public final List<String> getClassNames() {
        return classNames;
    }
}
