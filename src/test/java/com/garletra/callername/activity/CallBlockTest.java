/*
 * Drives the block-list screens through their UI. The add icon opens AddBlockListActivity, each
 * save there finishes that screen, and the list screen shows the saved numbers after a pause and
 * resume. Unblocking is confirmed through an alert dialog; the list shrinks and gives way to the
 * no-data label once it is empty. The second test covers a blank number being refused with a
 * toast, and the empty state on a first start. Neither test expects entries left over from the
 * other.
 */
package com.garletra.callername.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garletra.callername.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallBlockTest {

    @Test
    public void addedNumberIsListedAndUnblockRemovesIt() {
        ActivityController<CallBlockActivity> controller = Robolectric.buildActivity(CallBlockActivity.class).setup();
        CallBlockActivity screen = controller.get();
        // Idles the main looper so work posted during setup has run before the add icon is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.imgAdd).performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddBlockListActivity.class.getName(), add.getComponent().getClassName());

        // Each number gets a fresh add screen built from the same intent, as if the user reopened
        // it; the first number saved is expected in row 0 below.
        for (String number : new String[]{"9876543210", "9123456780"}) {
            AddBlockListActivity addScreen = Robolectric.buildActivity(AddBlockListActivity.class, add).setup().get();
            ((EditText) addScreen.findViewById(R.id.edtNumber)).setText(number);
            ((EditText) addScreen.findViewById(R.id.edtName)).setText("Spam");
            addScreen.findViewById(R.id.btnSave).performClick();
            // Saving a valid entry finishes the add screen, which is how the user gets back to the
            // list.
            assertTrue(addScreen.isFinishing());
        }

        // The list is expected to reload in onResume, so a pause and resume is enough to show the
        // saved numbers.
        controller.pause().resume();
        ListView list = screen.findViewById(R.id.callBlockList);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.txtNoDataa).getVisibility());
        // getView with a null convertView inflates a new row, which gives access to its child
        // views without a layout pass.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("9876543210", ((TextView) row.findViewById(R.id.txtNumber)).getText().toString());

        // The unblock icon works on its own, without a tap on its row first.
        row.findViewById(R.id.txtUnBlock).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the confirmation, one of the two entries remains.
        assertEquals(1, list.getAdapter().getCount());

        row = list.getAdapter().getView(0, null, list);
        // This time the row is tapped before its unblock icon, which covers the path where the
        // item click runs first. Removing the last entry swaps the list for the no-data label.
        list.performItemClick(row, 0, 0);
        row.findViewById(R.id.txtUnBlock).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txtNoDataa).getVisibility());
    }

    @Test
    public void emptyNumberIsRefusedAndEmptyListSaysNoData() {
        AddBlockListActivity addScreen = Robolectric.buildActivity(AddBlockListActivity.class).setup().get();
        // Both fields are left blank, so saving must be refused with a toast and the screen must
        // stay open.
        addScreen.findViewById(R.id.btnSave).performClick();
        assertEquals("Please enter a number", ShadowToast.getTextOfLatestToast());
        assertFalse(addScreen.isFinishing());

        CallBlockActivity screen = Robolectric.buildActivity(CallBlockActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txtNoDataa).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.callBlockList).getVisibility());
    }
}
