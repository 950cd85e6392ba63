/*
 * Hosts the DeviceInfoPager fragment under a banner ad and beside the shared side drawer. onCreate
 * points a guide image at Glob.fun_qureka, shows an interstitial and a banner, makes the popup
 * image toggle the drawer, and adds the pager on a first start. Callbacks from DeviceInfoPager,
 * DeviceInfoPage1 and DeviceInfoPage2 all arrive at one empty method and are ignored. A back press
 * opens the full-screen dialog, and drawer items start other screens or the rating flow.
 */
package com.garletra.callername.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.garletra.callername.Adapter.CustomAdapter;
import com.garletra.callername.R;
import com.garletra.callername.admob.AllInterstitialAdPriority0;
import com.garletra.callername.admob.Common;
import com.garletra.callername.other.Allvalue;
import com.garletra.callername.other.DeviceInfoPage1;
import com.garletra.callername.other.DeviceInfoPage2;
import com.garletra.callername.other.DeviceInfoPager;
import com.garletra.callername.other.sharerating;
import com.garletra.callername.qureka.Glob;

/**
 * Implements the listener of each device-info fragment so that any of them can call back into this
 * activity.
 */
public class Device_info_activity extends AppCompatActivity implements DeviceInfoPager.OnFragmentInteractionListener, DeviceInfoPage1.OnFragmentInteractionListener, DeviceInfoPage2.OnFragmentInteractionListener, NavigationView.OnNavigationItemSelectedListener {
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    ActivityManager activityManager;
    ImageView img_guide_;

    //on create
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homedeviceinfo);

        img_guide_ = findViewById(R.id.img_guide_);
        img_guide_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(Device_info_activity.this);
            }
        });


        // The interstitial is requested after the guide image is wired and before the banner.
        AllInterstitialAdPriority0.displayAdmobInter(this);

        // On this screen the banner container has the id bannerAds.
        RelativeLayout banner_container = findViewById(R.id.bannerAds);
        Common.BannerADMOB_ONE(Device_info_activity.this, banner_container);
        activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        drawerLayout = findViewById(R.id.drawer_layout);

        ImageView menuback = findViewById(R.id.popup);
        menuback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                }
            }
        });
        ListView listView = findViewById(R.id.list);
        listView.setAdapter(new CustomAdapter(this, R.layout.listnavi, Allvalue.namelist, Allvalue.drawer_icons, drawerLayout));

        // On recreation after a configuration change the fragment manager restores the pager
        // itself, so it is added only on a first start.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fPT = fragmentManager.beginTransaction();
            Fragment pageFragment = DeviceInfoPager.newInstance();
            // replace drops anything already in fragment_container before the pager goes in.
            fPT.replace(R.id.fragment_container, pageFragment);
            fPT.commit();
        }
    }

    //onBackPressed shows the full screen dialog
    @Override
    public void onBackPressed() {
        Dialog lDialog = new Dialog(Device_info_activity.this, R.style.fulldialog);
        lDialog.setContentView(R.layout.fullscreen);
        lDialog.setCancelable(false);
        // Passing true also makes the dialog cancelable again, so a back press or outside tap only
        // dismisses it, and only the close image finishes the activity.
        lDialog.setCanceledOnTouchOutside(true);
        lDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        lDialog.show();
        ImageView close = lDialog.findViewById(R.id.close);
        ImageView imgFull = lDialog.findViewById(R.id.img_full);
        // This screen's picture for the shared fullscreen layout is fullscreen_2.
        imgFull.setImageResource(R.drawable.fullscreen_2);
        imgFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(Device_info_activity.this);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before finishing keeps the dialog window from outliving the activity.
                lDialog.dismiss();
                Device_info_activity.this.finish();
            }
        });
    }

    //startactivity
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // home, more and unlisted ids start nothing; every item ends with the drawer closing and
        // true returned.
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
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }


    /**
     * Whichever of the three fragments calls back, the Uri is dropped here.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
