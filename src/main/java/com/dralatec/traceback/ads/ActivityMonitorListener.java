package com.dralatec.traceback.ads;

import android.app.Activity;

/*
Told when an activity is shown (resumed) and hidden (paused).
 */
interface ActivityMonitorListener {

    void onActivityShown(Activity activity);

    void onActivityHidden(Activity activity);
}
