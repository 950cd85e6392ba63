/*
 * Runs one scenario from start to finish. It resolves the entry activity from the launcher intent,
 * creates it, and checks the loading dialog and the ad containers once the main looper is idle. It
 * then follows the start button to CallerAndTracker with the contacts permissions granted. The
 * order matters: the lifecycle provider is set up before any activity, the dialog is captured
 * after create but before resume, and both activities are torn down at the end while the clock
 * advances, so work they posted runs before the test exits.
 */
package com.garletra.callername;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.garletra.callername.activity.CallerAndTracker;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the app as the launcher does, under Robolectric, and walks it to the home screen. The
 * README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherActivityStartsAndLeadsToHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric installs no manifest provider: this one starts the process lifecycle.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Resolving the launcher intent means the test follows whichever activity the manifest
        // marks as the entry point instead of naming one.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // create() runs only onCreate, so the dialog check below sees the state before start and
        // resume.
        ActivityController<? extends Activity> start = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).create();
        Activity entry = start.get();
        System.out.println("Started " + entry.getLocalClassName());

        // The latest dialog at this point is the one shown during onCreate; keeping the reference
        // lets the later check see that same dialog closed.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        start.start().resume().visible();
        // Runs everything queued on the main looper, including the ad load callbacks that the
        // checks below depend on.
        shadowOf(getMainLooper()).idle();
        assertFalse("the interstitial's dialog closes once its load fails", loading.isShowing());
        // With no ad loaded, the mock content stays visible and both native ad views stay hidden.
        assertEquals(View.VISIBLE, entry.findViewById(R.id.sflMockContent).getVisibility());
        assertEquals(View.GONE, entry.findViewById(R.id.my_template).getVisibility());
        assertEquals(View.GONE, entry.findViewById(R.id.native_add1).getVisibility());
        assertTrue(((ViewGroup) entry.findViewById(R.id.bannerAds)).getChildAt(0) instanceof AdView);
        // Reads the log that Robolectric captured for the AppOpenManager tag, and requires an
        // exact match of the message.
        assertTrue("ON_START asks for an app-open ad", ShadowLog.getLogsForTag("AppOpenManager").stream()
                .anyMatch(log -> log.msg.equals("onAppOpenAdFailedToLoad: No fill.")));

        // Under Robolectric the click only records the intent; the next activity is built by hand
        // from that intent below.
        entry.findViewById(R.id.tv_letsgo).performClick();
        Intent home = shadowOf(entry).getNextStartedActivity();
        assertEquals(CallerAndTracker.class.getName(), home.getComponent().getClassName());
        // Granting both contacts permissions before setup keeps CallerAndTracker from starting the
        // Dexter prompt, so its home view is reached directly.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // setup() runs create, start, postCreate, resume and visible, so isShown can be true.
        ActivityController<CallerAndTracker> caller = Robolectric.buildActivity(CallerAndTracker.class, home).setup();
        assertTrue(caller.get().findViewById(R.id.imgcall).isShown());
        System.out.println("Reached " + caller.get().getLocalClassName());

        caller.pause().stop().destroy();
        start.pause().stop().destroy();
        // Advancing the clock one second lets delayed main-looper tasks posted during teardown run
        // before the test ends.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
