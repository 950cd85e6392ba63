/*
 * Drives the SIM screens through Robolectric: the operator list opens a detail hub with the row's
 * position as the "pos" extra, the hub's tiles pass that pos on to four code screens, and each
 * code screen picks its string array from pos. CurrentSimDetail is checked with READ_PHONE_STATE
 * granted, with it denied, and with a serial read that throws. Each test builds its activity,
 * idles the main looper so posted work runs, then reads views or the intent queued by a click.
 */
package com.garletra.callername.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garletra.callername.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class SimInfoTest {

    @Test
    public void operatorRowOpensSimMoreDetailWithItsPos() {
        Sim_info_activity activity = Robolectric.buildActivity(Sim_info_activity.class).setup().get();
        // Runs work posted to the main looper during setup, so the container's child is in place
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The list is expected as the first child of fragment_container; any other view there
        // makes this cast fail.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(R.id.fragment_container)).getChildAt(0);
        // Thirteen operator rows; position 3 holds the label checked next.
        assertEquals(13, list.getCount());
        assertEquals("Telenor", list.getItemAtPosition(3));

        // Position and id are both 3 and no row view is passed, so the click listener must work
        // from the position or id alone; either one gives the 3 checked below.
        list.performItemClick(null, 3, 3);
        // getNextStartedActivity pops the oldest queued intent, so it must be read right after the
        // click that started it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SimMoreDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("pos", -1));
    }

    @Test
    public void eachTilePassesPosOn() {
        // tiles and screens are parallel arrays: the i-th tile must open the i-th screen, so both
        // must keep the same length and order.
        int[] tiles = {R.id.imgbalance, R.id.services, R.id.offer, R.id.utility};
        Class<?>[] screens = {ResultDataActivity.class, ServicesData.class, Offerdata.class, UtilityData.class};
        SimMoreDetailActivity hub = Robolectric.buildActivity(SimMoreDetailActivity.class,
                new Intent().putExtra("pos", 7)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The SIM detail tile is the exception: it opens CurrentSimDetail without passing pos on.
        hub.findViewById(R.id.imgsimdetail).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(CurrentSimDetail.class.getName(), next.getComponent().getClassName());
        assertFalse(next.hasExtra("pos"));
        for (int i = 0; i < tiles.length; i++) {
            hub.findViewById(tiles[i]).performClick();
            next = shadowOf(hub).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(7, next.getIntExtra("pos", -1));
        }
    }

    @Test
    public void currentSimDetailShowsSerialAndStateOnlyWithPhoneStatePermission() {
        // Granted runs first; permissions stay set on the shared application between iterations,
        // so the second pass has to deny explicitly.
        for (boolean granted : new boolean[]{true, false}) {
            if (granted) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            } else {
                shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
            }
            ActivityController<CurrentSimDetail> controller = Robolectric.buildActivity(CurrentSimDetail.class);
            // The TelephonyManager is taken from the activity before setup, so the shadow values
            // below are in place when creation reads them.
            TelephonyManager tm = controller.get().getSystemService(TelephonyManager.class);
            shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
            shadowOf(tm).setNetworkOperatorName("Airtel");
            shadowOf(tm).setNetworkCountryIso("in");
            shadowOf(tm).setSimSerialNumber("8991000900000000001");
            CurrentSimDetail activity = controller.setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("Airtel", text(activity, R.id.simname));
            assertEquals("in", text(activity, R.id.simios));
            // Without the permission both serial and state fall back to empty text, while name and
            // country still show.
            assertEquals(granted ? "8991000900000000001" : "", text(activity, R.id.simsno));
            assertEquals(granted ? "SIM_READY" : "", text(activity, R.id.simstat));
        }
    }

    /** As from Android 10, where only privileged apps may read the SIM serial. */
    @Implements(TelephonyManager.class)
    public static class ShadowRefusedSerial extends ShadowTelephonyManager {
        /**
         * Every serial lookup throws here, so the test passes only if the activity survives the
         * exception and leaves the serial field empty.
         */
        @Implementation
        protected String getSimSerialNumber() {
            throw new SecurityException("READ_PRIVILEGED_PHONE_STATE");
        }
    }

    @Test
    @Config(shadows = ShadowRefusedSerial.class)
    public void currentSimDetailOpensWhenTheSerialIsRefused() {
        // The permission is granted, so the thrown serial read is the only failure left; the state
        // must still show.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ActivityController<CurrentSimDetail> controller = Robolectric.buildActivity(CurrentSimDetail.class);
        shadowOf(controller.get().getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_READY);
        CurrentSimDetail activity = controller.setup().get();
        assertEquals("", text(activity, R.id.simsno));
        assertEquals("SIM_READY", text(activity, R.id.simstat));
    }

    @Test
    public void codeScreensShowTheArrayOfTheirPos() {
        Class<?>[] screens = {ResultDataActivity.class, ServicesData.class, Offerdata.class, UtilityData.class};
        // These pos values hit rows 0, 6, 11 and 12, including the last of the thirteen operators,
        // and arrays lists the resource each screen should load for its pos.
        int[] pos = {0, 6, 11, 12};
        int[] arrays = {R.array.airtel_balance, R.array.bsnl_service, R.array.virgin_offer, R.array.loop_utility};
        for (int i = 0; i < screens.length; i++) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screens[i],
                    new Intent().putExtra("pos", pos[i])).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            GridView grid = activity.findViewById(R.id.gridView);
            ListAdapter adapter = grid.getAdapter();
            String[] shown = new String[adapter.getCount()];
            for (int j = 0; j < shown.length; j++) {
                // Each grid cell must be a bare TextView; getView with a null convert view builds
                // a fresh cell for each position.
                shown[j] = ((TextView) adapter.getView(j, null, grid)).getText().toString();
            }
            // Order matters: the grid must show the array's items one for one, in the same
            // sequence.
            assertArrayEquals(activity.getResources().getStringArray(arrays[i]), shown);
        }
    }

    /**
     * Reads a TextView's text by id; a missing id throws NullPointerException and a non-text view
     * throws ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
