package com.project.yueyueproject.Utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Immersive screens: the content is laid out under a transparent status bar.
 */
public class EyesUtils {

    public static void setImmersionStateMode(Activity activity) {
        // Sets a transparent status bar and lets the content be laid out beneath it.
        Window window = activity.getWindow();
        // A translucent-status flag left on would override the colour set at the end, so it is
        // cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Without this flag the window does not draw the status bar background, and
        // setStatusBarColor has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The current flags are ORed in, so flags set elsewhere survive; LAYOUT_FULLSCREEN places
        // content under the bar.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
