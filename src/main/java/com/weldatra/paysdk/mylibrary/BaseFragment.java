/*
 * Fragment base class offering toast helpers and a plain activity launch to its subclasses.
 */
package com.weldatra.paysdk.mylibrary;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.trello.rxlifecycle3.components.support.RxFragment;

public class BaseFragment extends RxFragment {

    public void ToastShort(Context cxt, String msg) {
        // A null context skips the toast silently instead of failing.
        if (cxt == null) {
            return;
        }
        Toast.makeText(cxt, msg, Toast.LENGTH_SHORT).show();
    }

    public void ToastLong(Context cxt, String msg) {
        if (cxt == null) {
            return;
        }
        Toast.makeText(cxt, msg, Toast.LENGTH_LONG).show();
    }

    public void jumpToActivity(Context cxt, Class targetClass) {
        Intent intent = new Intent(cxt, targetClass);
        // Launches through this fragment, so it must be attached; cxt only builds the intent.
        startActivity(intent);
    }

}
