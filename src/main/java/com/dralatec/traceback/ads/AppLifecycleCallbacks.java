package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;

/*
Activity callbacks that are also told when the whole app goes to the background and comes back.
 */
public abstract class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public abstract void onAppSentToBackground(Activity activity);

    public abstract void onAppReturnedToForeground(Activity activity);
}
