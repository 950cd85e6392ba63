/*
 * Looks up a city's STD code, or the city for a code, and keeps a history of lookups in a
 * database-backed list. Two tables in Model.Common, citynames and stdcodes, are paired by index.
 * setData copies the codes with a leading 0 and maps city to code, and the two floating buttons
 * rebuild that map in either direction, recording the direction in stdFlag. Picking a suggestion
 * stores its text in cityName. The search icon then saves a city/code pair through DbHelper and
 * reloads the list, and a long press deletes a row by its city. onCreate must call init before
 * setListener and setData, because both use the views init assigns.
 */
package com.garletra.callername.activity;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.material.navigation.NavigationView;
import com.garletra.callername.Adapter.CustomAdapter;
import com.garletra.callername.Adapter.StdAdapter;
import com.garletra.callername.Database.DbHelper;
import com.garletra.callername.Model.Common;
import com.garletra.callername.Model.StdCode;
import com.garletra.callername.R;
import com.garletra.callername.admob.AllInterstitialAdPriority0;
import com.garletra.callername.other.Allvalue;
import com.garletra.callername.other.sharerating;
import com.garletra.callername.qureka.Glob;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as its own click, item-click and long-click listener, so onClick tells the buttons apart by
 * view id.
 */
public class StdCodeActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, NavigationView.OnNavigationItemSelectedListener {

