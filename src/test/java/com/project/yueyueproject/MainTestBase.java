package com.project.yueyueproject;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the main-screen and match tests: members with a place, the device's location,
 * time passing on the main looper, and what the screen shows.
 */
public abstract class MainTestBase extends AppTest {

    /** Logs a member in, names them and leaves their place with the server; returns the token. */
    protected String member(String mobile, String nickname, double lat, double lon) throws Exception {
        String token = login(mobile);
        call("user/update", token, "{\"nickname\":\"" + nickname + "\",\"sex\":2,\"birthday\":\"1998-03-15\"}");
        call("chat/match/list?pageNum=1&pageSize=10&lat=" + lat + "&lon=" + lon, token, "{}");
        return token;
    }

    protected String idOf(String token) throws Exception {
        return call("user/info", token, "{}").getAsJsonObject("data").get("idz").getAsString();
    }

    /** Location allowed through the network provider, which has no fix yet. */
    protected LocationManager allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
        return manager;
    }

    /** Location allowed, and the network provider's last fix at this place. */
    protected void deviceAt(double lat, double lon) {
        shadowOf(allowLocation()).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, lat, lon));
    }

    /** A new fix of the network provider, as the device reports it to listeners. */
    protected void moveTo(double lat, double lon) {
        shadowOf(allowLocation()).simulateLocation(fix(LocationManager.NETWORK_PROVIDER, lat, lon));
        idle();
    }

    /** A fix of that provider at this place, taken now. */
    protected static Location fix(String provider, double lat, double lon) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    protected <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return org.robolectric.Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen))
                .setup().get();
    }

    /** Waits for the next screen the activity starts. */
    protected Intent waitForStarted(Activity activity) throws Exception {
        final Intent[] started = new Intent[1];
        waitWhileTimePasses(() -> (started[0] = nextStarted(activity)) != null);
        return started[0];
    }

    /** Like waitUntil, but lets the app's clock run on (delays, animations) while waiting. */
    protected void waitWhileTimePasses(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not reached in 10 s");
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected JsonObject data(JsonObject answer) {
        return answer.getAsJsonObject("data");
    }
}
