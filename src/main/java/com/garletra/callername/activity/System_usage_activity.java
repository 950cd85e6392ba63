/*
 * Hosts the SystemUsage fragment in fragment_container, with a navigation drawer and a banner. The
 * activity implements the interaction listeners of SystemUsage, SystemInfoPage1 and
 * SystemInfoPage2, so any of those fragments can attach here, but their callback does nothing.
 * Back opens a full-screen image dialog, and the activity finishes only from that dialog's close
 * button.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.garletra.callername.Adapter.CustomAdapter;
import com.garletra.callername.R;
import com.garletra.callername.admob.AllInterstitialAdPriority0;
import com.garletra.callername.admob.Common;
import com.garletra.callername.other.Allvalue;
import com.garletra.callername.other.SystemInfoPage1;
import com.garletra.callername.other.SystemInfoPage2;
import com.garletra.callername.other.SystemUsage;
import com.garletra.callername.other.sharerating;
import com.garletra.callername.qureka.Glob;

public class System_usage_activity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SystemUsage.OnFragmentInteractionListener, SystemInfoPage1.OnFragmentInteractionListener, SystemInfoPage2.OnFragmentInteractionListener {

    ActivityManager activityManager;
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    /**
     * Plays icon_1 as an animation, and a tap on it passes this activity to Glob.fun_qureka.
     */
    private ImageView img_guide_;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homesystemuses);

        img_guide_=findViewById(R.id.img_guide_);

        // asGif makes Glide decode the resource as an animated GIF. Glide.with(this) ties the load
        // to this activity's lifecycle, so it stops when the activity is destroyed.
        Glide.with(this).asGif().load(R.drawable.icon_1).into(img_guide_);
        AllInterstitialAdPriority0.displayAdmobInter(this);
        Common.BannerADMOB_ONE(this,findViewById(R.id.bannerAds));
        // Kept in a field but never read again in this class.
        activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);

        drawerLayout = findViewById(R.id.drawer_layout);
        // Toggles the drawer from the left edge: it closes if open and opens if closed.
        ImageView popup = findViewById(R.id.popup);

        popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });
        ListView listDrawer = findViewById(R.id.list);
        CustomAdapter adapter = new CustomAdapter(System_usage_activity.this, R.layout.listnavi, Allvalue.namelist, Allvalue.drawer_icons,
                drawerLayout);
        listDrawer.setAdapter(adapter);

        // On recreation after a configuration change the fragment manager restores SystemUsage
        // itself, so it is added only on a first start.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace removes any fragment already in the container before adding. On a first
            // start the container is empty, so this amounts to an add.
            fragmentTransaction.replace(R.id.fragment_container, SystemUsage.newInstance());
            // commit only schedules the transaction, so SystemUsage is attached on a later pass of
            // the main thread, after onCreate has returned.
            fragmentTransaction.commit();
        }

        img_guide_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(
                        System_usage_activity.this
                );
            }
        });





    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // home and more only close the drawer. caller and location open their screens on top of
        // this one.
        if (id == R.id.home) {

        } else if (id == R.id.caller) {
            startActivity(new Intent(getApplicationContext(), ViewpagerActivity.class));



        } else if (id == R.id.location) {
            startActivity(new Intent(getApplicationContext(), LocationTracker.class));

        } else if (id == R.id.more) {

        } else if (id == R.id.rate) {
            sharerating.rating(System_usage_activity.this);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(System_usage_activity.this,R.style.fulldialog);
        dialog.setContentView(R.layout.fullscreen);
        dialog.setCancelable(false);
        // Because it is set to true, this also makes the dialog cancelable again. Back or an
        // outside tap closes it and leaves the activity open.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        ImageView close=dialog.findViewById(R.id.close);
        final ImageView full_ed=dialog.findViewById(R.id.img_full);
        // Selects this screen's image; the fullscreen layout is shared with other screens.
        full_ed.setImageResource(R.drawable.fullscreen_6);


        full_ed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Glob.fun_qureka(
                        System_usage_activity.this
                );
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // Runs after dismiss, so the dialog is closed before the activity finishes.
                finish();
            }
        });


    }

    /**
     * Implements the listener method the three fragment interfaces require. Any Uri a fragment
     * sends here is ignored.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
