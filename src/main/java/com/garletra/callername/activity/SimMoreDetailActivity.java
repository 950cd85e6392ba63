/*
 * Acts as a hub screen for one operator. It reads "pos" from its launching intent and passes it on
 * to the balance, services, offer and utility screens, while the SIM detail button opens
 * CurrentSimDetail without it. onCreate fills two native ad slots and a banner, starts a bounce
 * animation on the five action images, wires the drawer, and attaches the click handlers; the six
 * guide images all call Glob.fun_qureka. Back opens the shared full-screen dialog, and drawer menu
 * handling matches the other activities in this package.
 */
package com.garletra.callername.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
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
import com.garletra.callername.other.sharerating;
import com.garletra.callername.qureka.Glob;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenuItem;

public class SimMoreDetailActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    ActivityManager activityManager;
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    ImageView img_guide_1;
    ImageView img_guide_2;
    ImageView img_guide_3;
    ImageView img_guide_4;
    ImageView img_guide_5;
    ImageView img_guide_6;
    ImageView imgsimdetail;
    ImageView imgbalance;
    ImageView services;
    ImageView offer;
    ImageView utility;
    /**
     * Never assigned, so it holds 0 and is the default when no "pos" extra arrives.
     */
    int position;
    /**
     * Holds the operator index read in onCreate; the four click handlers that forward it to other
     * screens read it when they run.
     */
    int pos;
    /**
     * Because this field is static, its value outlives this activity and is shared by every
     * instance. The offer button writes "1" into it just before starting Offerdata.
     */
    public static String valdata;

    // Menu item 0 shares the app, item 1 opens the rating page
    class PowerMenuClickListener implements OnMenuItemClickListener<PowerMenuItem> {

        /**
         * Positions other than 0 and 1 fall through with no action.
         */
        @Override
        public void onItemClick(int position, PowerMenuItem powerMenuItem) {
            if (position == 0) {
                sharerating.Share(SimMoreDetailActivity.this);
            } else if (position == 1) {
                sharerating.rating(SimMoreDetailActivity.this);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homesimdetail);
        // The interstitial is requested before any view in this layout is wired.
        AllInterstitialAdPriority0.displayAdmobInter(SimMoreDetailActivity.this);
        RelativeLayout view_image = findViewById(R.id.view_image);
        RelativeLayout native_layout = findViewById(R.id.native_add);
        RelativeLayout fb_native = findViewById(R.id.fb_native);
        TemplateView my_template = findViewById(R.id.my_template);
        ShimmerFrameLayout sflMockContent = findViewById(R.id.sflMockContent);
        Common.AMNative(SimMoreDetailActivity.this, view_image, native_layout, fb_native, my_template, sflMockContent);

        // A second native ad slot uses the same view ids with a 1 suffix, and a separate
        // Common.AMNative call fills it.
        RelativeLayout view_image1 = findViewById(R.id.view_image1);
        RelativeLayout native_layout1 = findViewById(R.id.native_add1);
        RelativeLayout fb_native1 = findViewById(R.id.fb_native1);
        TemplateView my_template1 = findViewById(R.id.my_template1);
        ShimmerFrameLayout sflMockContent1 = findViewById(R.id.sflMockContent1);

        Common.AMNative(SimMoreDetailActivity.this, view_image1, native_layout1, fb_native1, my_template1, sflMockContent1);
        RelativeLayout bannerAds = findViewById(R.id.bannerAds);
        // Here the banner container is a RelativeLayout, while ServicesData passes a LinearLayout
        // to the same call.
        Common.BannerADMOB_ONE(SimMoreDetailActivity.this, bannerAds);

        img_guide_1 = findViewById(R.id.img_guide_1);
        img_guide_2 = findViewById(R.id.img_guide_2);
        img_guide_3 = findViewById(R.id.img_guide_3);
        img_guide_4 = findViewById(R.id.img_guide_4);
        img_guide_5 = findViewById(R.id.img_guide_5);
        img_guide_6 = findViewById(R.id.img_guide_6);

        imgsimdetail = findViewById(R.id.imgsimdetail);
        imgbalance = findViewById(R.id.imgbalance);
        services = findViewById(R.id.services);
        offer = findViewById(R.id.offer);
        utility = findViewById(R.id.utility);
        // A single Animation instance is started on all five action images, so they share one
        // start time and run in step.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_click_continue);
        imgsimdetail.startAnimation(animation);
        imgbalance.startAnimation(animation);
        services.startAnimation(animation);
        offer.startAnimation(animation);
        utility.startAnimation(animation);

        activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        drawerLayout = findViewById(R.id.drawer_layout);
        ImageView imgmenu = findViewById(R.id.popup);
        imgmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the drawer when it is open on the start edge, and opens it otherwise.
                if (drawerLayout.isDrawerOpen(GravityCompat.START))
                    drawerLayout.closeDrawer(GravityCompat.START);
                else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });
        ListView listView = findViewById(R.id.list);
        // Uses the same drawer list adapter and shared Allvalue arrays as the other screens, with
        // drawerLayout passed in.
        listView.setAdapter(new CustomAdapter(this, R.layout.listnavi, Allvalue.namelist, Allvalue.drawer_icons, drawerLayout));

        Intent intent = getIntent();
        // When the extra is missing the call returns position, which is 0.
        pos = intent.getIntExtra("pos", position);

        imgsimdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The SIM detail screen is the only target here that is started without the pos
                // extra.
                Intent intent = new Intent(SimMoreDetailActivity.this, CurrentSimDetail.class);
                startActivity(intent);
            }
        });
        imgbalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SimMoreDetailActivity.this, ResultDataActivity.class);
                // ResultDataActivity receives the same index unchanged, so every forwarded screen
                // sees the value this activity was started with.
                intent.putExtra("pos", pos);
                startActivity(intent);
            }
        });
        services.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SimMoreDetailActivity.this, ServicesData.class);
                // For example, pos 6 here makes ServicesData load the seventh array in its chain
                // of operator arrays.
                intent.putExtra("pos", pos);
                startActivity(intent);
            }
        });
        offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The static value is set before startActivity, so it is already in place when
                // Offerdata is created.
                valdata = "1";
                Intent intent = new Intent(SimMoreDetailActivity.this, Offerdata.class);
                intent.putExtra("pos", pos);
                startActivity(intent);
            }
        });
        utility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // UtilityData gets the same forwarded index as the balance, services and offer
                // screens.
                Intent intent = new Intent(SimMoreDetailActivity.this, UtilityData.class);
                intent.putExtra("pos", pos);
                startActivity(intent);
            }
        });
        img_guide_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All six guide handlers are identical, each one calling Glob.fun_qureka with this
                // activity.
                Glob.fun_qureka(SimMoreDetailActivity.this);
            }
        });
        img_guide_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(SimMoreDetailActivity.this);
            }
        });
        img_guide_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(SimMoreDetailActivity.this);
            }
        });
        img_guide_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(SimMoreDetailActivity.this);
            }
        });
        img_guide_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(SimMoreDetailActivity.this);
            }
        });
        img_guide_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(SimMoreDetailActivity.this);
            }
        });
    }

    /**
     * The default back behaviour is not called; instead a full-screen dialog opens, and only its
     * close image ends this screen.
     */
    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(this, R.style.fulldialog);
        dialog.setContentView(R.layout.fullscreen);
        dialog.setCancelable(false);
        // Touching outside the dialog dismisses it and keeps this activity running.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        final ImageView close = dialog.findViewById(R.id.close);
        ImageView img_full = dialog.findViewById(R.id.img_full);
        // This screen shows fullscreen_3, while ServicesData uses fullscreen_1 and
        // Sim_info_activity uses fullscreen_2 in the same dialog layout.
        img_full.setImageResource(R.drawable.fullscreen_3);
        img_full.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(SimMoreDetailActivity.this);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Dismissing first means the dialog's window is closed before the activity
                // finishes.
                finish();
            }
        });
    }

    /**
     * Caller and location start their activities, and rate calls sharerating.rating; home and more
     * leave the screen unchanged.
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
        // The drawer closes for every item, and returning true reports the selection as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
