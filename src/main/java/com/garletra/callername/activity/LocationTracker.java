/*
 * Hub screen. It plays a GIF, runs a looping click animation on five menu icons, opens one screen
 * per icon, and sends clicks on three promo images to Glob.fun_qureka. onCreate wires everything
 * once: the layout, the views, two ad calls, and a side drawer that the popup icon toggles and
 * CustomAdapter fills from the Allvalue lists. Back is intercepted: onBackPressed shows a
 * full-screen image dialog, and only that dialog's close button finishes the activity.
 * onNavigationItemSelected maps drawer menu ids to screens and then closes the drawer.
 */
package com.garletra.callername.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.garletra.callername.Adapter.CustomAdapter;
import com.garletra.callername.R;
import com.garletra.callername.admob.AllInterstitialAdPriority0;
import com.garletra.callername.admob.Common;
import com.garletra.callername.other.Allvalue;
import com.garletra.callername.other.sharerating;
import com.garletra.callername.qureka.Glob;

public class LocationTracker extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate before the popup click listener that reads it is attached, so a tap can
     * never see it unset.
     */
    DrawerLayout drawerLayout;
    ActivityManager activityManager;
    /**
     * Three promo images; only img_guide_1 gets a GIF loaded here, the other two show whatever the
     * layout sets, and all three send clicks to Glob.fun_qureka.
     */
    private ImageView img_guide_1, img_guide_2, img_guide_3;
    ImageView imgsearchuser, imgstdcall, imgcalllog, imgcontact, imgblock;
    NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout; findViewById returns null for a
        // missing id and the next call on that view would throw NullPointerException.
        setContentView(R.layout.activity_homelocationtracker);

        img_guide_1 = findViewById(R.id.img_guide_1);
        img_guide_2 = findViewById(R.id.img_guide_2);
        img_guide_3 = findViewById(R.id.img_guide_3);

        // Glide decodes the drawable as an animated GIF, and Glide.with(this) ties the request to
        // this activity's lifecycle so the load stops when the activity is destroyed.
        Glide.with(this).asGif().load(R.drawable.icon_6).into(img_guide_1);

        imgsearchuser = findViewById(R.id.imgsearchuser);
        imgstdcall = findViewById(R.id.imgstdcall);
        imgcalllog = findViewById(R.id.imgcalllog);
        imgcontact = findViewById(R.id.imgcontact);
        imgblock = findViewById(R.id.imgblock);

        // A single Animation instance is loaded once and started on all five icons instead of one
        // per view.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_click_continue);
        imgsearchuser.startAnimation(animation);
        imgstdcall.startAnimation(animation);
        imgcalllog.startAnimation(animation);
        imgcontact.startAnimation(animation);
        imgblock.startAnimation(animation);

        // Runs on every onCreate, including recreation after a configuration change, because
        // nothing here checks savedInstanceState.
        AllInterstitialAdPriority0.displayAdmobInter(LocationTracker.this);
        // The five views are found by id in this layout and handed to Common.AMNative, so all five
        // ids must exist in activity_homelocationtracker.
        Common.AMNative(this, findViewById(R.id.view_image),
                findViewById(R.id.native_add), findViewById(R.id.fb_native),
                findViewById(R.id.my_template), findViewById(R.id.sflMockContent));

        activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        drawerLayout = findViewById(R.id.drawer_layout);
        ImageView imageView = findViewById(R.id.popup);
        // Toggles the start-side drawer: an open drawer closes and a closed one opens, so repeated
        // taps alternate.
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
        // Drawer rows come from the shared Allvalue.namelist and Allvalue.drawer_icons arrays with
        // the listnavi row layout, and the DrawerLayout itself is passed to the adapter as well.
        CustomAdapter customAdapter = new CustomAdapter(LocationTracker.this, R.layout.listnavi, Allvalue.namelist,
                Allvalue.drawer_icons, drawerLayout);
        listView.setAdapter(customAdapter);

        // Each of the five icons starts one fixed screen with an explicit Intent and no extras,
        // leaving this activity on the back stack underneath.
        imgsearchuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LocationTracker.this, Search_user_activity.class);
                startActivity(intent);
            }
        });

        imgstdcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(LocationTracker.this, StdCodeActivity.class);
                startActivity(i);
            }
        });

        imgcontact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LocationTracker.this, ContactActivity.class);
                startActivity(intent);
            }
        });

        imgcalllog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(LocationTracker.this, Caller_info_activity.class);
                startActivity(i);
            }
        });

        imgblock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(LocationTracker.this, CallBlockActivity.class);
                startActivity(i);
            }
        });

        // All three guide images run the same Glob.fun_qureka call with this activity.
        img_guide_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(LocationTracker.this);
            }
        });

        img_guide_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(LocationTracker.this);
            }
        });

        img_guide_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(LocationTracker.this);
            }
        });
    }

    /**
     * super.onBackPressed is never called, so Back does not finish the activity directly; it opens
     * a full-screen dialog and leaves finishing to that dialog's close button.
     */
    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(this, R.style.fulldialog);
        dialog.setContentView(R.layout.fullscreen);
        dialog.setCancelable(false);
        // Passing true here also makes the dialog cancelable again in Android, so after this line
        // an outside tap or Back dismisses the dialog and the activity stays open.
        dialog.setCanceledOnTouchOutside(true);
        // The transparent window background leaves the fullscreen layout to define everything
        // visible around the image.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        ImageView close, img;

        // close and img_full must exist in the fullscreen layout, otherwise the listener calls
        // below throw NullPointerException.
        close = dialog.findViewById(R.id.close);
        img = dialog.findViewById(R.id.img_full);
        // Each activity sets its own image on the shared fullscreen layout; this screen uses
        // fullscreen_3.
        img.setImageResource(R.drawable.fullscreen_3);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(LocationTracker.this);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before finish so its window does not outlive the
                // activity that owns it.
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * home and more do nothing but still close the drawer, and location starts a fresh
     * LocationTracker on top of this one. The handler returns true for every id, marking the item
     * as handled.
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
        // Looks the drawer up again by the same id instead of using the field; both point to the
        // same view.
        DrawerLayout drawer_layout = findViewById(R.id.drawer_layout);
        drawer_layout.closeDrawer(GravityCompat.START);
        return true;
    }
}
