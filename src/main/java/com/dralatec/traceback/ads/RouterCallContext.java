package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

/*
Sends a bridge's events to a router: at once for the originator, then on the connector thread.
 */
final class RouterCallContext implements CallContext {

    private final AdEventRouter router;

    RouterCallContext(AdEventRouter router) {
        this.router = router;
    }

    @Override
    public final void dispatch(final String event, final List<Object> args) {
        router.dispatchEvent(event, true, false, args);
        router.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() throws Exception {
                router.dispatchEvent(event, false, false, args);
            }
        });
    }
}
