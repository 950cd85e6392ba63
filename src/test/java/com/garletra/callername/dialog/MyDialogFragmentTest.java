/*
 * Checks that MyDialogFragment, run as an activity, finishes with RESULT_OK from close and
 * RESULT_CANCELED from dismiss, in both cases with a result intent, and that Navigationactivty
 * opens with its layout.
 */
package com.garletra.callername.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.garletra.callername.R;
import com.garletra.callername.activity.Navigationactivty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyDialogFragmentTest {

    @Test
    public void closeReportsOkAndDismissReportsCanceled() {
        // Each case pairs a button id with the result code it must set; a fresh activity is built
        // for each case because the click finishes it.
        int[][] cases = {{R.id.close, Activity.RESULT_OK}, {R.id.dismiss, Activity.RESULT_CANCELED}};
        for (int[] c : cases) {
            MyDialogFragment activity = Robolectric.buildActivity(MyDialogFragment.class).setup().get();
            activity.findViewById(c[0]).performClick();
            assertTrue(activity.isFinishing());
            assertEquals(c[1], shadowOf(activity).getResultCode());
            assertNotNull(shadowOf(activity).getResultIntent());
        }
    }

    @Test
    public void navigationactivtyOpensWithItsLayout() {
        Navigationactivty activity = Robolectric.buildActivity(Navigationactivty.class).setup().get();
        // The content frame holds exactly one child, the layout set during creation.
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }
}
