/*
 * Checks the ad helpers when no ad ever fills: loads report failure through callbacks posted on
 * the main looper, so each test idles the looper before asserting. A failed native load must leave
 * the slot showing its placeholder, a failed interstitial must close its loading dialog, and a
 * repeated banner call must replace the container's content.
 */
package com.garletra.callername.admob;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;

import com.garletra.callername.R;
import com.garletra.callername.activity.Navigationactivty;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {

    @Test
    public void smallNativeSlotKeepsBackdropAndShimmerWhenNoAdFills() {
        Activity activity = Robolectric.buildActivity(Navigationactivty.class).setup().get();
        // The ad_slot layout supplies the five views the helper takes; Navigationactivty only
        // hosts it.
        activity.setContentView(R.layout.ad_slot);
        Common.AMNativeSmall(activity, activity.findViewById(R.id.view_image), activity.findViewById(R.id.native_add),
                activity.findViewById(R.id.fb_native), activity.findViewById(R.id.my_template),
                activity.findViewById(R.id.sflMockContent));
        // Delivers the posted load failure, which decides the final visibility of each view.
        shadowOf(getMainLooper()).idle();
        // After the failure the container and the shimmer stay visible, while the template, the
        // image and fb_native are hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.native_add).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sflMockContent).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.my_template).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.view_image).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fb_native).getVisibility());
    }

    @Test
    public void everyInterstitialLoadingDialogClosesWhenItsLoadFails() {
        Activity activity = Robolectric.buildActivity(Navigationactivty.class).setup().get();
        shadowOf(getMainLooper()).idle();
        AllInterstitialAdPriority0.displayAdmobInter(activity);
        // Called twice so two loading dialogs can be open at once; each must close on its own
        // failure.
        AllInterstitialAdPriority0.displayAdmobInter(activity);
        shadowOf(getMainLooper()).idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void bannerReplacesWhatTheContainerHeld() {
        Activity activity = Robolectric.buildActivity(Navigationactivty.class).setup().get();
        RelativeLayout container = new RelativeLayout(activity);
        Common.BannerADMOB_ONE(activity, container);
        Common.BannerADMOB_ONE(activity, container);
        // Two calls leave one child, so each call clears the container before adding its new
        // AdView.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }
}
