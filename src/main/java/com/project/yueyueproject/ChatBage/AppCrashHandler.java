/*
 * Installs itself as the process-wide default uncaught exception handler the first time
 * getInstance is called, keeping the earlier default so a crash is logged first and then still
 * reaches that handler.
 */
package com.project.yueyueproject.ChatBage;

import android.content.Context;
import android.util.Log;

/**
 * Logs an uncaught exception, then hands it to the handler that was installed before.
 */
public class AppCrashHandler implements Thread.UncaughtExceptionHandler {
    private static AppCrashHandler instance;

    private final Context context;
    private final Thread.UncaughtExceptionHandler previous;

    private AppCrashHandler(Context context) {
        // Keeps the application context, not the one passed in, so the static instance never holds
        // an activity.
        this.context = context.getApplicationContext();
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public static synchronized AppCrashHandler getInstance(Context context) {
        if (instance == null) {
            instance = new AppCrashHandler(context);
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("AppCrashHandler", "crash in " + context.getPackageName() + " thread " + thread.getName(), ex);
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }
}
