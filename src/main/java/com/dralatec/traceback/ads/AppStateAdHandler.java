package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class AppStateAdHandler extends AppLifecycleCallbacks {

    // encoded string table and the key used to decode it
    private static char[] encodedChars = {};
    private static long charKey = 2027944790802753777L;

    private AdEventRouter router;
    private List<String> allowedActivities;

    AppStateAdHandler(AdEventRouter router, List<String> allowedActivities) {
        this.router = router;
        this.allowedActivities = allowedActivities;
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
        String eventId = unscramble(0,'\u405f',21).intern();
        List<Object> vararg = Collections.singletonList(activity);
        dispatch(eventId, true, vararg);
        router.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() throws Exception {
                dispatch(eventId, false, vararg);
            }
        });
    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        String eventId = unscramble(21,'\u77ab',25).intern();
        List<Object> vararg = Collections.singletonList(activity);
        dispatch(eventId, true, vararg);
        router.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() throws Exception {
                dispatch(eventId, false, vararg);
            }
        });
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        if(allowedActivities.isEmpty() || allowedActivities.contains(activity.getClass().getName())) {
            String eventId = unscramble(46,'\u6234',17).intern();
            List<Object> vararg = Arrays.asList(activity, bundle);
            dispatch(eventId, true, vararg);
            router.runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() throws Exception {
                    dispatch(eventId, false, vararg);
                }
            });
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if(allowedActivities.isEmpty() || allowedActivities.contains(activity.getClass().getName())){
            String eventId = unscramble(63,'\ud685',17).intern();
            List<Object> vararg = Collections.singletonList(activity);
            dispatch(eventId, true, vararg);
            router.runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() throws Exception {
                    dispatch(eventId, false, vararg);
                }
            });
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if(allowedActivities.isEmpty() || allowedActivities.contains(activity.getClass().getName())){
            String eventId = unscramble(80,'\ubf3d',17).intern();
            List<Object> vararg = Collections.singletonList(activity);
            dispatch(eventId, true, vararg);
            router.runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() throws Exception {
                    dispatch(eventId, false, vararg);
                }
            });
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if(allowedActivities.isEmpty() || allowedActivities.contains(activity.getClass().getName())){
            String eventId = unscramble(97,'\u6ace',16).intern();
            List<Object> vararg = Collections.singletonList(activity);
            dispatch(eventId, true, vararg);
            router.runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() throws Exception {
                    dispatch(eventId, false, vararg);
                }
            });
        }

    }

    @Override
    public final void onActivityStopped(Activity activity) {

        if(allowedActivities.isEmpty() || allowedActivities.contains(activity.getClass().getName())){
            String eventId = unscramble(113,'\uf166',17).intern();
            List<Object> vararg = Collections.singletonList(activity);
            dispatch(eventId, true, vararg);
            router.runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() throws Exception {
                    dispatch(eventId, false, vararg);
                }
            });
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        if(allowedActivities.isEmpty() || allowedActivities.contains(activity.getClass().getName())){
            String eventId = unscramble(130,(char)0,27).intern();
            List<Object> vararg = Arrays.asList(activity, outState);
            dispatch(eventId, true, vararg);
            router.runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() throws Exception {
                    dispatch(eventId, false, vararg);
                }
            });
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

        if(allowedActivities.isEmpty() || allowedActivities.contains(activity.getClass().getName())){
            String eventId = unscramble(157,'\u50fe',19).intern();
            List<Object> vararg = Collections.singletonList(activity);
            dispatch(eventId, true, vararg);
            router.runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() throws Exception {
                    dispatch(eventId, false, vararg);
                }
            });
        }
    }

    final void dispatch(final String event, boolean callOriginator, List<Object> vararg){
        router.dispatchEvent(unscramble(176,(char)0,18).intern() + event, callOriginator, false, vararg);
    }

    // decodes a string from the encoded string table
    private static String unscramble(int offset, char key, int length) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (encodedChars[offset + index] ^ index * charKey ^ key);
        }
        return new String(chars);
    }
}
