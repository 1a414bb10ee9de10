package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecConnector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*
Routes the configured ad events to their actions and sets up the ad handlers described by the
configured ad controls.
 */
public final class AdEventRouter extends ConnectorAdListener {

    // encoded string table and the key used to decode it
    private static char[] encodedChars = {};
    private static long charKey = -2748885541297714370L;

    private AppLifecycleCallbacks appStateHandler = null;
    private ActivityMonitor activityMonitor;

    private AbstractBridge bridge;
    private EventBus eventBus;
    private AdConfig adConfig;
    private CallContext callContext;

    Registry registry;

    protected AdEventRouter(DralatecConnector connector, EventBus eventBus, AbstractBridge bridge,
                            AdConfig adConfig, Registry parent)
    {
        super(connector);

        this.adConfig = adConfig;
        this.registry = new Registry(new HashMap<>(), parent, true);
        registry.putAll(adConfig.getValues());

        registry.put(unscramble(0,'\u5696',12).intern(), bridge);
        this.eventBus = eventBus;
        this.bridge = bridge;
        this.callContext = new RouterCallContext(this);

        dispatchEvent(unscramble(12,'\ue69c',27).intern(), false, false, new ArrayList<>());
    }

    public final AdConfig getConfig(){return adConfig;}
    public final AbstractBridge getBridge(){return bridge;}
    public final EventBus getEventBus(){return eventBus;}
    public final CallContext getCallContext(){return callContext;}

    public final String logTag() {
        return getConnector().getName() + unscramble(39,(char)0,1).intern() + adConfig.getName();
    }

    public final AdAction findAd(String eventId) {
        return (eventId != null) ? adConfig.getAction(eventId) : null;
    }

