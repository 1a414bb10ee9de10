package com.dralatec.traceback;

import android.os.Handler;
import android.os.HandlerThread;

/*
A named connector: it owns the thread its listener works on and the web view script it hands to it.
 */
public class DralatecConnector implements IAgent {

    private final String name;
    private final String webViewJs;
    private final Handler handler;

    public DralatecConnector(String name, String webViewJs) {
        this.name = name;
        this.webViewJs = webViewJs;
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    public final String getName() {
        return name;
    }

    final String getWebViewJs() {
        return webViewJs;
    }

    final Handler getHandler() {
        return handler;
    }
}
