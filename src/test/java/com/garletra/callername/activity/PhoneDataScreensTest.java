/*
 * Before each test, registers PhoneDataProvider for both the contacts and call-log authorities and
 * adds three contacts, two with a phone number and one without. The contact list must show the
 * contact without a number, with an empty detail. The call log shows the cached name or the
 * number, a call-type word and a duration, newest first. Search matches a substring of the name or
 * the number and refuses blank input. One test reaches the call log from the LocationTracker tile
 * without the permission, then grants it and expects the list to fill. Rows are read through the
 * adapters' getView and compared by their title and detail text views.
 */
package com.garletra.callername.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.ListFragment;

import com.garletra.callername.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.PhoneDataProvider;

/** ContactActivity, Caller_info_activity and Search_user_activity on the provider stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PhoneDataScreensTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @Before
    public void fillProviders() {
        // Registering one provider class under both authorities sends contacts, phone numbers and
        // calls through PhoneDataProvider.
        Robolectric.setupContentProvider(PhoneDataProvider.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(PhoneDataProvider.class, CallLog.AUTHORITY);
        addContact("Asha Rao", "98450 11111");
        addContact("Ravi Kumar", "70000 22222");
        // Meena gets no phone row, so each screen has to handle a contact without a number.
        addContact("Meena", null);
    }

    @Test
    public void contactsAreListedWithTheirNumbers() {
        ContactActivity screen = Robolectric.buildActivity(ContactActivity.class).setup().get();
        // Expected in the order the contacts were added, not sorted by name, with an empty detail
        // for Meena instead of leaving her out.
        assertRows((ListView) screen.findViewById(R.id.contactList),
                "Asha Rao", "98450 11111", "Ravi Kumar", "70000 22222", "Meena", "");
    }

    @Test
    public void callLogListsNameOrNumberTypeAndDuration() {
        addCall("98450 11111", "Asha Rao", CallLog.Calls.INCOMING_TYPE, 1000L, 42);
        // This call has no cached name, so its row must fall back to the number; its later date
        // (2000 against 1000) puts it first below.
        addCall("080 2222 3333", null, CallLog.Calls.MISSED_TYPE, 2000L, 0);
        // Granted before the screen is built, so no permission request is made and the list loads
        // straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG);
        Caller_info_activity screen = Robolectric.buildActivity(Caller_info_activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The rows live in a ListFragment placed in fragment_container, so the list is taken from
        // that fragment.
        ListView list = ((ListFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).getListView();

        assertEquals(2, list.getAdapter().getCount());
        // The detail is checked only at its start and end and the middle is left open; for
        // example, a missed call of 0 seconds must read "Missed, " at the start and ", 0 sec" at
        // the end.
        assertRow(list, 0, "080 2222 3333", "Missed, ", ", 0 sec");
        assertRow(list, 1, "Asha Rao", "Incoming, ", ", 42 sec");
    }

    @Test
    public void callLogFromTrackerTileAsksForPermissionThenListsOnGrant() {
        // No permission is granted in this test, unlike the one above.
        addCall("98450 11111", "Asha Rao", CallLog.Calls.OUTGOING_TYPE, 1000L, 7);
        LocationTracker hub = Robolectric.buildActivity(LocationTracker.class).setup().get();
        hub.findViewById(R.id.imgcalllog).performClick();
        Intent opened = shadowOf(hub).getNextStartedActivity();
        Caller_info_activity screen = Robolectric.buildActivity(Caller_info_activity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ((ListFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).getListView();

        // Without the permission the screen asks only for READ_CALL_LOG and shows an empty list in
        // the meantime.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_CALL_LOG}, asked.requestedPermissions);
        assertEquals(0, list.getAdapter().getCount());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG);
        // The grant is applied to the app before the result is delivered by hand, so a permission
        // check made inside the callback also succeeds.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The same ListView is expected to fill without the screen being recreated.
        assertEquals(1, list.getAdapter().getCount());
        assertRow(list, 0, "Asha Rao", "Outgoing, ", ", 7 sec");
    }

    @Test
    public void searchMatchesNameOrNumberAndRefusesEmptyQuery() {
        Search_user_activity screen = Robolectric.buildActivity(Search_user_activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText query = screen.findViewById(R.id.edtSearch);
        ListView results = screen.findViewById(R.id.searchResult);

        // A single space must be refused like empty text, and no adapter is set, so the list keeps
        // none.
        query.setText(" ");
        screen.findViewById(R.id.btnSearch).performClick();
        assertEquals("Enter a name or number", ShadowToast.getTextOfLatestToast());
        assertNull(results.getAdapter());

        // "sha" is a substring only of "Asha Rao", which tests a match on the name.
        query.setText("sha");
        screen.findViewById(R.id.btnSearch).performClick();
        assertRows(results, "Asha Rao", "98450 11111");
        // "0 22" appears only inside "70000 22222", including the space, so numbers are matched as
        // stored and not with their spaces removed.
        query.setText("0 22");
        screen.findViewById(R.id.btnSearch).performClick();
        assertRows(results, "Ravi Kumar", "70000 22222");
    }

    private void addContact(String name, String number) {
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Contacts.DISPLAY_NAME, name);
        // ContentUris.parseId reads the number at the end of the returned URI, and that number
        // links the phone row to this contact.
        long id = ContentUris.parseId(resolver.insert(ContactsContract.Contacts.CONTENT_URI, values));
        if (number != null) {
            values = new ContentValues();
            values.put(Phone.CONTACT_ID, id);
            values.put(Phone.NUMBER, number);
            resolver.insert(Phone.CONTENT_URI, values);
        }
    }

    /**
     * Adds one call-log row; date is in milliseconds and duration in seconds, which gives the "42
     * sec" and "7 sec" expected above.
     */
    private void addCall(String number, String name, int type, long date, int duration) {
        ContentValues values = new ContentValues();
        values.put(CallLog.Calls.NUMBER, number);
        values.put(CallLog.Calls.CACHED_NAME, name);
        values.put(CallLog.Calls.TYPE, type);
        values.put(CallLog.Calls.DATE, date);
        values.put(CallLog.Calls.DURATION, duration);
        resolver.insert(CallLog.Calls.CONTENT_URI, values);
    }

    /**
     * nameNumber alternates title and detail, so pair k is row k: four strings mean two rows.
     */
    private static void assertRows(ListView list, String... nameNumber) {
        ListAdapter adapter = list.getAdapter();
        // The row count is checked first, so extra or missing rows fail even when the listed ones
        // match.
        assertEquals(nameNumber.length / 2, adapter.getCount());
        for (int i = 0; i < nameNumber.length; i += 2) {
            View row = adapter.getView(i / 2, null, list);
            assertEquals(nameNumber[i], text(row, R.id.txtTitle));
            assertEquals(nameNumber[i + 1], text(row, R.id.txtDetail));
        }
    }

    private static void assertRow(ListView list, int position, String caller, String start, String end) {
        View row = list.getAdapter().getView(position, null, list);
        assertEquals(caller, text(row, R.id.txtTitle));
        String detail = text(row, R.id.txtDetail);
        // The detail is used as the failure message, so a mismatch shows the full text.
        assertEquals(detail, true, detail.startsWith(start) && detail.endsWith(end));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
