package com.dralatec.traceback.ads;

/*
Sends an event to an action: on the thread that calls it (callOriginator) or on the connector
thread, and at once (executeSync) or not.
 */
public final class EventDispatch {

    private final String actionId;
    private final boolean callOriginator;
    private final boolean executeSync;

    public EventDispatch(String actionId, boolean callOriginator, boolean executeSync) {
        this.actionId = actionId;
        this.callOriginator = callOriginator;
        this.executeSync = executeSync;
    }

    public final String getActionId() {
        return actionId;
    }

    public final boolean isCallOriginator() {
        return callOriginator;
    }

    public final boolean isExecuteSync() {
        return executeSync;
    }
}
