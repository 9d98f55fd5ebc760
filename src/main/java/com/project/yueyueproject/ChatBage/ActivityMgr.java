/*
 * Tracks the app's activities through a single enum instance: init registers lifecycle callbacks
 * on the Application, and from then on each created activity is appended to the list and each
 * destroyed one removed.
 */
package com.project.yueyueproject.ChatBage;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities, newest last. init may be called more than once; the tracking
 * is registered only the first time.
 */
public enum ActivityMgr {
    INST;

    /**
     * Changed only by the lifecycle callbacks, so activities created before init is called never
     * enter it.
     */
    private final List<Activity> activities = new ArrayList<>();
    private boolean registered;

    public void init(Application application) {
        if (registered) {
            return;
        }
        // Set before registering, so a second init returns at once instead of adding a second
        // callback that would add each activity twice.
        registered = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }
}
