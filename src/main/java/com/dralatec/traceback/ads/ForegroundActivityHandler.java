package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

import java.util.Collections;
import java.util.List;

final class ForegroundActivityHandler implements ActivityMonitorListener {

    // keys used to decode the event strings
    private static char fourthKey = '\uf032';
    private static char secondKey = '\uf21d';
    private static char thirdKey = '\ufcd4';
    private static char firstKey = '\u8a89';

    final AdEventRouter router;
    private List<String> allowedActivities;

    ForegroundActivityHandler(final AdEventRouter router, List<String> allowedActivities) {
        this.router = router;
        this.allowedActivities = allowedActivities;
    }

    @Override
    public final void onActivityShown(Activity activity) {
        dispatch(unscramble("").intern(), activity, allowedActivities);
    }

    @Override
    public final void onActivityHidden(final Activity activity) {
        dispatch(unscramble("").intern(), activity, allowedActivities);
    }

    private void dispatch(final String event, final Activity activity, List<String> allowedActivities) {
        if(allowedActivities.isEmpty() || allowedActivities.contains(activity.getClass().getName())) {
            final String message = unscramble("").intern() + event;
            router.dispatchEvent(message, true, false, Collections.singletonList(activity));

            router.runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() throws Exception {
                    router.dispatchEvent(message, false, false, Collections.singletonList(activity));
                }
            });
        }
    }

    // decodes an encoded string two chars at a time; the first decoded char holds the length
    private static String unscramble(String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        for (int index = 0; index < chars.length; index += 2) {
            pair[0] = chars[index];
            pair[1] = chars[index + 1];
            PairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
        }
        return new String(decoded, 1, decoded[0]);
    }
}
