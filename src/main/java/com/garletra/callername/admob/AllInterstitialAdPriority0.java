package com.garletra.callername.admob;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads one interstitial and shows it as soon as it arrives, with a modal progress dialog covering
 * the wait.
 */
public class AllInterstitialAdPriority0 {
    public static InterstitialAd AdmobInter;
    private static String FinishTag = "";
    static ProgressDialog pd;

    /**
     * The dialog cannot be cancelled or touched away, so the user waits for a load callback. pd is
     * static, so displayAdmobInter takes it at once and each call closes its own dialog.
     */
    private static void init(Context context) {
        pd = new ProgressDialog(context);
        pd.setMessage("Loading Ads....");
        pd.setCanceledOnTouchOutside(false);
        pd.setCancelable(false);
        pd.show();

    }

    public static void displayAdmobInter(final Context context) {

        init(context);
        final ProgressDialog dialog = pd;
        // Cleared so that the static field keeps no activity alive after this call.
        pd = null;

        //Admob InterstitialAd
        AdRequest adRequestNew = new AdRequest.Builder().build();

        try {
            InterstitialAd.load(context, Common.am_Interstitial, adRequestNew,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            AdmobInter = interstitialAd;
                            // The context passed in must be an Activity; any other Context throws
                            // ClassCastException on this cast. Once that activity is destroyed, as
                            // on rotation, its windows are gone, so nothing is shown or dismissed.
                            if (!((Activity) context).isDestroyed()) {
                                AdmobInter.show((Activity) context);
                                dialog.dismiss();
                            }

                            Log.i("LOAD", "onAdLoaded");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            if (!((Activity) context).isDestroyed()) {
                                dialog.dismiss();
                            }
                            Log.i("EROOR", loadAdError.getMessage());
                        }
                    });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
