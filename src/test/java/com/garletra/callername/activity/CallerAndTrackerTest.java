/*
 * Tests the home screen. With the contacts permissions granted it shows no alert dialog, and its
 * two image buttons start ViewpagerActivity and LocationTracker. With them denied through the
 * Dexter prompt it shows a dialog that leads to this app's settings page. It also opens the side
 * drawer from the popup icon, clicks each row, and uses the back dialog's promo and close actions.
 * grantedHome grants the permissions before setup and idles the looper; nextStarted turns the next
 * recorded start into a string that can be compared.
 */
package com.garletra.callername.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.garletra.callername.R;
import com.garletra.callername.qureka.Glob;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CallerAndTrackerTest {

    private CallerAndTracker grantedHome() {
        // Granted before the activity is built, so the permission check at startup passes without
        // the Dexter prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        CallerAndTracker activity = Robolectric.buildActivity(CallerAndTracker.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private String nextStarted(CallerAndTracker activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // An explicit intent gives its target class name, and an implicit one, such as viewing a
        // link, gives its data string. null means nothing was started since the last read, and
        // each read removes the start it returns.
        return intent == null ? null : intent.getComponent() != null
                ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void grantedContactsOpenNoDialogAndButtonsOpenTheHubs() {
        CallerAndTracker activity = grantedHome();
        // Only an AlertDialog counts as a failure here, so other kinds of dialog shown at startup
        // do not break the check.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        activity.findViewById(R.id.imgcall).performClick();
        assertEquals(ViewpagerActivity.class.getName(), nextStarted(activity));
        activity.findViewById(R.id.imglocation).performClick();
        assertEquals(LocationTracker.class.getName(), nextStarted(activity));
    }

    @Test
    public void permanentlyDeniedContactsLeadToThisAppsSettings() {
        CallerAndTracker activity = Robolectric.buildActivity(CallerAndTracker.class).setup().get();
        // Without the permissions, Dexter starts its own activity to make the request, and the
        // test builds that activity from the intent.
        Intent dexter = shadowOf(activity).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
        DexterActivity prompt = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        String[] asked = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
        int denied = PackageManager.PERMISSION_DENIED;
        // Robolectric shows no system prompt, so a denial for both permissions is fed back to
        // Dexter by hand, under the request code it used.
        prompt.onRequestPermissionsResult(shadowOf(prompt).getLastRequestedPermission().requestCode,
                asked, new int[]{denied, denied});
        shadowOf(getMainLooper()).idle();
        // Clears the starts recorded so far, so the next read below returns only what the dialog's
        // button starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // package: followed by the package name is the data URI that the app-details settings
        // action is given.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    /** The drawer's slide only ends on a draw, which Robolectric does not do by itself. */
    private static void settle(DrawerLayout drawer) {
        // Lets the slide's timed steps run first; computeScroll then advances the drawer's settle,
        // and the last idle runs anything that step posts.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void popupTogglesDrawerAndRowsReachTheirHandlers() {
        CallerAndTracker activity = grantedHome();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The popup icon opens the drawer from the start edge when it is closed.
        activity.findViewById(R.id.popup).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        ListView rows = activity.findViewById(R.id.list);
        // One entry per row from the top: null for rows that start nothing, the class names of the
        // two hubs, and for row 4 the same market link that sharerating builds.
        String[] expected = {null, ViewpagerActivity.class.getName(), LocationTracker.class.getName(), null,
                "market://details?id=" + activity.getPackageName()};
        for (int i = 0; i < expected.length; i++) {
            // Each row is inflated fresh and clicked directly, so only listeners set on the row
            // views themselves can react.
            rows.getAdapter().getView(i, null, rows).performClick();
            // nextStarted removes what it reads, so each row is checked only against what that row
            // started.
            assertEquals("row " + i, expected[i], nextStarted(activity));
        }
        // A row click is expected to close the drawer; settling again lets that slide finish
        // before the closed check.
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backDialogOpensPromoAndCloseFinishes() {
        CallerAndTracker activity = grantedHome();
        // Back is expected to show an exit dialog instead of finishing at once.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The full image opens the promo link and leaves the activity running.
        dialog.findViewById(R.id.img_full).performClick();
        assertEquals(Glob.qureka_link, nextStarted(activity));
        assertFalse(activity.isFinishing());
        // Close finishes the activity and starts nothing else.
        dialog.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
        assertNull(nextStarted(activity));
    }
}