    @Override
    public final void start(){
        postOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                for(AdControl adControl : getConfig().getControls()){
                    dispatchAction(AdEventRouter.this, adControl);
                }
            }
        });
    }

    @Override
    public final JSONObject extendProperties(JSONObject properties) {
        JSONObject extended = super.extendProperties(properties);
        // move the value stored under the source key to the target key
        try {
            extended.putOpt(PropertyKeys.TARGET_KEY, extended.remove(PropertyKeys.SOURCE_KEY));
        } catch (JSONException e) {
            InternalLog.error(unscramble(40,(char)0,16).intern(), unscramble(56,(char)0,25).intern(), e);
        }

        return extended;
    }

    @Override
    public final void stop() {
        // will clean up all global subscriptions
        clearActivityAdHandlers();
        clearViewAdsHandlers();
        clearWindowViewAdHandlers();
        if (appStateHandler != null) {
            AppLifecycleMonitor.getInstance().unregister(appStateHandler);
            appStateHandler = null;
        }

        if (activityMonitor != null) {
            activityMonitor.release();
            activityMonitor = null;
        }

        callContext = null;
    }

    private JSONObject injectWebViewJs(JSONObject options){
        // extract the raw js
        String injectedJs = options.optString(unscramble(156,(char)0,8).intern());
        options.remove(unscramble(156,(char)0,8).intern());

        // append the connector's web view js
        if(options.optBoolean(unscramble(164,(char)0,8).intern())){
            if(!TextUtils.isEmpty(getWebViewJs())){
                options.remove(unscramble(164,(char)0,8).intern());
                try {
                    options.put(unscramble(172,(char)0,10).intern(), injectedJs + getWebViewJs());
                } catch (JSONException e) {
                    // nothing is needed
                }
            }
        }

        Iterator<String> keys = options.keys();
        while(keys.hasNext()){
            String key = keys.next();
            if(!resolveEntry(options, key)){
                return null;
            }
        }

        return options;
    }

    private boolean resolveEntry(JSONObject options, String key){
        // resolve class names if needed
        String entryValue = options.optString(key);
        if(entryValue.endsWith(unscramble(224,'\u0726',6).intern())){
            String className = findClassName(entryValue);
            if(className != null){
                try {
                    options.put(key, className);
                } catch (JSONException e) {
                    // this should never happen
                }
            } else {
                // there is not corresponding class so abort
                ConnectorLog.debug(logTag(), unscramble(182,'\u7243',6).intern() + entryValue + unscramble(188,'\uf1d6',36).intern());
                return false;
            }
        }

        return true;
    }

    private List<String> resolveClassNames(List<String> classNames){
        List<String> resolvedList = new ArrayList<>();

        for(String name : classNames){
            // resolve class name if needed
            if(!name.endsWith(unscramble(224,'\u0726',6).intern())){
                resolvedList.add(name);
                continue;
            }

            String className = findClassName(name);
            if(className != null){
                resolvedList.add(className);
            }
        }

        return resolvedList;
    }

    private String findClassName(String className){
        Class<?> resolved = bridge.findClass(TextHelper.removeSuffix(className, unscramble(224,'\u0726',6).intern()));
        return (resolved != null) ? resolved.getName() : null;
    }

    final void dispatchEvent(String event, boolean callOriginator, boolean executeSync, List<Object> vararg){
        try {
            final EventDispatch adDispatch = adConfig.getDispatch(event);
            if(adDispatch == null) return;

            // make sure the dispatched ad exists
            AdAction ad = adConfig.getAction(adDispatch.getActionId());
            if(ad == null){
                ConnectorLog.error(logTag(), unscramble(124,(char)0,22).intern() + adDispatch.getActionId() + unscramble(146,'\u7072',10).intern(), null);
                return;
            }

            // skip the dispatch unless its flags match the call
            if(callOriginator != adDispatch.isCallOriginator()) return;

            if(executeSync != adDispatch.isExecuteSync()) return;

            if(DebugSettings.getInstance().isDebugEnabled()){
                ConnectorLog.debug(logTag(), event);
            }

            ad.execute(this.registry, this, vararg);
        } catch (Throwable e){
            ConnectorLog.error(logTag(), unscramble(230,'\u0a06',21).intern() + event, e);
        }
    }

    // sets up the handler described by one ad control
    private static void dispatchAction(final AdEventRouter router, final AdControl adControl){
        InternalActions action = InternalActions.fromType(adControl.getType());
        if(action == null) return;
        JSONObject options;
        switch (action){
            case ACTIVITY_AD:
                options = router.injectWebViewJs(adControl.getOptions());

                if(options != null) {
                    router.setupActivityAdHandler(options,
                            new WebViewAdHandler(router, false),
                            new WebViewAdHandler(router, true)
                    );
                }
                break;
            case WINDOW_VIEW_AD:
                options = router.injectWebViewJs(adControl.getOptions());

                if(options != null) {
                    router.setupWindowViewAdHandler(options,
                            new WebViewAdHandler(router, false),
                            new WebViewAdHandler(router, true));
                }
                break;
            case VIEW_AD:
                options = router.injectWebViewJs(adControl.getOptions());
                if(options != null) {
                    WebViewAdHandler nativeViewHandler = new WebViewAdHandler(router, false);
                    WebViewAdHandler clientSideViewHandler = new WebViewAdHandler(router, true);

                    String eventIdOfAdToAssociate = adControl.getActionId();

                    // No action id given, so no action is associated with the views
                    if(TextUtils.isEmpty(eventIdOfAdToAssociate)) {
                        router.setupViewAdsHandler(options,
                                nativeViewHandler,
                                clientSideViewHandler);
                    } else {
                        AdAction adToAssociate = (eventIdOfAdToAssociate != null) ?
                                router.adConfig.getAction(eventIdOfAdToAssociate) : null;

                        if(adToAssociate != null) {
                            router.setupViewAdsHandler(options,
                                    nativeViewHandler,
                                    clientSideViewHandler,
                                    new AssociatedActionHandler(router, adToAssociate));
                        } else {
                            ConnectorLog.error(router.logTag(),
                             unscramble(124,(char)0,22).intern() + eventIdOfAdToAssociate + unscramble(146,'\u7072',10).intern() ,
                              null);
                        }
                    }
                }
                break;
            case ACTIVITY_MONITOR:
                router.activityMonitor = new ActivityMonitor(
                   new ForegroundActivityHandler(router, router.resolveClassNames(adControl.getClassNames()))
                );

                break;
            case APP_STATE:
                if(router.appStateHandler == null) {
                    router.appStateHandler = new AppStateAdHandler(router, router.resolveClassNames(adControl.getClassNames()));
                    AppLifecycleMonitor.getInstance().register(router.appStateHandler);
                }
                break;
        }
    }

    // decodes a string from the encoded string table
    private static String unscramble(int offset, char key, int length) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (encodedChars[offset + index] ^ index * charKey ^ key);
        }
        return new String(chars);
    }

    private enum InternalActions {
        ACTIVITY_AD(unscramble(81,(char)0,8).intern()), VIEW_AD(unscramble(89,'\u2359',4).intern()),
        WINDOW_VIEW_AD(unscramble(93,'\u54bd',6).intern()), APP_STATE(unscramble(99,(char)0,17).intern()),
        ACTIVITY_MONITOR(unscramble(116,'\u6875',8).intern());

        private String action;

        InternalActions(String action){ this.action = action;}

        public static InternalActions fromType(String action){
            for(InternalActions internalAction : InternalActions.values()){
                if(action.equals(internalAction.action)) return internalAction;
            }

            return null;
        }
    }
}
