/*
 * Runs under Robolectric. Each test sets the Build fields through ShadowBuild, creates a b, passes
 * it to a new a, and checks the values it then reads from the b under keys from c_2.
 */
package com.netease.nrtc.b.b;

import com.netease.nrtc.b.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/**
 * The built-in compat table takes its values from the device's Build fields.
 */
@RunWith(RobolectricTestRunner.class)
public class BuiltinCompatTest {

    @Test
    public void aDeviceThatMatchesARuleGetsThatRulesValue() {
        // These fields are set before either object is created, so everything created after them
        // sees these values.
        ShadowBuild.setManufacturer("HUAWEI");
        ShadowBuild.setModel("OPPO R9s");
        ShadowBuild.setHardware("kirin970");
        b options = new b();
        new a(options);
        assertEquals(true, options.get(c_2.F.a));
        assertEquals(true, options.get(c_2.B.a));
        assertEquals(32, options.get(c_2.C.a));
    }

    @Test
    public void anyOtherDeviceGetsTheDefaults() {
        // Hardware is not set here; only manufacturer and model differ from the first test, and
        // all five keys are expected at their default values.
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setModel("Pixel 7");
        b options = new b();
        new a(options);
        assertEquals(false, options.get(c_2.F.a));
        assertEquals(false, options.get(c_2.B.a));
        assertEquals(4, options.get(c_2.C.a));
        assertEquals(true, options.get(c_2.z.a));
        assertEquals(Collections.emptyMap(), options.get(c_2.K.a));
    }
}
