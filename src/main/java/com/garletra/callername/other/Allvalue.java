package com.garletra.callername.other;

import com.garletra.callername.R;

/**
 * Rows of the drawer, in the order of the items of R.menu.drawer_menu.
 */
public class Allvalue {
    public static String[] namelist = {"Home", "Caller ID", "Location Tracker", "More Apps", "Rate Us"};

    public static int[] drawer_icons = {R.drawable.drawer_home, R.drawable.drawer_caller,
            R.drawable.drawer_location, R.drawable.drawer_more, R.drawable.drawer_rate};
}
