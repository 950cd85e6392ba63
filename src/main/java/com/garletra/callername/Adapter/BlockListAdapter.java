package com.garletra.callername.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garletra.callername.R;

/**
 * Blocked numbers, each entry "number;name", with the unblock icon txtUnBlock. A tap on the icon
 * first passes the row to the list's item-click handler, which arms the icon, and then runs it.
 */
public class BlockListAdapter extends ArrayAdapter<String> {

    public BlockListAdapter(Context context, String[] blockArray) {
        super(context, R.layout.row_block, blockArray);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_block, parent, false);
        }
        String[] entry = getItem(position).split(";", 2);
        ((TextView) convertView.findViewById(R.id.txtNumber)).setText(entry[0]);
        ((TextView) convertView.findViewById(R.id.txtName)).setText(entry[1]);
        final View row = convertView;
        row.findViewById(R.id.txtUnBlock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((AdapterView<?>) parent).performItemClick(row, position, getItemId(position))) {
                    v.performClick();
                }
            }
        });
        return convertView;
    }
}
