/*
 * Hosts SIMFragment in R.id.fragment_container, using the same drawer, ad and back-dialog setup as
 * the other screens in this package. onCreate wires the native and banner ads, the adsimg
 * shortcut, and the drawer toggle and list, then adds the fragment only on a first start. The
 * fragment's interaction callback has an empty body, so nothing the fragment reports changes this
 * activity.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.garletra.callername.Adapter.CustomAdapter;
import com.garletra.callername.R;
import com.garletra.callername.admob.AllInterstitialAdPriority0;
import com.garletra.callername.admob.Common;
import com.garletra.callername.admob.TemplateView;
import com.garletra.callername.other.Allvalue;
import com.garletra.callername.other.SIMFragment;
import com.garletra.callername.other.sharerating;
import com.garletra.callername.qureka.Glob;

/**
 * Implements SIMFragment.OnFragmentInteractionListener so it can host that fragment, and the
 * navigation listener so it can handle drawer menu items.
 */
public class Sim_info_activity extends AppCompatActivity implements SIMFragment.OnFragmentInteractionListener, NavigationView.OnNavigationItemSelectedListener {
    ActivityManager activityManager;
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    ImageView adsimg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homesiminfo);
        // The interstitial is requested right after the layout is set, on every pass through
        // onCreate.
        AllInterstitialAdPriority0.displayAdmobInter(Sim_info_activity.this);
        RelativeLayout view_image = findViewById(R.id.view_image);
        RelativeLayout native_layout = findViewById(R.id.native_add);
        RelativeLayout fb_native = findViewById(R.id.fb_native);
        TemplateView my_template = findViewById(R.id.my_template);
        ShimmerFrameLayout sflMockContent = findViewById(R.id.sflMockContent);
        Common.AMNative(Sim_info_activity.this, view_image, native_layout, fb_native, my_template, sflMockContent);

        RelativeLayout bannerAds = findViewById(R.id.bannerAds);
        Common.BannerADMOB_ONE(Sim_info_activity.this, bannerAds);

        adsimg = findViewById(R.id.adsimg);
        // Tapping adsimg calls Glob.fun_qureka with this activity.
        adsimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(Sim_info_activity.this);
            }
        });

        activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        drawerLayout = findViewById(R.id.drawer_layout);
        ImageView imgmenu = findViewById(R.id.popup);

        imgmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the drawer when it is open on the start edge, and opens it otherwise.
                if (drawerLayout.isDrawerOpen(GravityCompat.START))
                    drawerLayout.closeDrawer(GravityCompat.START);
                else drawerLayout.openDrawer(GravityCompat.START);

            }
        });
        ListView listView = findViewById(R.id.list);
        // The drawer list is built from the shared Allvalue name and icon arrays, and drawerLayout
        // is passed in.
        listView.setAdapter(new CustomAdapter(this, R.layout.listnavi, Allvalue.namelist, Allvalue.drawer_icons, drawerLayout));

        // On recreation after a configuration change the fragment manager restores SIMFragment
        // itself, so it is added only on a first start.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace removes whatever fragment the container already holds before the new
            // SIMFragment is inserted.
            transaction.replace(R.id.fragment_container, SIMFragment.newInstance());
            // commit schedules the transaction, so the fragment is attached after this call
            // returns rather than on this line.
            transaction.commit();
        }
    }

    /**
     * Required by the fragment's listener interface; any Uri the fragment passes is ignored.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    /**
     * Back does not finish the activity directly; it shows the shared full-screen dialog, and only
     * the close image ends the screen.
     */
    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(this, R.style.fulldialog);
        dialog.setContentView(R.layout.fullscreen);
        dialog.setCancelable(false);
        // Touching outside dismisses the dialog without finishing the activity.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        ImageView close=dialog.findViewById(R.id.close);
        ImageView img_full=dialog.findViewById(R.id.img_full);
        img_full.setImageResource(R.drawable.fullscreen_2);
        img_full.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(Sim_info_activity.this);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The dialog is dismissed first, then the activity finishes.
                finish();
            }
        });
    }

    /**
     * Home and more have empty branches; caller, location and rate behave as in the other
     * activities here.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.home) {

        } else if (id == R.id.caller) {
            startActivity(new Intent(getApplicationContext(), ViewpagerActivity.class));
        } else if (id == R.id.location) {
            startActivity(new Intent(getApplicationContext(), LocationTracker.class));
        } else if (id == R.id.more) {
        } else if (id == R.id.rate) {
            sharerating.rating(this);
        }
        // The drawer closes after any item, and returning true marks the selection as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
