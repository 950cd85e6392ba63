/*
 * Checks the entry screen: back opens an exit dialog whose No button only closes it and whose Exit
 * button finishes the activity, and each of nine guide images opens the link held in Glob with a
 * view intent.
 */
package com.garletra.callername.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;

import com.garletra.callername.R;
import com.garletra.callername.qureka.Glob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartEntryActivityTest {

    @Test
    public void backShowsExitDialogWhoseNoStaysAndExitFinishes() {
        StartEntryActivity activity = Robolectric.buildActivity(StartEntryActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();

        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_exit_no).performClick();
        assertFalse(dialog.isShowing());
        // No dismisses the dialog but leaves the activity running.
        assertFalse(activity.isFinishing());

        // The second back press builds a new dialog, so it is fetched again as the latest instead
        // of reusing the first.
        activity.onBackPressed();
        Button exit = ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit_yes);
        assertEquals("Exit", exit.getText().toString());
        exit.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyGuideImageOpensThePromoPage() {
        StartEntryActivity activity = Robolectric.buildActivity(StartEntryActivity.class).setup().get();
        int[] guides = {R.id.img_guide_1, R.id.img_guide_2, R.id.img_guide_3, R.id.img_guide_4,
                R.id.img_guide_5, R.id.img_guide_6, R.id.img_guide_7, R.id.img_guide_8, R.id.img_guide_9};
        // Clicks run in order and each intent is popped right away, so a guide that starts nothing
        // makes getNextStartedActivity return null and the test fail with a NullPointerException.
        for (int guide : guides) {
            activity.findViewById(guide).performClick();
            Intent promo = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, promo.getAction());
            assertEquals(Glob.qureka_link, promo.getDataString());
        }
    }
}
