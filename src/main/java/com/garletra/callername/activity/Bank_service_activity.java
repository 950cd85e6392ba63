/*
 * Hosts BankFragment inside a drawer screen that also carries ad views, a navigation list and an
 * exit dialog. onCreate sets the layout, passes the ad containers to the Common helpers, makes the
 * menu icon open and close the start drawer, fills the drawer list from the Allvalue arrays
 * through CustomAdapter, and adds the fragment on a first start. A back press does not leave
 * straight away: it opens a full-screen image dialog, and only that dialog's close icon finishes
 * the activity.
 */
package com.garletra.callername.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.garletra.callername.Adapter.CustomAdapter;
import com.garletra.callername.R;
import com.garletra.callername.admob.AllInterstitialAdPriority0;
import com.garletra.callername.admob.Common;
import com.garletra.callername.bankingservice.BankFragment;
import com.garletra.callername.other.Allvalue;
import com.garletra.callername.other.sharerating;
import com.garletra.callername.qureka.Glob;

public class Bank_service_activity extends AppCompatActivity implements BankFragment.OnFragmentInteractionListener, NavigationView.OnNavigationItemSelectedListener {


    NavigationView navigationView;
    DrawerLayout drawerLayout;
    ActivityManager activityManager;
    ImageView adsicon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homebankking);
        AllInterstitialAdPriority0.displayAdmobInter(this);

        // The five views are looked up by id in the layout set just above, so setContentView has
        // to run first or every lookup here returns null.
        Common.AMNative(this, findViewById(R.id.view_image), findViewById(R.id.native_add), findViewById(R.id.fb_native),
                findViewById(R.id.my_template), findViewById(R.id.sflMockContent));
        Common.BannerADMOB_ONE(this, findViewById(R.id.bannerADs));



        adsicon = findViewById(R.id.adsicon);

        // Tapping the ad icon passes this activity to Glob.fun_qureka.
        adsicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(Bank_service_activity.this);
            }
        });


        activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        drawerLayout = findViewById(R.id.drawer_layout);
        ImageView imageView = findViewById(R.id.popup);
        // Toggles on the drawer's current state: a tap closes it when it is open and opens it
        // otherwise, always from the START edge.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });


        ListView listView = findViewById(R.id.list);
        // The adapter is built from the same Allvalue name and icon arrays that the other screens
        // in this package use, and it gets drawerLayout as well.
        CustomAdapter customAdapter = new CustomAdapter(this, R.layout.listnavi, Allvalue.namelist, Allvalue.drawer_icons, drawerLayout);
        listView.setAdapter(customAdapter);

        // On recreation the fragment manager restores BankFragment itself, so it is added only on
        // a first start.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, BankFragment.newInstance());
            transaction.commit();
        }

    }

    /**
     * Callbacks from BankFragment are accepted and ignored.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    /**
     * Overrides the default back action, so pressing back never finishes the activity by itself;
     * it only opens the dialog below.
     */
    @Override
    public void onBackPressed() {
        final Dialog d = new Dialog(Bank_service_activity.this, R.style.fulldialog);
        d.setContentView(R.layout.fullscreen);
        d.setCancelable(false);
        // In the platform Dialog, setCanceledOnTouchOutside(true) turns cancelable back on after
        // setCancelable(false). An outside tap or a back press then dismisses the dialog and
        // leaves the activity open.
        d.setCanceledOnTouchOutside(true);
        d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        d.show();
        // These views belong to the fullscreen layout, so they are looked up on the dialog and not
        // on the activity.
        ImageView close = d.findViewById(R.id.close);
        ImageView img_full = d.findViewById(R.id.img_full);
        img_full.setImageResource(R.drawable.fullscreen_3);

        img_full.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(Bank_service_activity.this);
            }
        } );

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish() so its window is not left attached to a
                // finishing activity.
                d.dismiss();
                Bank_service_activity.this.finish();
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

        // The home and more ids match but do nothing. Every id, matched or not, still closes the
        // drawer and returns true, which marks the item as handled.
        int id = menuItem.getItemId();
        if (id == R.id.home) {
        } else if (id == R.id.caller) {
            startActivity(new Intent(getApplicationContext(), ViewpagerActivity.class));
        } else if (id == R.id.location) {
            startActivity(new Intent(getApplicationContext(), LocationTracker.class));
        } else if (id == R.id.more) {
        } else if (id == R.id.rate) {
            sharerating.rating(this);
        }
        // This local is looked up again and shadows the field; both refer to the same drawer view.
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;

    }
}
