/*
 * Shows the device call log as a two-line list, caller over call details, in the provider's
 * default order. showCalls rebuilds the whole list each time it runs. It runs once when the view
 * is created, when READ_CALL_LOG may still be missing and the list comes out empty. It runs again
 * after the permission is granted through the request result. Each run replaces the adapter rather
 * than updating it.
 */
package com.garletra.callername.other;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog;
import android.text.TextUtils;
import android.view.View;
import android.widget.SimpleAdapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.ListFragment;

import com.garletra.callername.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The call log, newest first: the cached name (or the number), then type, date and duration.
 * Without READ_CALL_LOG it asks for it, lists nothing, and lists the calls once granted.
 */
public class CallerInformation extends ListFragment {

    private static final int REQUEST_CALL_LOG = 1;

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    public static CallerInformation newInstance() {
        return new CallerInformation();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before the permission check, so the list has an adapter, possibly empty, while the
        // request dialog is pending.
        showCalls();
        if (!hasPermission()) {
            requestPermissions(new String[]{Manifest.permission.READ_CALL_LOG}, REQUEST_CALL_LOG);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for this request code refreshes the list. A cancelled request gives an
        // empty grantResults, hence the length check, and a denial leaves the empty list in place.
        if (requestCode == REQUEST_CALL_LOG && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showCalls();
        }
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CALL_LOG)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void showCalls() {
        List<Map<String, String>> rows = new ArrayList<>();
        // Without the permission no query is made and cursor stays null; both the loop and the
        // close below treat that as no rows.
        Cursor cursor = !hasPermission() ? null : requireContext().getContentResolver().query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE,
                        CallLog.Calls.DATE, CallLog.Calls.DURATION},
                null, null, CallLog.Calls.DEFAULT_SORT_ORDER);
        while (cursor != null && cursor.moveToNext()) {
            String name = cursor.getString(1);
            int type = cursor.getInt(2);
            // Maps the provider's type codes to labels; any type other than incoming, outgoing or
            // missed becomes "Other".
            String typeName = type == CallLog.Calls.INCOMING_TYPE ? "Incoming"
                    : type == CallLog.Calls.OUTGOING_TYPE ? "Outgoing"
                    : type == CallLog.Calls.MISSED_TYPE ? "Missed" : "Other";
            Map<String, String> row = new HashMap<>();
            // Falls back to the raw number when the cached name is null or empty, so an unsaved
            // caller shows as their number.
            row.put("caller", TextUtils.isEmpty(name) ? cursor.getString(0) : name);
            // DATE is milliseconds since the epoch, formatted in the default locale. DURATION is
            // seconds, so a two-minute call reads "120 sec".
            row.put("detail", typeName + ", " + DateFormat.getDateTimeInstance().format(new Date(cursor.getLong(3)))
                    + ", " + cursor.getLong(4) + " sec");
            rows.add(row);
        }
        if (cursor != null) {
            cursor.close();
        }
        setListAdapter(new SimpleAdapter(requireContext(), rows, R.layout.row_two_line,
                new String[]{"caller", "detail"}, new int[]{R.id.txtTitle, R.id.txtDetail}));
    }
}
