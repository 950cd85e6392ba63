/*
 * Binds each Contact to a two-line row, the name in txtTitle and the phone number in txtDetail.
 * ArrayAdapter holds the list passed in, and getView fills one row per position.
 */
package com.garletra.callername.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garletra.callername.Model.Contact;
import com.garletra.callername.R;

import java.util.ArrayList;

/**
 * Contacts: name over number.
 */
public class ContactAdapter extends ArrayAdapter<Contact> {

    public ContactAdapter(Context context, ArrayList<Contact> contacts) {
        super(context, R.layout.row_two_line, contacts);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already holds both TextViews, so only a null convertView is inflated.
        // attachToRoot is false because the ListView attaches the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_two_line, parent, false);
        }
        Contact contact = getItem(position);
        ((TextView) convertView.findViewById(R.id.txtTitle)).setText(contact.getName());
        ((TextView) convertView.findViewById(R.id.txtDetail)).setText(contact.getPhNumber());
        return convertView;
    }
}
