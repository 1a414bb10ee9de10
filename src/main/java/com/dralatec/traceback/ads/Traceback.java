package com.dralatec.traceback.ads;

import android.app.Application;

import com.dralatec.traceback.DralatecConnector;

/*
The library's start: a host calls it with its Application, once for each bridge.
 */
public final class Traceback {

    private Traceback() {
    }

    // watches the host's activities, then makes and starts the router for the given configuration
    public static AdEventRouter start(Application application, DralatecConnector connector,
                                      AbstractBridge bridge, AdConfig config) {
        AppLifecycleMonitor.getInstance().attach(application);
        AdEventRouter router = new AdEventRouter(connector, new EventBus(), bridge, config, null);
        router.start();
        return router;
    }
}
