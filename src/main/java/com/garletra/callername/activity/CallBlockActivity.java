/*
 * Shows the blocked numbers that DbHelper returns and lets the user add an entry or remove one,
 * inside the same drawer and banner shell as the other screens. onCreate binds views through
 * init() and then setListener(), and only after that creates dbHelper. onResume loads
 * listBlockedNumbers into blockArray and shows either the list or a no-data label, so the screen
 * is fresh again after AddBlockListActivity. The unblock dialog deletes through dbHelper and
 * reloads in the same way, so blockArray, txtNodata and the adapter are fields shared between
 * those two paths.
 */
package com.garletra.callername.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.garletra.callername.Adapter.BlockListAdapter;
import com.garletra.callername.Adapter.CustomAdapter;
import com.garletra.callername.Database.DbHelper;
import com.garletra.callername.R;
import com.garletra.callername.admob.AllInterstitialAdPriority0;
import com.garletra.callername.admob.Common;
import com.garletra.callername.other.Allvalue;
import com.garletra.callername.other.sharerating;
import com.garletra.callername.qureka.Glob;

public class CallBlockActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener, NavigationView.OnNavigationItemSelectedListener {

    NavigationView navigationView;
    DrawerLayout drawerLayout;
    ActivityManager activityManager;
    ImageView imgAdd;
    ListView listBlockCall;
    TextView txtNodata;
    DbHelper dbHelper;
    /**
     * Starts as an empty array rather than null, so the length checks and indexing never meet null
     * before the first load.
     */
    String[] blockArray = new String[0];
    BlockListAdapter blockListAdapter;
    ImageView img_guide_1;

    FrameLayout nativeAddContainer;
    RelativeLayout bannerAdContainer;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homecallblock);
        AllInterstitialAdPriority0.displayAdmobInter(this);
        Common.BannerADMOB_ONE(this, findViewById(R.id.bannerAdContainer));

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

        nativeAddContainer  = findViewById(R.id.nativeAdContainer);
        bannerAdContainer   = findViewById(R.id.bannerAdContainer);


        // init has to run before setListener, which calls methods on imgAdd and listBlockCall. In
        // the reverse order both are still null and the calls throw.
        init();
        setListener();

        // onCreate always completes before onResume, the first place dbHelper is read, so creating
        // it here is early enough.
        dbHelper = new DbHelper(this);

        img_guide_1 = findViewById(R.id.img_guide_1);
        // Glide decodes the drawable as an animated GIF and ties the load to this activity's
        // lifecycle.
        Glide.with(this).asGif().load(R.drawable.icon_3).into(img_guide_1);
        img_guide_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(CallBlockActivity.this);
            }
        });
    }

    /**
     * Runs on the first display and on every return to this screen, so the list is rebuilt from
     * the database each time rather than kept from before.
     */
    @Override
    protected void onResume() {
        super.onResume();

        blockArray = dbHelper.listBlockedNumbers();
        // txtNodata is only looked up here. The unblock dialog uses it too, and it can only open
        // after this method has run.
        txtNodata = findViewById(R.id.txtNoDataa);
        // With two stored rows, the length is 2: the label is hidden and a new adapter over both
        // rows is shown. With zero rows, the label shows and the list is hidden, and any earlier
        // adapter stays attached but out of sight.
        if (blockArray.length>0){

            txtNodata.setVisibility(View.GONE);
            listBlockCall.setVisibility(View.VISIBLE);
            blockListAdapter = new BlockListAdapter(this,blockArray);
            listBlockCall.setAdapter(blockListAdapter);

        }
        else{
            txtNodata.setVisibility(View.VISIBLE);
            listBlockCall.setVisibility(View.GONE);
        }

    }

    /**
     * Both views report to this activity, which sends imgAdd taps to onClick and row taps to
     * onItemClick.
     */
    private void setListener() {

        imgAdd.setOnClickListener(this);
        listBlockCall.setOnItemClickListener(this);
    }

    private void init(){

        imgAdd              =   findViewById(R.id.imgAdd);
        listBlockCall       =   findViewById(R.id.callBlockList);
        nativeAddContainer  =   findViewById(R.id.nativeAdContainer);
        bannerAdContainer   =   findViewById(R.id.bannerAdContainer);

    }

    @Override
    public void onClick(View v) {
        // Only imgAdd is handled; any other id falls to the empty default.
        switch (v.getId()){

            case R.id.imgAdd:
                startActivity(new Intent(this,AddBlockListActivity.class));
                break;

                default:
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

        ImageView txtUnBlock = view.findViewById(R.id.txtUnBlock);
        txtUnBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(CallBlockActivity.this)
                        .setTitle("Unblock")
                        .setMessage("Do You Want To UnBlock This Number..!!")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Each entry is a ';'-separated string, and only its first field
                                // goes to deleteEntry; for example, "12345;abc" deletes "12345".
                                // blockArray is read when Yes is pressed, so position indexes the
                                // array as it was last loaded.
                                dbHelper.deleteEntry(blockArray[position].split(";")[0]);

                                // The array is reloaded from the database rather than edited in
                                // place, so the list matches what is stored. Removing the last
                                // entry gives length 0 and brings back the no-data label.
                                blockArray = dbHelper.listBlockedNumbers();
                                if (blockArray.length>0){

                                    txtNodata.setVisibility(View.GONE);
                                    listBlockCall.setVisibility(View.VISIBLE);
                                    blockListAdapter = new BlockListAdapter(CallBlockActivity.this,blockArray);
                                    listBlockCall.setAdapter(blockListAdapter);

                                }
                                else{
                                    txtNodata.setVisibility(View.VISIBLE);
                                    listBlockCall.setVisibility(View.GONE);
                                }

                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // "No" only closes the dialog and leaves the stored numbers
                                // untouched.
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same exit flow as the other screens, using the fullscreen_4 image. Back never finishes
        // the activity directly; only the close icon does.
        final Dialog d = new Dialog(CallBlockActivity.this, R.style.fulldialog);
        d.setContentView(R.layout.fullscreen);
        d.setCancelable(false);
        // Because this runs after setCancelable(false), the platform Dialog becomes cancelable
        // again, so an outside tap or back dismisses the dialog without leaving the screen.
        d.setCanceledOnTouchOutside(true);
        d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        d.show();
        ImageView close = d.findViewById(R.id.close);
        ImageView img_full = d.findViewById(R.id.img_full);
        img_full.setImageResource(R.drawable.fullscreen_4);

        img_full.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(CallBlockActivity.this);
            }
        } );

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first keeps the dialog window from outliving the activity that
                // finish() ends.
                d.dismiss();
                CallBlockActivity.this.finish();
            }
        });
    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

        // The home and more branches are empty. Every id ends by closing the drawer and returning
        // true.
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
