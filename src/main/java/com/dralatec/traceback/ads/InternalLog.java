package com.dralatec.traceback.ads;

import android.util.Log;

/*
The library's own log.
 */
public final class InternalLog {

    public static final String TAG = "Traceback";

    private InternalLog() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
