package com.garletra.callername.qureka;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The promo page that every guide image and ads icon opens.
 */
public class Glob {
    public static String qureka_link = "https://www.example.com/";

    public static void fun_qureka(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qureka_link)));
    }
}
