/*
 * Static helpers load Google Mobile Ads into views the caller supplies and switch each view's
 * visibility as loads succeed or fail. In a native slot, the template shows the ad on success. On
 * failure AMNative falls back to a medium-rectangle banner through AdRectangleCommon, while
 * AMNativeSmall leaves the placeholder showing. BannerADMOB_ONE puts a standard banner into a
 * container. The ad unit ids are static strings read at each call.
 */
package com.garletra.callername.admob;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public class Common {

    /**
     * am_Banner is read by AdRectangleCommon and BannerADMOB_ONE, am_Native by both native
     * loaders, and am_Interstitial by AllInterstitialAdPriority0.
     */
    public static String am_Banner = "YOUR_BANNER_AD_UNIT_ID";

    public static String am_Native = "YOUR_NATIVE_AD_UNIT_ID";

    public static String am_Interstitial = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    public static String am_Open_App = "YOUR_APP_OPEN_AD_UNIT_ID";

    /**
     * The five views form one slot. viewGroup receives the fallback rectangle, blur shows with any
     * ad, fbnative is always hidden, templateView renders the native ad and shimmerview is the
     * placeholder. The listeners capture them and run after this method returns.
     */
    public static void AMNative(final Context ctx, final ViewGroup viewGroup, final ViewGroup blur,
                              final ViewGroup fbnative,
                              final TemplateView templateView, final ViewGroup shimmerview) {
        final AdLoader.Builder builder = new AdLoader.Builder(ctx, am_Native);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                templateView.setNativeAd(nativeAd);
                blur.setVisibility(View.VISIBLE);
                templateView.setVisibility(View.VISIBLE);
                shimmerview.setVisibility(View.GONE);
                viewGroup.setVisibility(View.GONE);
                fbnative.setVisibility(View.GONE);
            }
        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("failedNATIVE", "" + loadAdError);
                // On failure the rectangle request starts first, and the lines below set the
                // waiting state in which only the shimmer shows. AdRectangleCommon's listener
                // later swaps in the rectangle, or leaves the shimmer if that load fails too.
                Common.AdRectangleCommon(ctx, viewGroup, blur,
                        fbnative, templateView, shimmerview);
                templateView.setVisibility(View.GONE);
                viewGroup.setVisibility(View.GONE);
                blur.setVisibility(View.GONE);
                fbnative.setVisibility(View.GONE);
                shimmerview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void AdRectangleCommon(Context context, final ViewGroup viewGroup,
                                              final ViewGroup blur,
                                              final ViewGroup fbnative, final TemplateView templateView,
                                              final ViewGroup shimmerview) {
        // A new AdView is made on each call, so each call for a slot makes its own request. The
        // view joins viewGroup only once it has loaded.
        final AdView mAdView = new AdView(context);
        mAdView.setAdUnitId(Common.am_Banner);

        mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        mAdView.loadAd(new AdRequest.Builder().build());

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                templateView.setVisibility(View.GONE);
                viewGroup.setVisibility(View.GONE);
                fbnative.setVisibility(View.GONE);
                blur.setVisibility(View.GONE);
                shimmerview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded() {
                // Clearing first leaves viewGroup holding only this rectangle. If onAdLoaded runs
                // again for the same AdView, removing it first also stops addView from failing on
                // a view that already has a parent.
                viewGroup.removeAllViews();
                shimmerview.setVisibility(View.GONE);
                blur.setVisibility(View.VISIBLE);
                viewGroup.setVisibility(View.VISIBLE);
                templateView.setVisibility(View.GONE);
                fbnative.setVisibility(View.GONE);
                viewGroup.addView(mAdView);

            }
        });
    }

    /**
     * Uses the same slot views as AMNative but has no fallback. On failure the backdrop and the
     * shimmer stay visible.
     */
    public static void AMNativeSmall(final Context context, final ViewGroup viewGroup,
                                              final ViewGroup blur,
                                              final ViewGroup fbnative,
                                              final TemplateView templateView, final ViewGroup shimmerview) {

        final AdLoader.Builder builder = new AdLoader.Builder(context, am_Native);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                shimmerview.setVisibility(View.GONE);
                templateView.setNativeAd(nativeAd);
                blur.setVisibility(View.VISIBLE);
                templateView.setVisibility(View.VISIBLE);
                viewGroup.setVisibility(View.GONE);
                fbnative.setVisibility(View.GONE);

            }
        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("failedNATIVE", "" + loadAdError);

                fbnative.setVisibility(View.GONE);
                templateView.setVisibility(View.GONE);
                viewGroup.setVisibility(View.GONE);
                blur.setVisibility(View.VISIBLE);
                shimmerview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The banner is added at once, before its load completes, and replaces anything already in
     * viewGroup. Any exception, such as one from a null container, is printed and swallowed.
     */
    public static void BannerADMOB_ONE(Context context, ViewGroup viewGroup) {
        try {
            AdView adView = new AdView(context);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(am_Banner);

            adView.loadAd(new AdRequest.Builder().build());
            viewGroup.removeAllViews();
            viewGroup.addView(adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
