/*
 * Checks that each of the five tiles on the LocationTracker screen starts its own activity. The
 * tiles and screens arrays pair up by index, so tile i must start screens[i].
 */
package com.garletra.callername.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garletra.callername.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationTrackerTest {

    @Test
    public void eachTileOpensItsScreen() {
        int[] tiles = {R.id.imgsearchuser, R.id.imgstdcall, R.id.imgcalllog, R.id.imgcontact, R.id.imgblock};
        Class<?>[] screens = {Search_user_activity.class, StdCodeActivity.class, Caller_info_activity.class,
                ContactActivity.class, CallBlockActivity.class};
        LocationTracker hub = Robolectric.buildActivity(LocationTracker.class).setup().get();
        // Runs work posted during setup before any tile is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        for (int i = 0; i < tiles.length; i++) {
            hub.findViewById(tiles[i]).performClick();
            // Each read removes the start it returns, and a tile that started nothing would make
            // the read return null and the test throw.
            assertEquals(screens[i].getName(),
                    shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
