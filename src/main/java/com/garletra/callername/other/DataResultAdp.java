/*
 * Adapts a string array to grid cells, one cell per entry, with the array index used as the item
 * id.
 */
package com.garletra.callername.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garletra.callername.R;

/**
 * Grid cells of one operator's code strings.
 */
public class DataResultAdp extends BaseAdapter {
    Context context;
    String[] values;

    public DataResultAdp(Context context, String[] values) {
        this.context = context;
        this.values = values;
    }

    @Override
    public int getCount() {
        return values.length;
    }

    @Override
    public Object getItem(int position) {
        return values[position];
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as id, so an id names the same entry only while the array is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of cell_data must itself be a TextView, since getView casts the whole view.
        // Recycled cells just get new text.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_data, parent, false);
        }
        ((TextView) convertView).setText(values[position]);
        return convertView;
    }
}
