package com.dralatec.traceback;

import com.dralatec.traceback.ads.InternalLog;

/*
A runnable whose failures are logged instead of reaching the thread that runs it.
 */
public abstract class SafeRunnable implements Runnable {

    public abstract void safeRun() throws Exception;

    @Override
    public final void run() {
        try {
            safeRun();
        } catch (Throwable e) {
            InternalLog.error(InternalLog.TAG, "a safe runnable failed", e);
        }
    }
}
