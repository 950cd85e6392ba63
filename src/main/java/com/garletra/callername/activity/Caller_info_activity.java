/*
 * Hosts the CallerInformation fragment beside a side drawer whose rows come from the shared
 * Allvalue lists. onCreate inflates the layout, makes the popup image toggle the drawer, and adds
 * the fragment on a first start. A back press does not leave at once. It opens a full-screen
 * dialog: tapping its picture calls Glob.fun_qureka, and its close image dismisses the dialog and
 * finishes the activity. A navigation item starts another screen or the rating flow, and the
 * drawer is closed afterwards in every case.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.garletra.callername.Adapter.CustomAdapter;
import com.garletra.callername.R;
import com.garletra.callername.other.Allvalue;
import com.garletra.callername.other.CallerInformation;
import com.garletra.callername.other.sharerating;
import com.garletra.callername.qureka.Glob;

public class Caller_info_activity extends AppCompatActivity implements CallerInformation.OnFragmentInteractionListener,
        NavigationView.OnNavigationItemSelectedListener {
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    ActivityManager activityManager;

    //onCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homecallerinfo);

        activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        drawerLayout = findViewById(R.id.drawer_layout);

        ImageView menuback = findViewById(R.id.popup);
        menuback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One image both opens and closes the drawer, and the state of the START edge
                // decides which. A tap while the drawer is open closes it; a tap while it is
                // closed opens it.
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                }
            }
        });
        ListView listView = findViewById(R.id.list);
        // The adapter receives the drawer itself along with the name and icon lists from Allvalue.
        listView.setAdapter(new CustomAdapter(this, R.layout.listnavi, Allvalue.namelist, Allvalue.drawer_icons, drawerLayout));

        // On recreation after a configuration change the fragment manager restores
        // CallerInformation itself, so it is added only on a first start.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fPT = fragmentManager.beginTransaction();
            Fragment pageFragment = CallerInformation.newInstance();
            // replace, not add, so anything already in fragment_container is removed before
            // CallerInformation goes in.
            fPT.replace(R.id.fragment_container, pageFragment);
            fPT.commit();
        }
    }

    //onBackPressed shows the full screen dialog
    @Override
    public void onBackPressed() {
        Dialog lDialog = new Dialog(Caller_info_activity.this, R.style.fulldialog);
        lDialog.setContentView(R.layout.fullscreen);
        lDialog.setCancelable(false);
        // Per the Dialog documentation, passing true here also makes the dialog cancelable again.
        // After this line a back press or a tap outside dismisses the dialog and leaves the
        // activity running; only the close image finishes it.
        lDialog.setCanceledOnTouchOutside(true);
        // The transparent window background means only the drawing of the fullscreen layout itself
        // shows.
        lDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        lDialog.show();
        ImageView close = lDialog.findViewById(R.id.close);

        ImageView imgFull = lDialog.findViewById(R.id.img_full);
        // The fullscreen layout is shared by several screens, and each one sets its own picture;
        // this one uses fullscreen_5.
        imgFull.setImageResource(R.drawable.fullscreen_5);
        imgFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(Caller_info_activity.this);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before finishing keeps the dialog window from outliving the activity
                // it is attached to.
                lDialog.dismiss();
                Caller_info_activity.this.finish();
            }
        });
    }

    //item select
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // home, more and any id not listed here start nothing and go straight to the drawer close
        // below; true is returned for every item.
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
        // This is the same drawer_layout view as the drawerLayout field, looked up again.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    //onFragmentInteraction
    @Override
    public void onFragmentInteraction(Uri uri) {
    }
}
