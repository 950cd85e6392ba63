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
 * Same layout and flow as ResultDataActivity, but it shows utility strings through DataResultAdp.
 */
public class UtilityData extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    String[] values;
    GridView gridView;
    Resources res;
    int position, pos;
    DrawerLayout drawerLayout;
    ActivityManager activityManager;
    NavigationView navigationView;
    TelephonyManager telephonyManager;
    ImageView adsicon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homeresultdata);

        AllInterstitialAdPriority0.displayAdmobInter(UtilityData.this);
        Common.AMNative(this, (RelativeLayout) findViewById(R.id.view_image),
                (RelativeLayout) findViewById(R.id.native_add), (RelativeLayout) findViewById(R.id.fb_native),
                (TemplateView) findViewById(R.id.my_template), (ShimmerFrameLayout) findViewById(R.id.sflMockContent));
        Common.BannerADMOB_ONE(this, (LinearLayout) findViewById(R.id.banner_container));

        adsicon = findViewById(R.id.adsicon);
        adsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(UtilityData.this);
            }
        });

        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        gridView = (GridView) findViewById(R.id.gridView);
        activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        drawerLayout = findViewById(R.id.drawer_layout);
        ImageView imageView = (ImageView) findViewById(R.id.popup);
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
        ListView listView = (ListView) findViewById(R.id.list);
        CustomAdapter customAdapter = new CustomAdapter(UtilityData.this, R.layout.listnavi, Allvalue.namelist,
                Allvalue.drawer_icons, drawerLayout);
        listView.setAdapter(customAdapter);

        res = getResources();
        pos = getIntent().getIntExtra("pos", position);
        if (pos == 0) {
            values = res.getStringArray(R.array.airtel_utility);
        } else if (pos == 1) {
            values = res.getStringArray(R.array.vodafone_utility);
        } else if (pos == 2) {
            values = res.getStringArray(R.array.idea_utility);
        } else if (pos == 3) {
            values = res.getStringArray(R.array.telenor_utility);
        } else if (pos == 4) {
            values = res.getStringArray(R.array.aircel_utility);
        } else if (pos == 5) {
            values = res.getStringArray(R.array.reliance_utility);
        } else if (pos == 6) {
            values = res.getStringArray(R.array.bsnl_utility);
        } else if (pos == 7) {
            values = res.getStringArray(R.array.tata_utility);
        } else if (pos == 8) {
            values = res.getStringArray(R.array.videocon_utility);
        } else if (pos == 9) {
            values = res.getStringArray(R.array.mts_utility);
        } else if (pos == 10) {
            values = res.getStringArray(R.array.mtnl_utility);
        } else if (pos == 11) {
            values = res.getStringArray(R.array.virgin_utility);
        } else if (pos == 12) {
            values = res.getStringArray(R.array.loop_utility);
        }
        DataResultAdp utilityAdp = new DataResultAdp(UtilityData.this, values);
        gridView.setAdapter(utilityAdp);
    }

    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(this, R.style.fulldialog);
        dialog.setContentView(R.layout.fullscreen);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        ImageView close, img;

        close = dialog.findViewById(R.id.close);
        img = dialog.findViewById(R.id.img_full);
        img.setImageResource(R.drawable.fullscreen_6);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(UtilityData.this);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
    }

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
        DrawerLayout drawer_layout = findViewById(R.id.drawer_layout);
        drawer_layout.closeDrawer(GravityCompat.START);
        return true;
    }
}
