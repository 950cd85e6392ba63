/*
 * Checks that the device info pager shows the build identity, the Android release and API level,
 * and the screen size, density, board and hardware, with the build values set through ShadowBuild.
 */
package com.garletra.callername.other;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;

import com.garletra.callername.R;
import com.garletra.callername.activity.Device_info_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/**
 * w360dp-h640dp at xhdpi means 320 dpi and a scale of 2, so 360 × 2 = 720 and 640 × 2 = 1280 px,
 * the figures asserted below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeviceInfoTest {

    @Test
    public void pagesShowTheDevicesIdentityScreenAndHardware() {
        ShadowBuild.setModel("Pixel 9");
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setBrand("google");
        ShadowBuild.setBoard("tokay");
        ShadowBuild.setHardware("zumapro");

        Device_info_activity activity = Robolectric.buildActivity(Device_info_activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String text = SystemUsageTest.pagesText(activity.findViewById(R.id.pager));

        // These lines must appear next to each other and in this order within one page's text; the
        // failure message is the whole text.
        assertTrue(text, text.contains("Model: Pixel 9\nManufacturer: Google\nBrand: google\nAndroid version: "
                + Build.VERSION.RELEASE + "\nAPI level: " + Build.VERSION.SDK_INT));
        assertTrue(text, text.contains("Screen: 720 x 1280 px\nDensity: 320 dpi\nBoard: tokay\nHardware: zumapro"));
    }
}
