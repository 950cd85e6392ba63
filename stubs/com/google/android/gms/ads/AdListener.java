/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. Only the members the app
 * calls; no ad is ever filled: every load fails with "No fill." on the main looper.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdImpression() {
    }
}
