/*
 * A base screen with RxLifecycle support and small helpers: a static activity stack that every
 * instance shares, so groups of activities can be finished together, a plain start of another
 * screen, and a short toast.
 */
package com.weldatra.paysdk.mylibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.Stack;

public class BaseActivity extends RxAppCompatActivity {

    /**
     * Activities that asked to be finished together (addActivity), oldest first.
     */
    private static final Stack<Activity> activityStack = new Stack<>();

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Removes the activity before finishing it, so the stack no longer holds it; a null argument
     * does nothing.
     */
    public static void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * Clears only after the loop, so the stack is not changed while it is being walked.
     */
    public static void finishAllActivity() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }

    public void jumpToActivity(Class targetClass) {
        startActivity(new Intent(this, targetClass));
    }

    public void ToastShort(Context cxt, String msg) {
        // With no context, no toast is shown.
        if (cxt == null) {
            return;
        }
        Toast.makeText(cxt, msg, Toast.LENGTH_SHORT).show();
    }
}
