/*
 * Builds drawer rows from two parallel arrays, icons[i] beside names[i]. A tap is sent to the
 * hosting activity as if the menu item at the same position in R.menu.drawer_menu had been picked.
 * The context must implement NavigationView.OnNavigationItemSelectedListener, because the click
 * handler casts it and would otherwise throw. The arrays and the menu must list entries in the
 * same order.
 */
package com.garletra.callername.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.garletra.callername.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Drawer rows. A tapped row reaches the hosting activity's onNavigationItemSelected as the item of
 * R.menu.drawer_menu at the same position.
 */
public class CustomAdapter extends ArrayAdapter<String> {
    private final Context context;
    private final int resource;
    private final String[] names;
    private final int[] icons;

    /**
     * Rows come from names; icons needs at least as many entries, since getView indexes both by
     * the same position.
     */
    public CustomAdapter(Context context, int resource, String[] names, int[] icons, DrawerLayout drawerLayout) {
        super(context, resource, names);
        this.context = context;
        this.resource = resource;
        this.names = names;
        this.icons = icons;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(resource, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.icon)).setImageResource(icons[position]);
        ((TextView) convertView.findViewById(R.id.name)).setText(names[position]);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The PopupMenu is never shown. It is built only to inflate drawer_menu and hand
                // the listener the MenuItem at this row's position, so the third row (position 2)
                // delivers the menu's third item.
                PopupMenu menu = new PopupMenu(context, view);
                menu.inflate(R.menu.drawer_menu);
                ((NavigationView.OnNavigationItemSelectedListener) context)
                        .onNavigationItemSelected(menu.getMenu().getItem(position));
            }
        });
        return convertView;
    }
}
