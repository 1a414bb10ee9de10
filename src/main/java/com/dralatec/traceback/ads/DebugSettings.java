package com.dralatec.traceback.ads;

import android.util.Log;

/*
Whether the library logs its debug lines: set with `adb shell setprop log.tag.Traceback DEBUG`.
 */
final class DebugSettings {

    private static final DebugSettings INSTANCE = new DebugSettings();

    private DebugSettings() {
    }

    static DebugSettings getInstance() {
        return INSTANCE;
    }

    final boolean isDebugEnabled() {
        return Log.isLoggable(InternalLog.TAG, Log.DEBUG);
    }
}
