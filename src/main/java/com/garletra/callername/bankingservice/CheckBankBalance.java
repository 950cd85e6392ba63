/*
 * Shows a bank's name, logo and two phone numbers taken from the launching Intent, and places a
 * phone call to either number when its button is tapped. onCreate builds the drawer, the drawer
 * list, the ad containers and the guide images once. onResume rereads the Intent extras every time
 * the screen comes back and rebinds both call buttons. Each call listener goes through canCall,
 * which either allows the call or asks for CALL_PHONE and remembers the tapped button.
 * onRequestPermissionsResult then replays that tap when the permission is granted, so the user
 * does not have to tap again.
 */
package com.garletra.callername.bankingservice;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.garletra.callername.Adapter.CustomAdapter;
import com.garletra.callername.R;
import com.garletra.callername.activity.LocationTracker;
import com.garletra.callername.activity.ViewpagerActivity;
import com.garletra.callername.admob.AllInterstitialAdPriority0;
import com.garletra.callername.admob.Common;
import com.garletra.callername.admob.TemplateView;
import com.garletra.callername.other.Allvalue;
import com.garletra.callername.other.sharerating;
import com.garletra.callername.qureka.Glob;

public class CheckBankBalance extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    Button chkBalance, chkCustomer;
    ImageView imageView;
    TextView txtBalance, txtCustomer;
    /**
     * Seven tappable guide images; every one calls Glob.fun_qureka with this activity when
     * clicked.
     */
    private ImageView img_guide_5,img_guide_6, img_guide_7,img_guide_8,img_guide_9,img_guide_10,img_guide_11;

    /**
     * Filled from Intent extras in onResume; enquiry and customer are the numbers dialled, and
     * each is null when its extra is missing, in which case its button does nothing.
     */
    String enquiry, customer, bankName, image;
    TextView text;
    DrawerLayout drawerLayout;
