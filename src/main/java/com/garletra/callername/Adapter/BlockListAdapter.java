package com.garletra.callername.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garletra.callername.R;

/**
 * Blocked numbers, each entry "number;name", with the unblock icon txtUnBlock that
 * CallBlockActivity arms when the row is tapped.
 */
public class BlockListAdapter extends ArrayAdapter<String> {

    public BlockListAdapter(Context context, String[] blockArray) {
        super(context, R.layout.row_block, blockArray);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_block, parent, false);
        }
        String[] entry = getItem(position).split(";", 2);
        ((TextView) convertView.findViewById(R.id.txtNumber)).setText(entry[0]);
        ((TextView) convertView.findViewById(R.id.txtName)).setText(entry[1]);
        return convertView;
    }
}
