/*
 * Builds a home screen that requests an interstitial, fills three native ad slots and a banner,
 * and animates eight tiles that each open another screen. Nine guide images all call
 * Glob.fun_qureka when tapped. A menu image opens and closes a navigation drawer whose list
 * CustomAdapter fills from Allvalue.namelist and Allvalue.drawer_icons. Pressing back shows a
 * full-screen dialog instead of leaving, and only its close button finishes the activity. A
 * selected navigation item may start LocationTracker or the rating flow, and the drawer then
 * closes.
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
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.garletra.callername.Adapter.CustomAdapter;
import com.garletra.callername.R;
import com.garletra.callername.admob.AllInterstitialAdPriority0;
import com.garletra.callername.admob.Common;
import com.garletra.callername.admob.TemplateView;
import com.garletra.callername.other.Allvalue;
import com.garletra.callername.other.LocationDetails;
import com.garletra.callername.other.sharerating;
import com.garletra.callername.qureka.Glob;

public class ViewpagerActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener{

    public static final int LOOPS = 1000;
    public static int FIRST_PAGE = 8;

    public static int count = 8;
    private ImageView img_guide_1,img_guide_2,img_guide_3,img_guide_4,img_guide_5,img_guide_6,
            img_guide_7,img_guide_8,img_guide_11;

    private ImageView img_caller_1,img_caller_2,img_caller_3,img_caller_4,img_caller_5,img_caller_6,
            img_caller_7,img_caller_8;
    NavigationView navigationView;
    DrawerLayout drawerLayout;
    ActivityManager activityManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_homecallerid);


       // A progress dialog appears at once, and the interstitial shows over this activity when it
       // loads, unless the activity has been destroyed by then. The call returns straight away, so
       // the rest of onCreate runs while the dialog is up.
       AllInterstitialAdPriority0.displayAdmobInter(ViewpagerActivity.this);



        // Each AMNative call takes one slot's five views from the layout, in this order: the
        // fallback container, the backdrop, a container that is always hidden, the native template
        // and the shimmer placeholder. The three slots differ only by id suffix and load
        // independently.
        Common.AMNative(ViewpagerActivity.this,
                findViewById(R.id.view_image),
                findViewById(R.id.native_add),
                findViewById(R.id.fb_native),
                findViewById(R.id.my_template),
                findViewById(R.id.sflMockContent));

        Common.AMNative(ViewpagerActivity.this,
                findViewById(R.id.view_image1),
                findViewById(R.id.native_add1),
                findViewById(R.id.fb_native1),
                findViewById(R.id.my_template1),
                findViewById(R.id.sflMockContent1));

        Common.AMNative(ViewpagerActivity.this,
                findViewById(R.id.view_image2),
                findViewById(R.id.native_add2),
                findViewById(R.id.fb_native2),
                findViewById(R.id.my_template2),
                findViewById(R.id.sflMockContent2));


        // The banner is placed in bannerAds before it has loaded, and Common catches any exception
        // there, so a missing container does not stop onCreate.
        Common.BannerADMOB_ONE(this, findViewById(R.id.bannerAds));



        // All nine guide images must exist in this layout. Each is dereferenced below when its
        // click listener is set, so a missing id throws NullPointerException.
        img_guide_11=findViewById(R.id.img_guide_11);
        img_guide_1=findViewById(R.id.img_guide_1);
        img_guide_2=findViewById(R.id.img_guide_2);
        img_guide_3=findViewById(R.id.img_guide_3);
        img_guide_4=findViewById(R.id.img_guide_4);
        img_guide_5=findViewById(R.id.img_guide_5);
        img_guide_6=findViewById(R.id.img_guide_6);
        img_guide_7=findViewById(R.id.img_guide_7);
        img_guide_8=findViewById(R.id.img_guide_8);

        // Only img_guide_11 is given an animated GIF. The other guide images keep what the layout
        // gives them.
        Glide.with(ViewpagerActivity.this).asGif().load(R.drawable.icon_4).into(img_guide_11);


        img_caller_1=findViewById(R.id.img_caller_1);
        img_caller_2=findViewById(R.id.img_caller_2);
        img_caller_3=findViewById(R.id.img_caller_3);
        img_caller_4=findViewById(R.id.img_caller_4);
        img_caller_5=findViewById(R.id.img_caller_5);
        img_caller_6=findViewById(R.id.img_caller_6);
        img_caller_7=findViewById(R.id.img_caller_7);
        img_caller_8=findViewById(R.id.img_caller_8);

        // One Animation instance is shared by all eight tiles, so they bounce in step.
        Animation animation = AnimationUtils.loadAnimation(ViewpagerActivity.this,
                R.anim.bounce_click_continue);

        img_caller_1.startAnimation(animation);

        img_caller_2.startAnimation(animation);

        img_caller_3.startAnimation(animation);

        img_caller_4.startAnimation(animation);

        img_caller_5.startAnimation(animation);

        img_caller_6.startAnimation(animation);

        img_caller_7.startAnimation(animation);

        img_caller_8.startAnimation(animation);

        activityManager = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);





        drawerLayout = findViewById(R.id.drawer_layout);


        ImageView popup = findViewById(R.id.popup);

        // The same image both opens and closes the drawer from the START edge, depending on its
        // current state.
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


            ListView list= findViewById(R.id.list);

            // The drawer list is filled from the static Allvalue arrays. drawerLayout is handed to
            // the adapter, so it must be looked up before this line or the adapter receives null.
            CustomAdapter adapter=new CustomAdapter(ViewpagerActivity.this, R.layout.listnavi,Allvalue.namelist,Allvalue.drawer_icons,drawerLayout);
            list.setAdapter(adapter);


        // All nine guide images share one action, calling Glob.fun_qureka with this activity.
        // Changing that action means editing all nine listeners.
        img_guide_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(ViewpagerActivity.this);
            }
        });


        img_guide_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(ViewpagerActivity.this);
            }
        });

        img_guide_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(ViewpagerActivity.this);
            }
        });

        img_guide_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(ViewpagerActivity.this);
            }
        });

        img_guide_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(ViewpagerActivity.this);
            }
        });

        img_guide_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(ViewpagerActivity.this);
            }
        });

        img_guide_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(ViewpagerActivity.this);
            }
        });

        img_guide_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(ViewpagerActivity.this);
            }
        });

        img_guide_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(ViewpagerActivity.this);
            }
        });


        // The tiles map to screens in order: 1 System_usage_activity, 2 Device_info_activity, 3
        // LocationDetails, 4 Sim_info_activity, 5 Bank_service_activity, 6 Audio_manager_activity,
        // 7 Caller_info_activity, 8 Search_user_activity. This activity is not finished, so back
        // returns here.
        img_caller_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ViewpagerActivity.this, System_usage_activity.class);
                startActivity(intent);
            }
        });

        img_caller_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ViewpagerActivity.this, Device_info_activity.class);
                startActivity(intent);
            }
        });

        img_caller_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ViewpagerActivity.this, LocationDetails.class);
                startActivity(intent);
            }
        });

        img_caller_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ViewpagerActivity.this, Sim_info_activity.class);
                startActivity(intent);
            }
        });

        img_caller_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ViewpagerActivity.this, Bank_service_activity.class);
                startActivity(intent);
            }
        });

        img_caller_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ViewpagerActivity.this, Audio_manager_activity.class);
                startActivity(intent);
            }
        });

        img_caller_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ViewpagerActivity.this, Caller_info_activity.class);
                startActivity(intent);
            }
        });

        img_caller_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ViewpagerActivity.this, Search_user_activity.class);
                startActivity(intent);
            }
        });





    }







    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called. In this code the activity ends only through the
        // dialog's close button.
        final Dialog dialog = new Dialog(ViewpagerActivity.this, R.style.fulldialog);
        dialog.setContentView(R.layout.fullscreen);
        dialog.setCancelable(false);
        // setCanceledOnTouchOutside(true) also turns cancelable back on, so after this line the
        // dialog can be dismissed by back or by an outside touch, which leaves the activity open.
        dialog.setCanceledOnTouchOutside(true);
        // Removes the default dialog background, so only the layout's own content is drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // The dialog's views can be found only after setContentView. close and img_full must exist
        // in R.layout.fullscreen, or the listeners below throw NullPointerException.
        ImageView close = dialog.findViewById(R.id.close);
        ImageView img_full = dialog.findViewById(R.id.img_full);
        img_full.setImageResource(R.drawable.fullscreen_4);
        // Tapping the image calls Glob.fun_qureka and leaves the dialog open.
        img_full.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(ViewpagerActivity.this);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, while the activity that owns its window still
                // exists.
                dialog.dismiss();
                finish();

            }
        });


    }


    /**
     * Selecting home, caller or more only closes the drawer; location and rate also act. Returning
     * true marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.home) {
        } else if (id == R.id.caller) {
        } else if (id == R.id.location) {
            startActivity(new Intent(getApplicationContext(), LocationTracker.class));
        } else if (id == R.id.more) {
        } else if (id == R.id.rate) {
            sharerating.rating(ViewpagerActivity.this);
        }

        // The drawer is found again by the same id the drawerLayout field was taken from.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