int pos;
    ActivityManager activityManager;

    private static final String TAG = "CheckBankBalance";
    private static final int REQUEST_CALL_PHONE = 1;
    /**
     * Button whose call is waiting for the permission answer; only canCall sets it and nothing
     * clears it, but a replay happens only after a grant, and by then canCall returns true at
     * once.
     */
    private View waitingCall;

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // The home and more ids, like any id not listed, do nothing here beyond the drawer closing
        // below.
        switch (menuItem.getItemId()) {
            case R.id.home:
                break;
            case R.id.more:
                break;
              case R.id.caller:
                startActivity(new Intent(getApplicationContext(), ViewpagerActivity.class));
                break;
            case R.id.location:
                startActivity(new Intent(getApplicationContext(), LocationTracker.class));
                break;
            case R.id.rate:
                sharerating.rating(CheckBankBalance.this);
                break;

        }


        // The drawer closes for every item, including items that start another activity, and
        // returning true marks the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homechackbalance);
        AllInterstitialAdPriority0.displayAdmobInter(CheckBankBalance.this);

        RelativeLayout viewhide = findViewById(R.id.view_image);
        RelativeLayout admob_native = findViewById(R.id.native_add);
        RelativeLayout portrait_fb = findViewById(R.id.fb_native);
        TemplateView nativeTemplate = findViewById(R.id.my_template);
        ShimmerFrameLayout containerShimmer = findViewById(R.id.sflMockContent);
        // These five views are passed together to Common.AMNative, so all their ids must exist in
        // activity_homechackbalance.
        Common.AMNative(CheckBankBalance.this, viewhide, admob_native, portrait_fb, nativeTemplate, containerShimmer);
        LinearLayout container = findViewById(R.id.banner_container);
        Common.BannerADMOB_ONE(CheckBankBalance.this, container);

        img_guide_5 = findViewById(R.id.img_guide_5);
         img_guide_6 = findViewById(R.id.img_guide_6);
        img_guide_7 = findViewById(R.id.img_guide_7);
        img_guide_8 = findViewById(R.id.img_guide_8);
        img_guide_9 = findViewById(R.id.img_guide_9);
        img_guide_10 = findViewById(R.id.img_guide_10);
        img_guide_11 = findViewById(R.id.img_guide_11);


        // Only guides 7 to 10 get animated GIFs from Glide; 5, 6 and 11 keep whatever the layout
        // gives them.
        Glide.with(this)
                .asGif()
                .load(R.drawable.icon_1)
                .into(img_guide_7);

        Glide.with(this)
                .asGif()
                .load(R.drawable.icon_2)
                .into(img_guide_8);
        Glide.with(this)
                .asGif()
                .load(R.drawable.icon_3)
                .into(img_guide_9);    Glide.with(this)
                .asGif()
                .load(R.drawable.icon_4)
                .into(img_guide_10);

        activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        drawerLayout = findViewById(R.id.drawer_layout);
        ImageView im  = findViewById(R.id.popup);
        // Toggles the drawer on its START edge: a tap closes it if it is open and opens it
        // otherwise.
        im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(GravityCompat.START)){
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }

            }
        });
        ListView list = findViewById(R.id.list);
        // The adapter receives drawerLayout together with the names and icons from Allvalue.
        CustomAdapter customAdapter = new CustomAdapter(this, R.layout.listnavi, Allvalue.namelist, Allvalue.drawer_icons,drawerLayout);
        list.setAdapter(customAdapter);

        imageView = findViewById(R.id.banner);
        chkBalance = findViewById(R.id.checkBalance);
        chkCustomer = findViewById(R.id.checkCustomer);
        txtBalance = findViewById(R.id.balanceNumber);
        txtCustomer = findViewById(R.id.customerNumber);
        text = findViewById(R.id.text);
        img_guide_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(CheckBankBalance.this);

            }
        });
        img_guide_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(CheckBankBalance.this);

            }
        });
        img_guide_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(CheckBankBalance.this);

            }
        });
        img_guide_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(CheckBankBalance.this);

            }
        });
        img_guide_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(CheckBankBalance.this);

            }
        });
        img_guide_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(CheckBankBalance.this);

            }
        });
        img_guide_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.fun_qureka(CheckBankBalance.this);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        // The views are looked up again; findViewById returns the same instances that onCreate
        // found.
        imageView = findViewById(R.id.banner);
        chkBalance = findViewById(R.id.checkBalance);
        chkCustomer = findViewById(R.id.checkCustomer);
        txtBalance = findViewById(R.id.balanceNumber);
        txtCustomer = findViewById(R.id.customerNumber);
        // The extras are reread on each resume, so the listeners set below always dial the current
        // values.
        enquiry = getIntent().getStringExtra("enquiry");
        customer = getIntent().getStringExtra("customer");
        bankName = getIntent().getStringExtra("bankName");
        image = getIntent().getStringExtra("image");
        // A missing bankName extra makes setText receive null, which TextView shows as empty text.
        text.setText(bankName);
        // Bank logo is looked up by drawable name passed in the intent
        int resId = getResources().getIdentifier("drawable/" + image, null, getPackageName());
        if (imageView != null)
            imageView.setBackgroundResource(resId);

        // If an extra is absent, its field keeps the text from the layout.
        if (enquiry != null) {
            txtBalance.setText(enquiry);
        }
        if (customer != null)
            txtCustomer.setText(customer);
        // Fresh listener objects on every resume; they read enquiry and customer when tapped, not
        // when created.
        chkBalance.setOnClickListener(new EnquiryCallClickListener());
        chkCustomer.setOnClickListener(new CustomerCallClickListener());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "Destroy");
    }

    @Override
    public void onBackPressed() {
        // Calls finish directly instead of super, so Back always leaves this screen, even while
        // the drawer is open.
        finish();
    }

    /**
     * ACTION_CALL needs CALL_PHONE granted at run time. Without it this asks for it, and the
     * tapped button is tapped again once it is granted.
     */
    private boolean canCall(View button) {
        // If the permission is already granted, the caller dials straight away and waitingCall is
        // left untouched.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        waitingCall = button;
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result arrays are empty when the permission request is interrupted, so the length
        // check comes before reading index 0; a denial does nothing.
        if (requestCode == REQUEST_CALL_PHONE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && waitingCall != null) {
            // performClick runs the stored listener again; canCall now succeeds, so the call is
            // placed.
            waitingCall.performClick();
        }
    }

    class EnquiryCallClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The null check comes first, so a missing number never triggers a permission request;
            // for example, an enquiry of "1234" dials "tel:1234".
            if (enquiry != null && canCall(view)) {
                // ACTION_CALL dials at once with no confirmation.
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + enquiry)));
            }
        }
    }

    class CustomerCallClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Same flow as the enquiry listener, but it dials the customer number.
            if (customer != null && canCall(view)) {
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + customer)));
            }
        }
    }
}
