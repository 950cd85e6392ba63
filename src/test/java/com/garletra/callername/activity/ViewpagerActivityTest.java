/*
 * Checks that each of the eight tiles on the main hub starts its own screen, reading the queued
 * intent after every click.
 */
package com.garletra.callername.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garletra.callername.R;
import com.garletra.callername.other.LocationDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewpagerActivityTest {

    @Test
    public void eachTileOpensItsScreen() {
        // tiles and screens are parallel: the i-th tile must start the i-th class, so a tile added
        // to the hub needs an entry in both arrays at the same index.
        int[] tiles = {R.id.img_caller_1, R.id.img_caller_2, R.id.img_caller_3, R.id.img_caller_4,
                R.id.img_caller_5, R.id.img_caller_6, R.id.img_caller_7, R.id.img_caller_8};
        Class<?>[] screens = {System_usage_activity.class, Device_info_activity.class,
                LocationDetails.class, Sim_info_activity.class, Bank_service_activity.class,
                Audio_manager_activity.class, Caller_info_activity.class, Search_user_activity.class};
        ViewpagerActivity hub = Robolectric.buildActivity(ViewpagerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        for (int i = 0; i < tiles.length; i++) {
            // Each intent is popped right after its click, so a tile that starts nothing fails
            // with a NullPointerException instead of shifting the pairs.
            hub.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
