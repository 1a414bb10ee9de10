package com.dralatec.traceback.ads;

import android.util.Log;

/*
The log of a connector's routers.
 */
final class ConnectorLog {

    private ConnectorLog() {
    }

    static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
