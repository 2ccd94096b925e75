/*
 * Loads a MoPub banner through the native ad pipeline, wrapping it in a StaticNativeAd so that a
 * native renderer can show it. loadNativeAd checks that the server extras carry a non-empty
 * app_id, then has a BannerAd load a MoPubView for that id with autorefresh off. The view is
 * stored as the ad's MOPUB extra, and the banner's callbacks are passed on as native load,
 * failure, impression and click events.
 */
package com.mopub.nativeads;

import android.content.Context;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import java.util.Map;

class NativeToBanner extends CustomEventNative {

    @Override
    protected void loadNativeAd(Context context, CustomEventNativeListener customEventNativeListener,
                                Map<String, Object> localExtras,
                                Map<String, String> serverExtras) {

        // Without a non-empty app_id the request fails at once as a configuration error and no
        // banner is created.
        if (extrasAreValid(serverExtras)) {
            // The app_id value is used as the banner's ad unit id.
            final String appId = serverExtras.get("app_id");
            BannerAd bannerAd = new BannerAd(context, new ImpressionTracker(context),
                    new NativeClickHandler(context),
                    customEventNativeListener);
            bannerAd.loadAd(appId);
        } else {
            customEventNativeListener.onNativeAdFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR);
        }
    }

    private boolean extrasAreValid(final Map<String, String> serverExtras) {
        final String appId = serverExtras.get("app_id");
        return (appId != null && appId.length() > 0);
    }

    static class BannerAd extends StaticNativeAd {

        private final Context context;
        private final CustomEventNativeListener customEventNativeListener;
        private final ImpressionTracker impressionTracker;
        private final NativeClickHandler nativeClickHandler;
        private MoPubView mopubView;

        /**
         * Extras key under which the MoPubView is stored; CustomAdRenderer reads this key to
         * choose banner rendering.
         */
        public static final String MOPUB = "mopub";

        BannerAd(Context context, ImpressionTracker impressionTracker, NativeClickHandler nativeClickHandler, CustomEventNativeListener customEventNativeListener) {
            // Only the application context is kept, so the banner view does not hold the caller's
            // context, such as an activity.
            this.context = context.getApplicationContext();
            this.customEventNativeListener = customEventNativeListener;
            this.impressionTracker = impressionTracker;
            this.nativeClickHandler = nativeClickHandler;
        }

        void loadAd(String adUnitId) {
            mopubView = new MoPubView(context);
            // The view is added as an extra before loading, so it is already on the ad when
            // onNativeAdLoaded hands the ad out.
            addExtra(MOPUB, mopubView);
            mopubView.setAdUnitId(adUnitId);
            mopubView.setAutorefreshEnabled(false);
            mopubView.setBannerAdListener(new MoPubView.BannerAdListener() {
                @Override
                public void onBannerLoaded(MoPubView banner) {
                    customEventNativeListener.onNativeAdLoaded(BannerAd.this);
                    // The impression is reported as soon as the banner loads, not when it appears
                    // on screen.
                    notifyAdImpressed();
                }

                @Override
                public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
                    // Every banner error code is reported as NETWORK_NO_FILL.
                    customEventNativeListener.onNativeAdFailed(NativeErrorCode.NETWORK_NO_FILL);
                }

                @Override
                public void onBannerClicked(MoPubView banner) {
                    // Banner clicks are reported as clicks on this native ad.
                    notifyAdClicked();
                }

                @Override
                public void onBannerExpanded(MoPubView banner) {

                }

                @Override
                public void onBannerCollapsed(MoPubView banner) {

                }
            });
            mopubView.loadAd();
        }

        @Override
        public void destroy() {
            mopubView.destroy();
        }
    }
}
