/*
 * Builds the app's first screen in a single onCreate pass: it starts an interstitial, fills the ad
 * views, then wires the listeners. Back does not go to the system. It opens an exit dialog
 * instead, so this activity ends only through that dialog's Exit button. The lets-go text is the
 * only forward route, and this activity stays below the screen it opens.
 */
package com.garletra.callername.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garletra.callername.R;
import com.garletra.callername.admob.AllInterstitialAdPriority0;
import com.garletra.callername.admob.Common;
import com.garletra.callername.qureka.Glob;

/**
 * Entry screen with two native ad slots, a banner, a bouncing "lets go" text that opens
 * CallerAndTracker, and nine guide images that all call Glob.fun_qureka.
 */
public class StartEntryActivity extends AppCompatActivity {
    /**
     * Nine view fields, all assigned in onCreate after setContentView. Each has an identical
     * listener, so a new guide image needs its own field, lookup and listener block.
     */
    private ImageView img_guide_1,img_guide_2,img_guide_3,img_guide_4,img_guide_5,img_guide_6,img_guide_7,img_guide_8,img_guide_9;

    /**
     * Carries both the looping bounce animation and the forward navigation.
     */
    private TextView tv_letsgo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_entry);

        AllInterstitialAdPriority0.displayAdmobInter(this);
        // Every view passed here comes from findViewById, which only works after setContentView
        // has set the layout. The two calls pass their five ids in the same order, and the second
        // set differs only by the 1 suffix, so each ad slot in the layout needs all five ids.
        Common.AMNative(this,
                findViewById(R.id.view_image),
                findViewById(R.id.native_add),
                findViewById(R.id.fb_native),
                findViewById(R.id.my_template),
                findViewById(R.id.sflMockContent)
        );
        Common.AMNative(this,
                findViewById(R.id.view_image1),
                findViewById(R.id.native_add1),
                findViewById(R.id.fb_native1),
                findViewById(R.id.my_template1),
                findViewById(R.id.sflMockContent1)
        );
        // If bannerAds is missing from activity_start_entry, findViewById returns null and that
        // null is handed straight to BannerADMOB_ONE.
        Common.BannerADMOB_ONE(this,findViewById(R.id.bannerAds));



        tv_letsgo = findViewById(R.id.tv_letsgo);

        img_guide_1 = findViewById(R.id.img_guide_1);

        img_guide_2 = findViewById(R.id.img_guide_2);
        img_guide_3 = findViewById(R.id.img_guide_3);

        img_guide_4 = findViewById(R.id.img_guide_4);
        img_guide_5 = findViewById(R.id.img_guide_5);

        img_guide_6 = findViewById(R.id.img_guide_6);
        img_guide_7 = findViewById(R.id.img_guide_7);

        img_guide_8 = findViewById(R.id.img_guide_8);
        img_guide_9 = findViewById(R.id.img_guide_9);


        // The animation is loaded and started once, here. Whether it keeps looping depends on the
        // bounce_click_continue resource, not on this code.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_click_continue);
        tv_letsgo.startAnimation(animation);

        tv_letsgo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This activity is not finished here, so back from CallerAndTracker returns to this
                // screen.
                startActivity(new Intent(
                        StartEntryActivity.this,
                        CallerAndTracker.class)
                );
            }
        });




        // Each of these nine listeners passes the activity, not the clicked view, so it makes no
        // difference to the call which image was tapped.
        img_guide_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(
                        StartEntryActivity.this
                );
            }
        });

        img_guide_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(
                        StartEntryActivity.this
                );
            }
        });

        img_guide_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(
                        StartEntryActivity.this
                );
            }
        });

        img_guide_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(
                        StartEntryActivity.this
                );
            }
        });
        img_guide_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(
                        StartEntryActivity.this
                );
            }
        });

        img_guide_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(
                        StartEntryActivity.this
                );
            }
        });
        img_guide_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(
                        StartEntryActivity.this
                );
            }
        });

        img_guide_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(
                        StartEntryActivity.this
                );
            }
        });

        img_guide_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.fun_qureka(
                        StartEntryActivity.this
                );
            }
        });
    }


    /**
     * super.onBackPressed() is not called, so back never finishes the activity directly.
     */
    @Override
    public void onBackPressed() {
        exitDialog();
    }

    /**
     * A new dialog and new ad calls are created on every back press. setCancelable(false) keeps
     * back and outside taps from closing it, so only its two buttons dismiss it.
     */
    private void exitDialog(){
        final Dialog dialog = new Dialog(
                this);
        dialog.setContentView(R.layout.final_exit_dialog);
        dialog.setCancelable(false);

        // The exit layout reuses the ids of the screen's first ad slot. They must be looked up on
        // the dialog, because the activity's findViewById would return the screen's own views.
        Common.AMNative(this,
                dialog.findViewById(R.id.view_image),
                dialog.findViewById(R.id.native_add),
                dialog.findViewById(R.id.fb_native),
                dialog.findViewById(R.id.my_template),
                dialog.findViewById(R.id.sflMockContent)
        );
        final Button tv_exit_yes = dialog.findViewById(R.id.tv_exit_yes);
        final Button tv_exit_no = dialog.findViewById(R.id.tv_exit_no);

        // Overwrites whatever label final_exit_dialog sets for this button.
        tv_exit_yes.setText("Exit");

        tv_exit_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // finishAffinity ends this activity together with the activities below it in the
                // task that share its affinity, not just this screen.
                finishAffinity();

            }
        });

        tv_exit_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the dialog closes here. The activity keeps running, and the next back press
                // builds a fresh dialog.
                dialog.dismiss();

            }
        });

        dialog.show();
    }

}
