/*
 * Covers the bank screens: a row in the bank list starts CheckBankBalance with the bank's name,
 * two phone numbers and a drawable name as string extras, and that screen shows them and dials
 * either number with ACTION_CALL. Calls need CALL_PHONE; without it the screen asks for it and
 * places the call once the grant comes back through onRequestPermissionsResult.
 */
package com.garletra.callername.bankingservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garletra.callername.R;
import com.garletra.callername.activity.Bank_service_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BankServiceTest {

    @Test
    public void bankRowOpensCheckBankBalanceWithItsExtras() {
        Bank_service_activity activity = Robolectric.buildActivity(Bank_service_activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.bank_list);
        // Row 1 is built through the adapter to check its label and is then passed as the clicked
        // view.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("HDFC Bank", text(row, R.id.bank_name));

        // Position and id are both 1; the extras below are the values stored for that row.
        list.performItemClick(row, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckBankBalance.class.getName(), next.getComponent().getClassName());
        assertEquals("HDFC Bank", next.getStringExtra("bankName"));
        assertEquals("18002703333", next.getStringExtra("enquiry"));
        assertEquals("18002026161", next.getStringExtra("customer"));
        // image carries a drawable resource name, not an id; the next test checks that it resolves
        // to that drawable.
        assertEquals("logo_hdfc", next.getStringExtra("image"));
    }

    @Test
    public void checkBankBalanceShowsBankAndCallsBothNumbers() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckBankBalance.class)
                .putExtra("bankName", "Canara Bank").putExtra("enquiry", "09015483483")
                .putExtra("customer", "18004250018").putExtra("image", "logo_canara");
        CheckBankBalance activity = Robolectric.buildActivity(CheckBankBalance.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Granted before any click, so both buttons dial straight away instead of asking.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        View root = activity.getWindow().getDecorView();
        assertEquals("Canara Bank", text(root, R.id.text));
        assertEquals("09015483483", text(root, R.id.balanceNumber));
        assertEquals("18004250018", text(root, R.id.customerNumber));
        // The banner's background must come from the drawable named by the image extra, so the
        // name is looked up as a resource at runtime.
        assertEquals(R.drawable.logo_canara,
                shadowOf(activity.findViewById(R.id.banner).getBackground()).getCreatedFromResId());

        activity.findViewById(R.id.checkBalance).performClick();
        assertCall(activity, "tel:09015483483");
        activity.findViewById(R.id.checkCustomer).performClick();
        assertCall(activity, "tel:18004250018");
        activity.onBackPressed();
        // Back simply finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void callAsksForCallPermissionThenCallsOnGrant() {
        // Only the enquiry number is set; the missing extras must not stop the screen from
        // opening.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckBankBalance.class)
                .putExtra("enquiry", "09015483483");
        CheckBankBalance activity = Robolectric.buildActivity(CheckBankBalance.class, intent).setup().get();
        activity.findViewById(R.id.checkBalance).performClick();
        // Before the grant, a click must not start a call.
        assertNotEquals(Intent.ACTION_CALL, shadowOf(activity).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The request lists CALL_PHONE alone.
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, asked.requestedPermissions);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Feeding the grant back with the same request code must place the call that was held
        // back.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertCall(activity, "tel:09015483483");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Pops the next queued intent and checks that it is a direct call to the given tel: URI, with
     * the number passed exactly as stored.
     */
    private static void assertCall(Activity activity, String uri) {
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(uri, call.getDataString());
    }
}
