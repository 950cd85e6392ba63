/*
 * Shows a grid of service entries for one mobile operator, chosen by the integer extra "pos",
 * inside a screen with a side drawer and ad views. onCreate loads the layout, requests the
 * interstitial, native and banner ads, and wires the drawer toggle and drawer list. It then maps
 * pos to one of thirteen string-array resources and hands that array to DataResultAdp for the
 * GridView. A back press opens a full-screen dialog, and only the dialog's close image finishes
 * the activity.
 */
package com.garletra.callername.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.garletra.callername.Adapter.CustomAdapter;
import com.garletra.callername.R;
import com.garletra.callername.admob.AllInterstitialAdPriority0;
import com.garletra.callername.admob.Common;
import com.garletra.callername.admob.TemplateView;
import com.garletra.callername.other.Allvalue;
import com.garletra.callername.other.DataResultAdp;
import com.garletra.callername.other.sharerating;
import com.garletra.callername.qureka.Glob;

/**
 * Started with a "pos" extra, for example by the services button in SimMoreDetailActivity, which
 * forwards its own pos unchanged.
 */
public class ServicesData extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    ActivityManager activityManager;
    DrawerLayout drawerLayout;
    NavigationView navigationView;

    TelephonyManager telephonyManager;
    GridView gridView;
    Resources res;
    /**
     * Holds the array for the selected operator; it is set once in onCreate and passed to the grid
     * adapter.
     */
    String [] values;
    /**
     * Never assigned, so it holds 0 and is the fallback when the launching intent has no "pos"
     * extra.
     */
    int position;
    int pos;

    private ImageView adsicon;
    /**
     * Caller and location open their activities and rate calls sharerating.rating; home and more
     * take no action of their own.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.home) {} else if (id == R.id.caller) {
            startActivity(new Intent(getApplicationContext(), ViewpagerActivity.class));
        } else if (id == R.id.location) {
            startActivity(new Intent(getApplicationContext(), LocationTracker.class));
        } else if (id == R.id.more) {
        } else if (id == R.id.rate) {
            sharerating.rating(this);
        }
        // The drawer is closed after every item, including the ones with no action, and returning
        // true marks the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return  true;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homeresultdata);
        // The interstitial request comes before any view is looked up, and it runs on every pass
        // through onCreate.
        AllInterstitialAdPriority0.displayAdmobInter(ServicesData.this);
        RelativeLayout view_image = findViewById(R.id.view_image);
        RelativeLayout native_layout = findViewById(R.id.native_add);
        RelativeLayout fb_native = findViewById(R.id.fb_native);
        TemplateView my_template = findViewById(R.id.my_template);
        ShimmerFrameLayout sflMockContent = findViewById(R.id.sflMockContent);
        Common.AMNative(ServicesData.this, view_image, native_layout, fb_native, my_template, sflMockContent);

        LinearLayout linearLayout = findViewById(R.id.banner_container);
        Common.BannerADMOB_ONE(ServicesData.this, linearLayout);

        adsicon = findViewById(R.id.adsicon);
        adsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(ServicesData.this);
            }
        });

        activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        drawerLayout = findViewById(R.id.drawer_layout);
        ImageView imageView = findViewById(R.id.popup);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup image toggles the drawer, closing it when it is open on the start edge
                // and opening it otherwise.
                if (drawerLayout.isDrawerOpen(GravityCompat.START))
                    drawerLayout.closeDrawer(GravityCompat.START);
                else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });
        ListView listView = findViewById(R.id.list);
        // The drawer list is a ListView fed from the shared Allvalue name and icon arrays, and its
        // adapter also receives drawerLayout.
        listView.setAdapter(new CustomAdapter(this, R.layout.listnavi, Allvalue.namelist, Allvalue.drawer_icons, drawerLayout));
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        gridView=findViewById(R.id.gridView);
        res = getResources();
        Intent intent=getIntent();
        // When the extra is missing the call returns position, which is 0, so the first operator
        // array is shown.
        pos=intent.getIntExtra("pos",position);

        // Each index from 0 to 12 selects a fixed string-array resource; for example pos 6 loads
        // the seventh array in this chain. Any other value matches no branch, so values is still
        // null when the adapter is built.
        if (pos == 0) {
            values = res.getStringArray(R.array.airtel_service);
        } else if (pos == 1) {
            values = res.getStringArray(R.array.vodafone_service);
        } else if (pos == 2) {
            values = res.getStringArray(R.array.idea_service);
        } else if (pos == 3) {
            values = res.getStringArray(R.array.telenor_service);
        } else if (pos == 4) {
            values = res.getStringArray(R.array.aircel_service);
        } else if (pos == 5) {
            values = res.getStringArray(R.array.reliance_service);
        } else if (pos == 6) {
            values = res.getStringArray(R.array.bsnl_service);
        } else if (pos == 7) {
            values = res.getStringArray(R.array.tata_service);
        } else if (pos == 8) {
            values = res.getStringArray(R.array.videocon_service);
        } else if (pos == 9) {
            values = res.getStringArray(R.array.mts_service);
        } else if (pos == 10) {
            values = res.getStringArray(R.array.mtnl_service);
        } else if (pos == 11) {
            values = res.getStringArray(R.array.virgin_service);
        } else if (pos == 12) {
            values = res.getStringArray(R.array.loop_service);
           }

        // The adapter is built once per onCreate and shows whatever array the chain above chose.
        gridView.setAdapter(new DataResultAdp(ServicesData.this, values));

    }

    /**
     * Back never finishes the activity directly, because the default behaviour is not called; a
     * full-screen dialog with a transparent background is shown instead.
     */
    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(this, R.style.fulldialog);
        dialog.setContentView(R.layout.fullscreen);
        dialog.setCancelable(false);
        // Touching outside the dialog dismisses it but leaves this activity open.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        ImageView close=dialog.findViewById(R.id.close);
        ImageView img_full=dialog.findViewById(R.id.img_full);
        // Tapping the full image calls Glob.fun_qureka, the same call the adsicon image makes in
        // onCreate.
        img_full.setImageResource(R.drawable.fullscreen_1);
        img_full.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(ServicesData.this);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The dialog is dismissed before finish so its window is not left attached to a
                // finishing activity.
                finish();
            }
        });
    }

}
