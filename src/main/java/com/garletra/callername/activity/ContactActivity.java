/*
 * Lists the device's contacts, each with a name and at most one phone number, surrounded by ads
 * and the same side drawer as the other screens. onCreate calls init first so contactList exists.
 * It then shows an interstitial, a native ad and a banner, wires the drawer, and reads the
 * contacts provider into the contacts list; only after that does it hand the list to
 * ContactAdapter. getContactList runs one query over all contacts, plus one phone query for each
 * contact flagged as having a number. A back press opens the shared full-screen dialog, and drawer
 * items start other screens or the rating flow.
 */
package com.garletra.callername.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.garletra.callername.Adapter.ContactAdapter;
import com.garletra.callername.Adapter.CustomAdapter;
import com.garletra.callername.Model.Contact;
import com.garletra.callername.R;
import com.garletra.callername.admob.AllInterstitialAdPriority0;
import com.garletra.callername.admob.Common;
import com.garletra.callername.admob.TemplateView;
import com.garletra.callername.other.Allvalue;
import com.garletra.callername.other.sharerating;
import com.garletra.callername.qureka.Glob;

import java.util.ArrayList;

public class ContactActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Holds the runtime class name, used as the log tag for each name and number read.
     */
    public String TAG = this.getClass().getName();
    ListView contactList;
    ImageView imgFree;
    RelativeLayout bannerAdContainer;
    FrameLayout nativeAdContainer;
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    ActivityManager activityManager;

    /**
     * Filled once by getContactList during onCreate. The same list object then goes to
     * ContactAdapter, so it must be complete before the adapter is set.
     */
    ArrayList<Contact> contacts = new ArrayList<>();
    ContactAdapter contactAdapter;
    private ImageView img_guide_1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homecontact);


        //init
        init();

        // The interstitial call comes first, ahead of the native ad, the banner and the contact
        // read.
        AllInterstitialAdPriority0.displayAdmobInter(this);

        RelativeLayout view_image = findViewById(R.id.view_image);
        RelativeLayout native_layout = findViewById(R.id.native_add);
        RelativeLayout fb_native = findViewById(R.id.fb_native);
        TemplateView my_template = findViewById(R.id.my_template);
        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.sflMockContent);
        Common.AMNative(ContactActivity.this, view_image, native_layout, fb_native, my_template, shimmerFrameLayout);

        img_guide_1 = findViewById(R.id.img_guide_1);
        img_guide_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(ContactActivity.this);
            }
        });

        // This is the same bannerAdContainer view that init stores in the field.
        RelativeLayout banner_container = findViewById(R.id.bannerAdContainer);
        Common.BannerADMOB_ONE(this, banner_container);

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

        //getContact
        getContactList();

        //create and set the adapter
        contactAdapter = new ContactAdapter(ContactActivity.this, contacts);
        // contactList stays null until init runs, so init has to stay ahead of this line.
        contactList.setAdapter(contactAdapter);
    }

    //onBackPressed
    @Override
    public void onBackPressed() {
        Dialog lDialog = new Dialog(ContactActivity.this, R.style.fulldialog);
        lDialog.setContentView(R.layout.fullscreen);
        lDialog.setCancelable(false);
        lDialog.setCanceledOnTouchOutside(true);
        lDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        lDialog.show();
        ImageView close = lDialog.findViewById(R.id.close);
        ImageView imgFull = lDialog.findViewById(R.id.img_full);
        // This screen's picture for the shared fullscreen layout is fullscreen_6.
        imgFull.setImageResource(R.drawable.fullscreen_6);
        imgFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(ContactActivity.this);

            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before finishing keeps the dialog window from outliving the activity.
                lDialog.dismiss();
                ContactActivity.this.finish();
            }
        });
    }

    //initView
    private void init() {
        // These lookups need the layout from setContentView, so init runs only after it.
        contactList = findViewById(R.id.contactList);
        nativeAdContainer = findViewById(R.id.nativeAdContainer);
        imgFree = findViewById(R.id.imgFree);
        bannerAdContainer = findViewById(R.id.bannerAdContainer);
    }

    //getcontactinformation
    private void getContactList() {
        ContentResolver cr = getContentResolver();
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

        // A null cursor or a result with zero rows skips the loop, which leaves contacts empty and
        // the list blank.
        if ((cur != null ? cur.getCount() : 0) > 0) {
            while (cur != null && cur.moveToNext()) {
                Contact contact = new Contact();

                // The contact _ID is kept as a string because it becomes the selection argument of
                // the phone query below.
                String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                contact.setName(name);

                // Only contacts with HAS_PHONE_NUMBER above zero get a second query; the rest keep
                // just their name.
                if (cur.getInt(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    // The id is bound through the ? placeholder rather than joined into the
                    // selection text.
                    Cursor pCur = cr.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{id}, null);
                    while (pCur.moveToNext()) {
                        String phoneNo = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        Log.i(TAG, "Name: " + name);
                        Log.i(TAG, "Phone Number: " + phoneNo);
                        // Each phone row overwrites the previous one, so a contact whose rows
                        // return numbers A then B ends up holding B.
                        contact.setPhNumber(phoneNo);
                    }
                    pCur.close();
                }
                // Contacts are added whether or not a number was found.
                contacts.add(contact);
            }
        }
        // This one close covers both the empty and the filled result; the null check skips it when
        // the query returned no cursor.
        if (cur != null) {
            cur.close();
        }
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
