/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. Only the members the app
 * calls; no ad is ever filled: every load fails with "No fill." on the main looper.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
