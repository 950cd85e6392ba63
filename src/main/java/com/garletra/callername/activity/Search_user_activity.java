/*
 * Hosts the Search fragment in a screen with the shared side drawer, adding it to
 * fragment_container only on a first start. The Search.OnFragmentInteractionListener callback is
 * empty, so any Uri the fragment reports is ignored. Back and drawer-menu handling follow the
 * other activities: a full-screen dialog whose close button finishes the screen, and menu ids
 * mapped to screens. Unlike those screens, onCreate here makes no ad calls.
 */
package com.garletra.callername.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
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

import com.google.android.material.navigation.NavigationView;
import com.garletra.callername.Adapter.CustomAdapter;
import com.garletra.callername.R;
import com.garletra.callername.other.Allvalue;
import com.garletra.callername.other.Search;
import com.garletra.callername.other.sharerating;
import com.garletra.callername.qureka.Glob;

public class Search_user_activity extends AppCompatActivity implements Search.OnFragmentInteractionListener,
        NavigationView.OnNavigationItemSelectedListener{

    DrawerLayout drawerLayout;
    ActivityManager activityManager;
    NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homesearch);

        activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        drawerLayout = findViewById(R.id.drawer_layout);
        ImageView imageView = findViewById(R.id.popup);
        // Toggles the start drawer: open closes it, closed opens it.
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
        // Drawer rows come from the shared Allvalue arrays, so this drawer lists the same entries
        // as the other screens.
        CustomAdapter customAdapter = new CustomAdapter(Search_user_activity.this, R.layout.listnavi, Allvalue.namelist,
                Allvalue.drawer_icons, drawerLayout);
        listView.setAdapter(customAdapter);

        // On recreation the fragment manager restores Search itself, so it is added only on a
        // first start.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // replace removes anything already in fragment_container before adding the new Search
            // instance.
            transaction.replace(R.id.fragment_container, Search.newInstance());
            // commit only schedules the transaction; it runs on the main thread after this call
            // returns, not inside it.
            transaction.commit();
        }

    }

    /**
     * Required by Search.OnFragmentInteractionListener and left empty, so calls from the fragment
     * have no effect here.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    /**
     * Back is consumed without calling super, so the dialog's close button is the only path that
     * finishes this screen.
     */
    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(this, R.style.fulldialog);
        dialog.setContentView(R.layout.fullscreen);
        dialog.setCancelable(false);
        // Setting this to true also makes the dialog cancelable again in Android, so an outside
        // tap or Back only dismisses it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        ImageView close, img;

        close = dialog.findViewById(R.id.close);
        img = dialog.findViewById(R.id.img_full);
        // This screen's image on the shared fullscreen layout is fullscreen_6.
        img.setImageResource(R.drawable.fullscreen_6);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(Search_user_activity.this);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before finish keeps the dialog window from outliving the activity.
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * home and more only close the drawer, location opens LocationTracker, and rate calls
     * sharerating.rating. Returns true for every id.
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
        DrawerLayout drawer_layout = findViewById(R.id.drawer_layout);
        drawer_layout.closeDrawer(GravityCompat.START);
        return true;
    }
}
