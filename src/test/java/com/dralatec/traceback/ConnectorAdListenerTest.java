package com.dralatec.traceback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import com.dralatec.traceback.ads.AdViewEventHandler;
import com.dralatec.traceback.ads.AppLifecycleMonitor;
import com.dralatec.traceback.ads.InternalLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConnectorAdListenerTest {

    // the least a listener must be
    private static final class Listener extends ConnectorAdListener {
        Listener(DralatecConnector connector) {
            super(connector);
        }

        @Override
        public void start() {
        }

        @Override
        public void stop() {
        }
    }

    // keeps the web views it is told were created
    private static final class Recorder extends AdViewEventHandler {
        final List<WebView> created = new ArrayList<>();

        @Override public void onWebViewCreated(JSONObject options, WebView view, Activity activity) { created.add(view); }
        @Override public void onViewCreated(JSONObject params, Object view, Object activity) { }
        @Override public void onViewAttachedTo(JSONObject params, Object view, Object referenceView, Object activity) { }
        @Override public void onViewAttached(JSONObject params, Object view, Object activity) { }
        @Override public void onViewDetachedFrom(JSONObject params, Object view, Object referenceView, Object activity) { }
        @Override public void onViewDetached(JSONObject params, Object view, Object activity) { }
        @Override public void onViewMovedTo(JSONObject params, Object view, Object referenceView, Object activity) { }
        @Override public void onViewShown(JSONObject params, Object view, Object activity) { }
        @Override public void onViewHidden(JSONObject params, Object view, Object activity) { }
        @Override public void onWebViewAttached(JSONObject options, WebView view, Activity activity) { }
        @Override public void onWebViewAttachedTo(JSONObject options, WebView view, Object referenceView, Activity activity) { }
        @Override public void onWebViewDetached(JSONObject options, WebView view, Activity activity) { }
        @Override public void onWebViewDetachedFrom(JSONObject options, WebView view, Object referenceView, Activity activity) { }
        @Override public void onWebViewMovedTo(JSONObject options, WebView view, Object referenceView, Activity activity) { }
        @Override public void onWebViewHidden(JSONObject options, WebView view, Activity activity) { }
        @Override public void onWebViewShown(JSONObject options, WebView view, Activity activity) { }
    }

    public static class WebViewActivity extends Activity {
        WebView webView;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            webView = new WebView(this);
            setContentView(webView);
        }
    }

    private DralatecConnector connector;
    private Listener listener;
    private Looper connectorLooper;

    @Before
    public void connect() {
        AppLifecycleMonitor.getInstance().attach(RuntimeEnvironment.getApplication());
        connector = new DralatecConnector("test", null);
        listener = new Listener(connector);
        connectorLooper = connector.getHandler().getLooper();
    }

    @After
    public void disconnect() {
        listener.clearActivityAdHandlers();
        connectorLooper.quit();
    }

    @Test
    public void runOnConnectorThreadPostsFromAnotherThread() {
        final AtomicReference<Thread> ranOn = new AtomicReference<>();
        listener.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                ranOn.set(Thread.currentThread());
            }
        });
        shadowOf(connectorLooper).idle();

        assertEquals(connectorLooper.getThread(), ranOn.get());
    }

    @Test
    public void runOnConnectorThreadRunsAtOnceOnTheConnectorThread() {
        final AtomicBoolean inner = new AtomicBoolean();
        final AtomicBoolean ranAtOnce = new AtomicBoolean();
        listener.postOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                listener.runOnConnectorThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        inner.set(true);
                    }
                });
                ranAtOnce.set(inner.get());
            }
        });
        shadowOf(connectorLooper).idle();

        assertTrue(ranAtOnce.get());
    }

    @Test
    public void throwingSafeRunnableIsLoggedAndTheConnectorThreadGoesOn() {
        final Exception failure = new Exception("failed");
        final AtomicBoolean next = new AtomicBoolean();
        listener.postOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() throws Exception {
                throw failure;
            }
        });
        listener.postOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                next.set(true);
            }
        });
        shadowOf(connectorLooper).idle();

        assertTrue(next.get());
        assertEquals(failure, ShadowLog.getLogsForTag(InternalLog.TAG).get(0).throwable);
    }

    @Test
    public void activityAdHandlersGetTheWebViewOfACreatedActivity() {
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        listener.setupActivityAdHandler(new JSONObject(), first, second);

        WebView webView = Robolectric.buildActivity(WebViewActivity.class).create().get().webView;

        assertEquals(Collections.singletonList(webView), first.created);
        assertEquals(Collections.singletonList(webView), second.created);
    }

    @Test
    public void clearedActivityAdHandlersGetNothing() {
        Recorder recorder = new Recorder();
        listener.setupActivityAdHandler(new JSONObject(), recorder);
        listener.clearActivityAdHandlers();

        Robolectric.buildActivity(WebViewActivity.class).create();

        assertEquals(Collections.emptyList(), recorder.created);
    }
}
