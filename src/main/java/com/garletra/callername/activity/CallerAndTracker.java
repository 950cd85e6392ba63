/*
 * Home screen with two bouncing buttons that open ViewpagerActivity and LocationTracker, plus
 * animated guide images, ad views and the navigation drawer. During onCreate it asks for both
 * contacts permissions through Dexter. If any permission comes back permanently denied,
 * showSettingsDialog offers openSettings, which opens this app's page in system settings. Every
 * guide image and the exit dialog's image pass this activity to Glob.fun_qureka, and a back press
 * goes through a full-screen dialog whose close icon is the only way to finish.
 */
package com.garletra.callername.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.garletra.callername.Adapter.CustomAdapter;
import com.garletra.callername.R;
import com.garletra.callername.admob.AllInterstitialAdPriority0;
import com.garletra.callername.admob.Common;
import com.garletra.callername.other.Allvalue;
import com.garletra.callername.other.sharerating;
import com.garletra.callername.qureka.Glob;

import java.util.List;

public class CallerAndTracker extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    NavigationView navigationView;
    DrawerLayout drawerLayout;
    ActivityManager activityManager;
    ImageView imgcall, imglocation;
    private ImageView img_guide_1;

    /**
     * All six guide images, img_guide_1 and 7 to 11, get the same click handler below, but only 1
     * and 7 to 10 are given GIFs.
     */
    private ImageView img_guide_7,img_guide_8,img_guide_9,img_guide_10,img_guide_11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_callerandtrakerhome);
        AllInterstitialAdPriority0.displayAdmobInter(this);

        Common.AMNative(this, findViewById(R.id.view_image), findViewById(R.id.native_add), findViewById(R.id.fb_native),
                findViewById(R.id.my_template), findViewById(R.id.sflMockContent));
        Common.BannerADMOB_ONE(this, findViewById(R.id.banner_container));

        img_guide_1 = findViewById(R.id.img_guide_1);

        img_guide_7 = findViewById(R.id.img_guide_7);
        img_guide_8 = findViewById(R.id.img_guide_8);
        img_guide_9 = findViewById(R.id.img_guide_9);
        img_guide_10 = findViewById(R.id.img_guide_10);
        img_guide_11 = findViewById(R.id.img_guide_11);

        // Glide.with(this) binds each load to this activity, so the requests stop when it is
        // destroyed. icon_2 is used for both img_guide_8 and img_guide_1.
        Glide.with(this).asGif().load(R.drawable.icon_1).into(img_guide_7);
        Glide.with(this).asGif().load(R.drawable.icon_2).into(img_guide_8);
        Glide.with(this).asGif().load(R.drawable.icon_3).into(img_guide_9);
        Glide.with(this).asGif().load(R.drawable.icon_4).into(img_guide_10);
        Glide.with(this).asGif().load(R.drawable.icon_2).into(img_guide_1);

        // The request starts during onCreate, so the system prompt can appear over this screen
        // while the remaining views are still being set up.
        requestContactsPermission();

        imgcall = findViewById(R.id.imgcall);
        imglocation = findViewById(R.id.imglocation);
        // One Animation instance drives both buttons, so they bounce in step.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_click_continue);
        imgcall.startAnimation(animation);
        imglocation.startAnimation(animation);

        imgcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ViewpagerActivity.class));
            }
        });

        imglocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), LocationTracker.class));
            }
        });


        activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        drawerLayout = findViewById(R.id.drawer_layout);
        ImageView imageView = findViewById(R.id.popup);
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
        CustomAdapter customAdapter = new CustomAdapter(this, R.layout.listnavi, Allvalue.namelist, Allvalue.drawer_icons, drawerLayout);
        listView.setAdapter(customAdapter);


        img_guide_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(CallerAndTracker.this);

            }
        });

        img_guide_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(CallerAndTracker.this);

            }
        });

        img_guide_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(CallerAndTracker.this);

            }
        });

        img_guide_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(CallerAndTracker.this);

            }
        });

        img_guide_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(CallerAndTracker.this);

            }
        });

        img_guide_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(CallerAndTracker.this);

            }
        });

    }

    /**
     * Requests READ_CONTACTS and WRITE_CONTACTS.
     */
    private void requestContactsPermission() {
        // Dexter checks both permissions together and returns a single MultiplePermissionsReport,
        // not one result per permission.
        Dexter.withActivity(this).withPermissions(
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // A full grant needs no action here. The two checks are separate, so a
                        // mixed result where one permission is permanently denied still opens the
                        // settings dialog.
                        if (report.areAllPermissionsGranted()) {
                        }
                        // After a permanent denial the system no longer shows its prompt, so the
                        // app settings page is the only place left to grant the permission.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // continuePermissionRequest lets Dexter go straight on to the system
                        // prompt, without an explanation screen first.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                // Any Dexter error, such as a request started while another is still pending,
                // produces only this generic toast. The permissions stay as they were.
                Toast.makeText(getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
            }
        })
                .onSameThread()
                .check();
    }

    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is cancelled before the settings page opens, so it is not still
                // showing when the user returns.
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a "package:" URI with this app's own package name, which makes
        // ACTION_APPLICATION_DETAILS_SETTINGS open this app's detail page, where its permissions
        // can be changed.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        // Launched for a result with request code 101.
        startActivityForResult(intent, 101);
    }

    @Override
    public void onBackPressed() {
        // Same exit flow as the other screens, with the fullscreen_6 image. Back alone never
        // finishes this activity.
        final Dialog d = new Dialog(CallerAndTracker.this, R.style.fulldialog);
        d.setContentView(R.layout.fullscreen);
        d.setCancelable(false);
        // Called after setCancelable(false), this re-enables cancelling in the platform Dialog, so
        // an outside tap or back only dismisses the dialog.
        d.setCanceledOnTouchOutside(true);
        d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        d.show();
        ImageView close = d.findViewById(R.id.close);
        ImageView img_full = d.findViewById(R.id.img_full);
        img_full.setImageResource(R.drawable.fullscreen_6);

        img_full.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(CallerAndTracker.this);
            }
        } );

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before finish() so the dialog window is not left on a finishing
                // activity.
                d.dismiss();
                CallerAndTracker.this.finish();
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

        // Only caller, location and rate start anything; home and more match but do nothing. Every
        // path still closes the drawer and returns true to mark the item handled.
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
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;

    }
}
