/*
 * Exercises the STD code search: the field offers city suggestions by default and code suggestions
 * after action_b, a search saves the picked city and its code as a row in searchList, and a long
 * press followed by confirmation deletes a row. Robolectric clears app data between tests, so each
 * test starts with an empty list.
 */
package com.garletra.callername.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.garletra.callername.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StdCodeActivityTest {

    @Test
    public void cityModeSavesItsCodeAndRowsComeBack() {
        StdCodeActivity screen = start();
        pick(screen, 1);
        screen.findViewById(R.id.imgSearch).performClick();
        // Suggestion 1 in city mode gives one saved row.
        assertRows(screen, "Mumbai", "022");

        // A second activity built from scratch lists the same row, so the save reaches storage
        // shared across instances, not just this screen's adapter.
        assertRows(start(), "Mumbai", "022");
    }

    @Test
    public void codeModeSavesCityFirstAndLongPressDeletes() {
        StdCodeActivity screen = start();
        // action_b switches the field to code suggestions; the saved row still carries the city as
        // title and the code as detail.
        screen.findViewById(R.id.action_b).performClick();
        pick(screen, 0);
        screen.findViewById(R.id.imgSearch).performClick();
        pick(screen, 3);
        screen.findViewById(R.id.imgSearch).performClick();
        // Rows appear in the order searched, with the first search on top.
        assertRows(screen, "Delhi", "011", "Chennai", "044");

        ListView list = screen.findViewById(R.id.searchList);
        // A long press on row 0 asks for confirmation; the positive button deletes it, and the
        // idle lets the list refresh, leaving only the second row.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertRows(screen, "Chennai", "044");
    }

    @Test
    public void searchWithNothingPickedShowsToast() {
        StdCodeActivity screen = start();
        screen.findViewById(R.id.imgSearch).performClick();
        // With nothing picked, the search shows this toast and never sets an adapter on the list.
        assertEquals("No Matches Found.Please check entered details", ShadowToast.getTextOfLatestToast());
        assertNull(((ListView) screen.findViewById(R.id.searchList)).getAdapter());

        // A pick made before a mode switch, or before new text was typed, no longer counts.
        pick(screen, 1);
        screen.findViewById(R.id.action_b).performClick();
        screen.findViewById(R.id.imgSearch).performClick();
        pick(screen, 0);
        ((AutoCompleteTextView) screen.findViewById(R.id.autoNumber)).setText("02");
        screen.findViewById(R.id.imgSearch).performClick();
        // Three toasts: the empty search above, the search after the mode switch, and the one
        // after the text was changed to "02".
        assertEquals(3, ShadowToast.shownToastCount());
        assertNull(((ListView) screen.findViewById(R.id.searchList)).getAdapter());
    }

    private static StdCodeActivity start() {
        StdCodeActivity screen = Robolectric.buildActivity(StdCodeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Picks the suggestion at position from the field's own adapter and fills the field, as a tap
     * on the drop-down does.
     */
    private static void pick(StdCodeActivity screen, int position) {
        AutoCompleteTextView field = screen.findViewById(R.id.autoNumber);
        // The false flag fills the field without filtering, so no drop-down opens.
        field.setText((String) field.getAdapter().getItem(position), false);
        // A throwaway list carrying the field's adapter serves as the parent, so a listener
        // reading parent.getItemAtPosition gets the same suggestion.
        ListView dropDown = new ListView(screen);
        dropDown.setAdapter(field.getAdapter());
        field.getOnItemClickListener().onItemClick(dropDown, null, position, position);
    }

    private static void assertRows(StdCodeActivity screen, String... cityCode) {
        ListView list = screen.findViewById(R.id.searchList);
        // cityCode holds city and code pairs, so four strings mean two rows; row i/2 is checked
        // against entries i and i+1.
        assertEquals(cityCode.length / 2, list.getAdapter().getCount());
        for (int i = 0; i < cityCode.length; i += 2) {
            View row = list.getAdapter().getView(i / 2, null, list);
            assertEquals(cityCode[i], ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
            assertEquals(cityCode[i + 1], ((TextView) row.findViewById(R.id.txtDetail)).getText().toString());
        }
    }
}
