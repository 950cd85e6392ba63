/*
 * Binds each saved StdCode to a two-line row, the city in txtTitle and the code in txtDetail. It
 * uses the same row layout and view ids as ContactAdapter, so both lists look alike.
 */
package com.garletra.callername.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garletra.callername.Model.StdCode;
import com.garletra.callername.R;

import java.util.ArrayList;

/**
 * Saved STD lookups: city over code.
 */
public class StdAdapter extends ArrayAdapter<StdCode> {

    public StdAdapter(Context context, ArrayList<StdCode> stdCodes) {
        super(context, R.layout.row_two_line, stdCodes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView is inflated. A recycled row keeps its TextViews and just has
        // both texts overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_two_line, parent, false);
        }
        StdCode stdCode = getItem(position);
        ((TextView) convertView.findViewById(R.id.txtTitle)).setText(stdCode.getCityName());
        ((TextView) convertView.findViewById(R.id.txtDetail)).setText(stdCode.getCode());
        return convertView;
    }
}
