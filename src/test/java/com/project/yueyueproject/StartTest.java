/*
 * Runs StartApp.launch and checks that a fresh install ends on the login screen and that a
 * non-empty screenshot of it was written.
 */
package com.project.yueyueproject;

import android.app.Activity;

import com.project.yueyueproject.LoginBage.ChinaLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Native graphics mode lets the launched screen be drawn into a real bitmap for the PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void theStartCommandShowsTheLoginScreenOfAFreshInstall() throws Exception {
        // launch starts and stops its own server and follows every started activity to the last
        // one shown.
        Activity shown = new StartApp().launch();
        assertEquals(ChinaLoginActivity.class, shown.getClass());
        assertTrue(new File("target/screens/ChinaLoginActivity.png").length() > 0);
    }
}
