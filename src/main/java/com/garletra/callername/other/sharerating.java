/*
 * Provides two static actions on the app's store listing, both built from the same market: link
 * that carries this package's name. One opens the link with a view intent; the other sends it as
 * plain text, after the app name, through a chooser.
 */
package com.garletra.callername.other;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garletra.callername.R;

/**
 * Opens this app's store page, or shares a link to it.
 */
public class sharerating {

    public static void rating(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(context))));
    }

    public static void Share(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + " " + storeLink(context));
        // createChooser makes the user pick the receiving app each time instead of going to a
        // saved default.
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    private static String storeLink(Context context) {
        return "market://details?id=" + context.getPackageName();
    }
}
