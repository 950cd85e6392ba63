package com.garletra.callername.other;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog;
import android.text.TextUtils;
import android.view.View;
import android.widget.SimpleAdapter;

import androidx.annotation.NonNull;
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
 */
public class CallerInformation extends ListFragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    public static CallerInformation newInstance() {
        return new CallerInformation();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<Map<String, String>> rows = new ArrayList<>();
        Cursor cursor = requireContext().getContentResolver().query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE,
                        CallLog.Calls.DATE, CallLog.Calls.DURATION},
                null, null, CallLog.Calls.DEFAULT_SORT_ORDER);
        while (cursor != null && cursor.moveToNext()) {
            String name = cursor.getString(1);
            int type = cursor.getInt(2);
            String typeName = type == CallLog.Calls.INCOMING_TYPE ? "Incoming"
                    : type == CallLog.Calls.OUTGOING_TYPE ? "Outgoing"
                    : type == CallLog.Calls.MISSED_TYPE ? "Missed" : "Other";
            Map<String, String> row = new HashMap<>();
            row.put("caller", TextUtils.isEmpty(name) ? cursor.getString(0) : name);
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
