/*
 * Grid screen that shows one string list, chosen by the caller through the int extra "pos",
 * through an offerdp adapter. onCreate makes the ad calls, wires the promo icon and the drawer,
 * then maps pos 0 to 12 to one string-array resource each and hands that array to the grid. Back
 * opens a full-screen image dialog, and only its close button finishes the screen. Drawer menu ids
 * map to screens the same way as in the other activities.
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
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.garletra.callername.Adapter.CustomAdapter;
import com.garletra.callername.Adapter.offerdp;
import com.garletra.callername.R;
import com.garletra.callername.admob.AllInterstitialAdPriority0;
import com.garletra.callername.admob.Common;
import com.garletra.callername.other.Allvalue;
import com.garletra.callername.other.sharerating;
import com.garletra.callername.qureka.Glob;

public class Offerdata extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Chosen from pos in onCreate; it stays null when pos is outside 0 to 12.
     */
    String[] values;
    GridView gridView;
    Resources res;
    /**
     * position keeps the int default 0, which getIntExtra returns for pos when the Intent carries
     * no "pos" extra.
     */
    int position, pos;
    DrawerLayout drawerLayout;
    ActivityManager activityManager;
    TelephonyManager telephonyManager;
    ImageView adsicon;
    NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as ResultDataActivity, so gridView, adsicon, banner_container, popup, list,
        // drawer_layout and the ad view ids must all exist in it.
        setContentView(R.layout.activity_homeresultdata);

        AllInterstitialAdPriority0.displayAdmobInter(Offerdata.this);
        Common.AMNative(this, findViewById(R.id.view_image),
                findViewById(R.id.native_add), findViewById(R.id.fb_native),
                findViewById(R.id.my_template), findViewById(R.id.sflMockContent));
        // Unlike LocationTracker, this screen also hands banner_container to
        // Common.BannerADMOB_ONE.
        Common.BannerADMOB_ONE(this, findViewById(R.id.banner_container));

        adsicon = findViewById(R.id.adsicon);
        // The ads icon sends its clicks to Glob.fun_qureka with this activity.
        adsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(Offerdata.this);
            }
        });

        activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        drawerLayout = findViewById(R.id.drawer_layout);
        ImageView imageView = findViewById(R.id.popup);
        // Same toggle as elsewhere: an open start drawer closes and a closed one opens.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });
        ListView listView = findViewById(R.id.list);
        // The drawer rows come from the shared Allvalue arrays, so each drawer screen lists the
        // same entries.
        CustomAdapter customAdapter = new CustomAdapter(Offerdata.this, R.layout.listnavi, Allvalue.namelist,
                Allvalue.drawer_icons, drawerLayout);
        listView.setAdapter(customAdapter);

        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

        gridView = findViewById(R.id.gridView);
        res = getResources();
        // Example: an Intent with pos 4 selects the fifth array in this chain, and an Intent
        // without the extra gives 0 and the first array.
        pos = getIntent().getIntExtra("pos", position);
        // Each index from 0 to 12 picks exactly one string-array resource; negative or larger
        // values match no branch and leave values null.
        if (pos == 0) {
            values = res.getStringArray(R.array.airtel_offer);
        } else if (pos == 1) {
            values = res.getStringArray(R.array.vodafone_offer);
        } else if (pos == 2) {
            values = res.getStringArray(R.array.idea_offer);
        } else if (pos == 3) {
            values = res.getStringArray(R.array.telenor_offer);
        } else if (pos == 4) {
            values = res.getStringArray(R.array.aircel_offer);
        } else if (pos == 5) {
            values = res.getStringArray(R.array.reliance_offer);
        } else if (pos == 6) {
            values = res.getStringArray(R.array.bsnl_offer);
        } else if (pos == 7) {
            values = res.getStringArray(R.array.tata_offer);
        } else if (pos == 8) {
            values = res.getStringArray(R.array.videocon_offer);
        } else if (pos == 9) {
            values = res.getStringArray(R.array.mts_offer);
        } else if (pos == 10) {
            values = res.getStringArray(R.array.mtnl_offer);
        } else if (pos == 11) {
            values = res.getStringArray(R.array.virgin_offer);
        } else if (pos == 12) {
            values = res.getStringArray(R.array.loop_offer);
        }
        // The adapter receives the array exactly as chosen above, including null when no branch
        // matched.
        offerdp offerdp = new offerdp(Offerdata.this, values);
        gridView.setAdapter(offerdp);
    }

    /**
     * home and more only close the drawer; caller, location and rate start a screen or call
     * sharerating.rating before the drawer closes. Returns true for every id.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {

            case R.id.home:
                break;
            case R.id.caller:
                startActivity(new Intent(getApplicationContext(), ViewpagerActivity.class));
                break;
            case R.id.location:
                startActivity(new Intent(getApplicationContext(), LocationTracker.class));
                break;
            case R.id.more:
                break;
            case R.id.rate:
                sharerating.rating(this);
                break;
        }
        // Looked up again by id; it is the same view as the drawerLayout field.
        DrawerLayout drawer_layout = findViewById(R.id.drawer_layout);
        drawer_layout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Back is consumed here without calling super, so only the dialog's close button ends this
     * screen.
     */
    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(this, R.style.fulldialog);
        dialog.setContentView(R.layout.fullscreen);
        dialog.setCancelable(false);
        // Turning this on also makes the dialog cancelable again in Android, so an outside tap or
        // Back dismisses it and the activity stays open.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        ImageView close, img;

        close = dialog.findViewById(R.id.close);
        img = dialog.findViewById(R.id.img_full);
        // This screen's image on the shared fullscreen layout is fullscreen_4.
        img.setImageResource(R.drawable.fullscreen_4);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(Offerdata.this);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss first, then finish, so the dialog window does not outlive its activity.
                dialog.dismiss();
                finish();
            }
        });
    }
}