    FloatingActionButton actionA, actionB;
    AutoCompleteTextView autoNumber;
    ImageView imageFree;
    ImageView imgSearch;
    ListView searchList;
    /**
     * Maps suggestion text to the other half of its pair: city to code when stdFlag is true, code
     * to city when false. Each mode switch replaces it with a new map rather than clearing it.
     */
    HashMap<String, String> cityStdCode;
    StdAdapter stdAdapter;
    String cityName, stdCode;
    /**
     * Static, so every instance shares it. It is sized from Model.Common.stdcodes, and each
     * setData call fills it again.
     */
    public static String[] stdcodes = new String[Common.stdcodes.length];
    /**
     * true means the field expects a city name, false an STD code. The search branch reads it to
     * decide which side of the map holds the city.
     */
    public boolean stdFlag = true;
    DbHelper dbHelper;
    ActivityManager activityManager;
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    FloatingActionsMenu floatingActionsMenu;
    RelativeLayout bannerAdContainer;
    FrameLayout nativeAdContainer;
    private ImageView img_guide_1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_std_code);
        // Must run first: autoNumber, the floating buttons and searchList stay null until init
        // assigns them.
        init();
        AllInterstitialAdPriority0.displayAdmobInter(this);
        // Written with its full package because the short name Common already refers to the
        // imported Model.Common tables.
        com.garletra.callername.admob.Common.AMNative(this,
                findViewById(R.id.view_image),
                findViewById(R.id.native_add),
                findViewById(R.id.fb_native),
                findViewById(R.id.my_template),
                findViewById(R.id.sflMockContent)
        );

        img_guide_1 = findViewById(R.id.img_guide_1);
        img_guide_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(
                        StdCodeActivity.this
                );
            }
        });
        com.garletra.callername.admob.Common.BannerADMOB_ONE(this,findViewById(R.id.bannerAdContainer));
        // Created in onCreate, so it already exists when onResume reads from it for the first
        // time.
        dbHelper = new DbHelper(this);

        activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);

        // Find our drawer view
        drawerLayout = findViewById(R.id.drawer_layout);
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
        final CustomAdapter adapter = new CustomAdapter(StdCodeActivity.this, R.layout.listnavi, Allvalue.namelist, Allvalue.drawer_icons,
                drawerLayout);
        listDrawer.setAdapter(adapter);
        setListener();
        // Runs after setListener. Both only need the views that init found.
        setData();
    }

    private void setData() {
        for (int i = 0; i < Common.stdcodes.length; i++) {
            // Plain string concatenation, so a source entry 22 becomes "022". These prefixed
            // strings are both the map keys in code mode and the values in city mode.
            stdcodes[i] = "0" + Common.stdcodes[i];
        }

        autoNumber.setHint("Enter City Name");
        autoNumber.setText("");
        autoNumber.setInputType(InputType.TYPE_CLASS_TEXT);
        cityStdCode = new HashMap<String, String>();

        // The adapter, threshold and item listener are assigned on every pass, and only the last
        // assignment stays. The end result is one adapter over all city names that starts
        // suggesting after one typed character.
        for (int i = 0; i < stdcodes.length; i++) {
            // Index i must also be valid in citynames, or this throws
            // ArrayIndexOutOfBoundsException. If a city name appears twice, the later code
            // replaces the earlier one.
            cityStdCode.put(Common.citynames[i], stdcodes[i]);
            ArrayAdapter arrayAdapter = new ArrayAdapter(StdCodeActivity.this,R.layout.text, Common.citynames);
            arrayAdapter.setDropDownViewResource(R.layout.text);
            autoNumber.setThreshold(1);
            autoNumber.setAdapter(arrayAdapter);
            autoNumber.setOnItemClickListener(this);
        }
    }

    private void setListener() {
        actionA.setOnClickListener(this);
        actionB.setOnClickListener(this);
        imgSearch.setOnClickListener(this);
        searchList.setOnItemLongClickListener(this);
    }

    private void init() {
        actionB = findViewById(R.id.action_b);
        actionA = findViewById(R.id.action_a);
        autoNumber = findViewById(R.id.autoNumber);
        imgSearch = findViewById(R.id.imgSearch);
        searchList = findViewById(R.id.searchList);
        floatingActionsMenu = findViewById(R.id.multiple_actions);
        bannerAdContainer = findViewById(R.id.bannerAdContainer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list in step with the table. When the query returns
        // no rows, whatever adapter the list already has stays in place.
        ArrayList<StdCode> stdDetails = dbHelper.getStdDetails();
        if (stdDetails.size() > 0) {
            stdAdapter = new StdAdapter(StdCodeActivity.this, stdDetails);
            searchList.setAdapter(stdAdapter);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_a:
                // Switches to city mode, then rebuilds the map and suggestions the same way
                // setData does.
                stdFlag = true;
                if (floatingActionsMenu.isExpanded()) {
                    floatingActionsMenu.collapse();
                }

                autoNumber.setHint("Enter City Name");
                autoNumber.setText("");
                autoNumber.setInputType(InputType.TYPE_CLASS_TEXT);
                cityStdCode = new HashMap<String, String>();

                for (int i = 0; i < stdcodes.length; i++) {
                    cityStdCode.put(Common.citynames[i], stdcodes[i]);
                    ArrayAdapter arrayAdapter = new ArrayAdapter(StdCodeActivity.this, R.layout.text, Common.citynames);
                    arrayAdapter.setDropDownViewResource(R.layout.text);
                    autoNumber.setThreshold(1);
                    autoNumber.setAdapter(arrayAdapter);
                    autoNumber.setOnItemClickListener(this);
                }
                break;
            case R.id.action_b:
                // Switches to code mode. Typed input is numeric, and suggestions come from the
                // 0-prefixed codes.
                stdFlag = false;
                autoNumber.setHint("Enter STD Code");
                autoNumber.setText("");
                autoNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                if (floatingActionsMenu.isExpanded()) {
                    floatingActionsMenu.collapse();
                }
                cityStdCode = new HashMap<String, String>();
                for (int i = 0; i < stdcodes.length; i++) {
                    // Keys are the 0-prefixed strings, so a code only matches if it includes that
                    // leading 0. If a code appears twice, the later city wins.
                    cityStdCode.put(stdcodes[i], Common.citynames[i]);
                    ArrayAdapter arrayAdapter = new ArrayAdapter(StdCodeActivity.this, R.layout.text, stdcodes);
                    arrayAdapter.setDropDownViewResource(R.layout.text);
                    autoNumber.setThreshold(1);
                    autoNumber.setAdapter(arrayAdapter);
                    autoNumber.setOnItemClickListener(this);
                }
                break;
            // cityName is set only when a suggestion is picked, and counts only while the field
            // still shows it. If nothing was picked, toString() throws, and the catch shows the
            // toast.
            case R.id.imgSearch:
                try {
                    if (!autoNumber.getText().toString().equals(cityName)) {
                        cityName = null;
                    }
                    if (stdFlag == true) {
                        // In city mode the picked text is the city and the map supplies its code.
                        // In code mode the picked text is the code and the map supplies the city,
                        // so the arguments are swapped to keep the same city-then-code order.
                        dbHelper.addStdCodeDetail(cityName.toString(), cityStdCode.get(cityName.toString()));
                        // The list is rebuilt from a fresh query rather than appended to, so it
                        // shows exactly what the table holds after the insert.
                        stdAdapter = new StdAdapter(StdCodeActivity.this, dbHelper.getStdDetails());
                        searchList.setAdapter(stdAdapter);
                    } else {
                        dbHelper.addStdCodeDetail(cityStdCode.get(cityName.toString()), cityName.toString());
                        stdAdapter = new StdAdapter(StdCodeActivity.this, dbHelper.getStdDetails());
                        searchList.setAdapter(stdAdapter);
                    }
                } catch (Exception e) {
                    Toast.makeText(this, "No Matches Found.Please check entered details", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Both fields receive the same suggestion text. Whether that text is a city or a code
        // depends on the current mode.
        cityName = (String) adapterView.getItemAtPosition(position);
        stdCode = (String) adapterView.getItemAtPosition(position);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long id) {
        // Deletion happens only after the user confirms with Yes. No leaves the table and the list
        // unchanged.
        new AlertDialog.Builder(this)
                .setTitle("STD CODE")
                .setMessage("Do You Want To Delete This Record..!!")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The position is resolved against a fresh query, so this relies on
                        // getStdDetails returning rows in the same order the adapter shows them.
                        dbHelper.deleteByCity(dbHelper.getStdDetails().get(position).getCityName());
                        stdAdapter = new StdAdapter(StdCodeActivity.this, dbHelper.getStdDetails());
                        searchList.setAdapter(stdAdapter);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                })
                .show();
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back shows a full-screen image dialog instead of leaving. The activity finishes only
        // through the dialog's close button.
        final Dialog dialog = new Dialog(StdCodeActivity.this,R.style.fulldialog);
        dialog.setContentView(R.layout.fullscreen);
        dialog.setCancelable(false);
        // When set to true, this also makes the dialog cancelable again, so back and outside taps
        // dismiss it without finishing the activity.
        dialog.setCanceledOnTouchOutside(true);
        // Clears the default dialog frame so only the fullscreen layout's own content is drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        ImageView close=dialog.findViewById(R.id.close);
        final ImageView full_ed=dialog.findViewById(R.id.img_full);
        // The fullscreen layout is shared with other screens, so the image is chosen here for each
        // screen.
        full_ed.setImageResource(R.drawable.fullscreen_4);


        full_ed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Glob.fun_qureka(
                        StdCodeActivity.this
                );
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // Runs after dismiss, so the dialog window is gone before its activity finishes.
                finish();
            }
        });


    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Only caller, location and rate do anything. home and more fall through, and every branch
        // ends by closing the drawer and returning true.
        int id = item.getItemId();
        if (id == R.id.home) {

        } else if (id == R.id.caller) {
            // The application context only supplies the package for the component. startActivity
            // is still called on this activity, so the new screen opens on top of it in the same
            // task.
            startActivity(new Intent(getApplicationContext(), ViewpagerActivity.class));


        } else if (id == R.id.location) {
            startActivity(new Intent(getApplicationContext(), LocationTracker.class));

        } else if (id == R.id.more) {

        } else if (id == R.id.rate) {
            sharerating.rating(StdCodeActivity.this);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

}
