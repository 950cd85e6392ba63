/*
 * Shows details of the current SIM (operator name, country ISO, serial number and a readable state
 * name) next to four animated GIF images, native and banner ads, and the side drawer. onCreate
 * reads the SIM state once, and only a READY state fills any text. The serial and state labels
 * also need READ_PHONE_STATE to be granted already, because this screen only checks the permission
 * and never asks for it. getSimState turns the TelephonyManager state constant into a label. A
 * back press opens the full-screen dialog, and drawer items start other screens or the rating
 * flow.
 */
package com.garletra.callername.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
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
import com.garletra.callername.other.sharerating;
import com.garletra.callername.qureka.Glob;

public class CurrentSimDetail extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    ActivityManager activityManager;

    TextView simname;
    TextView simios;
    TextView simsno;
    TextView simstat;
    /**
     * Kept as a field because getSimState reads it again after onCreate assigns it.
     */
    TelephonyManager telephonyManager;
    private ImageView img_guide_7;
    private ImageView img_guide_8;
    private ImageView img_guide_9;
    private ImageView img_guide_10;

    //onCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homecurrensim);

        // The interstitial call comes first, ahead of the native ad, the banner and the SIM read.
        AllInterstitialAdPriority0.displayAdmobInter(this);

        RelativeLayout view_image = findViewById(R.id.view_image);
        RelativeLayout native_layout = findViewById(R.id.native_add);
        RelativeLayout fb_native = findViewById(R.id.fb_native);
        TemplateView my_template = findViewById(R.id.my_template);
        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.sflMockContent);
        Common.AMNative(CurrentSimDetail.this, view_image, native_layout, fb_native, my_template, shimmerFrameLayout);

        LinearLayout banner_container = findViewById(R.id.banner_container);
        Common.BannerADMOB_ONE(CurrentSimDetail.this, banner_container);

        img_guide_7 = findViewById(R.id.img_guide_7);
        img_guide_8 = findViewById(R.id.img_guide_8);
        img_guide_9 = findViewById(R.id.img_guide_9);
        img_guide_10 = findViewById(R.id.img_guide_10);
        // Glide.with(this) ties these GIF loads to the activity's lifecycle, so they stop when the
        // activity is destroyed.
        Glide.with(this).asGif().load(R.drawable.icon_1).into(img_guide_7);
        Glide.with(this).asGif().load(R.drawable.icon_2).into(img_guide_8);
        Glide.with(this).asGif().load(R.drawable.icon_3).into(img_guide_9);
        Glide.with(this).asGif().load(R.drawable.icon_4).into(img_guide_10);

        telephonyManager = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE));
        // Read once here, and this value alone decides whether the text views below are filled.
        int simState = telephonyManager.getSimState();

        simname = findViewById(R.id.simname);
        simios = findViewById(R.id.simios);
        simsno = findViewById(R.id.simsno);
        simstat = findViewById(R.id.simstat);

        //drawer layout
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

        //set value
        if (simState == TelephonyManager.SIM_STATE_READY) {
            // Operator name and country ISO are set without any permission check. When the state
            // is not READY, all four text views keep whatever the layout gives them.
            simname.setText(telephonyManager.getNetworkOperatorName());
            simios.setText(telephonyManager.getNetworkCountryIso());
            // The permission is only checked here, never requested, so without an earlier grant
            // the serial and state labels stay unset.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                try {
                    simsno.setText(telephonyManager.getSimSerialNumber());
                } catch (SecurityException e) {
                    // From Android 10 only privileged apps may read the serial; it stays unset.
                }
                // getSimState queries the state again rather than reusing simState, so it normally
                // yields SIM_READY here unless the state changed since the read above.
                String data = getSimState();
                // Concatenating with an empty string yields the label as text; getSimState never
                // returns null.
                simstat.setText("" + data);
            }
        }
        // All four guide images share this same click action.
        img_guide_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(CurrentSimDetail.this);
            }
        });
        img_guide_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(CurrentSimDetail.this);
            }
        });
        img_guide_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(CurrentSimDetail.this);
            }
        });
        img_guide_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(CurrentSimDetail.this);
            }
        });

    }

    //getSimstate
    private String getSimState() {
        // Any state outside the six listed cases, such as SIM_STATE_NOT_READY, returns this empty
        // string unchanged.
        String str = "";
        switch (telephonyManager.getSimState()) {
            case TelephonyManager.SIM_STATE_ABSENT:
                str = "SIM_ABSENT";
                break;
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                str = "SIM_NETWORK_LOCKED";
                break;
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                str = "SIM_PIN_REQUIRED";
                break;
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                str = "SIM_PUK_REQUIRED";
                break;
            case TelephonyManager.SIM_STATE_READY:
                str = "SIM_READY";
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                str = "SIM_STATE_UNKNOWN";
                break;
        }
        return str;
    }

    //onbackpressed
    @Override
    public void onBackPressed() {
        Dialog lDialog = new Dialog(CurrentSimDetail.this, R.style.fulldialog);
        lDialog.setContentView(R.layout.fullscreen);
        lDialog.setCancelable(false);
        lDialog.setCanceledOnTouchOutside(true);
        lDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        lDialog.show();
        ImageView close = lDialog.findViewById(R.id.close);
        ImageView imgFull = lDialog.findViewById(R.id.img_full);
        // This screen's picture for the shared fullscreen layout is fullscreen_1.
        imgFull.setImageResource(R.drawable.fullscreen_1);
        imgFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(CurrentSimDetail.this);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lDialog.dismiss();
                // Dismissing before finishing keeps the dialog window from outliving the activity.
                CurrentSimDetail.this.finish();
            }
        });
    }

    //item select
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
}
