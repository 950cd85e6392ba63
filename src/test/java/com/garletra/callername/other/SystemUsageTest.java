/*
 * Checks that the system usage pager shows RAM total, available and used from ActivityManager
 * memory info, and storage total and free from the data directory's StatFs. pagesText joins the
 * text of the pager's pages and is shared with DeviceInfoTest.
 */
package com.garletra.callername.other;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garletra.callername.R;
import com.garletra.callername.activity.System_usage_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class SystemUsageTest {

    /**
     * Appends each attached child's text followed by a newline; every child must be a TextView,
     * and only pages currently attached to the pager are read.
     */
    static String pagesText(ViewGroup pager) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < pager.getChildCount(); i++) {
            text.append(((TextView) pager.getChildAt(i)).getText()).append('\n');
        }
        return text.toString();
    }

    @Test
    public void pagesShowTheDevicesRamAndStorage() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4_000_000_000L;
        // Used is expected as total minus available: 4,000,000,000 − 1,500,000,000 = 2,500,000,000
        // bytes.
        memory.availMem = 1_500_000_000L;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        // 1000 blocks in total, 300 free and 250 available; the Free line must match the 250
        // available blocks, not the 300 free ones.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 300, 250);

        System_usage_activity activity = Robolectric.buildActivity(System_usage_activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String text = pagesText(activity.findViewById(R.id.pager));

        // Expected sizes go through Formatter.formatFileSize, so the expected strings use the same
        // units and rounding as that formatter.
        assertTrue(text, text.contains("Total: " + Formatter.formatFileSize(app, 4_000_000_000L)));
        assertTrue(text, text.contains("Available: " + Formatter.formatFileSize(app, 1_500_000_000L)));
        assertTrue(text, text.contains("Used: " + Formatter.formatFileSize(app, 2_500_000_000L)));
        assertTrue(text, text.contains("Total: " + Formatter.formatFileSize(app, 1000L * ShadowStatFs.BLOCK_SIZE)));
        assertTrue(text, text.contains("Free: " + Formatter.formatFileSize(app, 250L * ShadowStatFs.BLOCK_SIZE)));
    }
}
