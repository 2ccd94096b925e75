/*
 * Robolectric tests of the app's native ad plugins: a renderer that fills a layout with an ad's
 * fields and star rating, a custom event that wraps a banner as a native ad, and a Taboola custom
 * event shown in a WebView. Each test loads an ad through the shared listener, which records what
 * the SDK would hear in events and keeps the last loaded ad in ad. The test then renders that ad
 * or acts on it, and checks the views, the recorded events or the activity that was started. An ad
 * has to be loaded before ad is cast and rendered, since ad stays null until onNativeAdLoaded
 * runs.
 */
package com.mopub.nativeads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mopub.mobileads.MoPubView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vdm.activities.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdPluginsTest {

    /**
     * A new activity is built for each test in setUp, so views and the shadowed network state do
     * not carry over between tests.
     */
    private Activity activity;

    /**
     * What the SDK is told of the ad: "loaded", "failed NETWORK_NO_FILL", "impressed", "clicked".
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Set only in onNativeAdLoaded, so a failed load leaves the previous ad, or null, in place.
     */
    private BaseNativeAd ad;

    /**
     * Listens to a custom event as the SDK does: it listens to the ad's impressions and clicks once loaded.
     */
    private final CustomEventNative.CustomEventNativeListener listener = new CustomEventNative.CustomEventNativeListener() {
        @Override
        public void onNativeAdLoaded(BaseNativeAd nativeAd) {
            events.add("loaded");
            ad = nativeAd;
            // The event listener is attached to each newly loaded ad, so impressions and clicks of
            // an ad count only after it has loaded.
            nativeAd.setNativeEventListener(new BaseNativeAd.NativeEventListener() {
                @Override
                public void onAdImpressed() {
                    events.add("impressed");
                }

                @Override
                public void onAdClicked() {
                    events.add("clicked");
                }
            });
        }

        @Override
        public void onNativeAdFailed(NativeErrorCode errorCode) {
            events.add("failed " + errorCode);
        }
    };

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its resources and system
        // services can be used straight away.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Each call builds a new renderer over the test layout, so tests share no view state.
     */
    private static CustomAdRenderer customAdRenderer() {
        return new CustomAdRenderer(new ViewBinder.Builder(R.layout.mopub_native_item).titleId(R.id.title).textId(R.id.text)
                .callToActionId(R.id.callToAction).mainImageId(R.id.mainImage).iconImageId(R.id.iconImage)
                .privacyInformationIconImageId(R.id.privacyIcon).build());
    }

    private void loadBanner() {
        // The local extras are empty and the server extra "app_id" becomes the banner's ad unit
        // id. The assertions that follow each call rely on the load reporting before this method
        // returns.
        new NativeToBanner().loadNativeAd(activity, listener, Collections.<String, Object>emptyMap(), Collections.singletonMap("app_id", "1"));
    }

    @Test
    public void nativeAdShowsItsFieldsAndStars() {
        final CustomAdRenderer renderer = customAdRenderer();
        final View view = renderer.createAdView(activity, null);
        final StaticNativeAd nativeAd = new StaticNativeAd();
        nativeAd.setTitle("Title");
        nativeAd.setText("Text");
        nativeAd.setStarRating(3.5);
        renderer.renderAdView(view, nativeAd);

        assertEquals("Title", ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertEquals("Text", ((TextView) view.findViewById(R.id.text)).getText().toString());
        assertEquals(activity.getString(R.string.ad_call_to_action), ((TextView) view.findViewById(R.id.callToAction)).getText().toString());
        final ViewGroup stars = view.findViewById(R.id.stars);
        // Worked example: a rating of 3.5 out of five stars gives three full stars, one half star
        // and one empty star.
        final int[] expected = { R.drawable.ic_star_full, R.drawable.ic_star_full, R.drawable.ic_star_full, R.drawable.ic_star_half, R.drawable.ic_star_empty };
        assertEquals(expected.length, stars.getChildCount());
        for (int index = 0; index < expected.length; index++) {
            assertEquals(expected[index], shadowOf(((ImageView) stars.getChildAt(index)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void bannerTakesThePlaceOfTheFieldsUntilTheViewRendersANativeAd() {
        final CustomAdRenderer renderer = customAdRenderer();
        final View view = renderer.createAdView(activity, null);
        final ViewGroup mainLayout = view.findViewById(R.id.mainLayout);
        loadBanner();
        renderer.renderAdView(view, (StaticNativeAd) ad);
        // The banner is added as a third child after the two children that mainLayout already
        // holds, and childLayout is hidden while the banner shows.
        assertEquals(3, mainLayout.getChildCount());
        assertTrue(mainLayout.getChildAt(2) instanceof MoPubView);
        assertEquals(View.GONE, view.findViewById(R.id.childLayout).getVisibility());

        // A second banner on the same view replaces the first one instead of adding a fourth
        // child. Index 2 is then the new ad's own MoPubView.
        loadBanner();
        renderer.renderAdView(view, (StaticNativeAd) ad);
        assertEquals(3, mainLayout.getChildCount());
        assertTrue(mainLayout.getChildAt(2) == ((StaticNativeAd) ad).getExtra(NativeToBanner.BannerAd.MOPUB));

        // A plain StaticNativeAd with no banner extra removes the banner, shows childLayout again
        // and hides mainLayout's second child.
        renderer.renderAdView(view, new StaticNativeAd());
        assertEquals(2, mainLayout.getChildCount());
        assertEquals(View.VISIBLE, view.findViewById(R.id.childLayout).getVisibility());
        assertEquals(View.GONE, mainLayout.getChildAt(1).getVisibility());
    }

    @Test
    public void bannerReportsLoadedImpressionAndClickOrNoFill() {
        loadBanner();
        // The banner is the MoPubView that the ad keeps in its extras under
        // NativeToBanner.BannerAd.MOPUB.
        final MoPubView banner = (MoPubView) ((StaticNativeAd) ad).getExtra(NativeToBanner.BannerAd.MOPUB);
        assertEquals("1", banner.getAdUnitId());
        // performClick runs the stub MoPubView's click listener, which calls onBannerClicked. The
        // list that follows checks the whole sequence in order.
        banner.performClick();
        assertEquals(Arrays.asList("loaded", "impressed", "clicked"), events);

        events.clear();
        // With no active network, the stub MoPubView.loadAd reports NO_CONNECTION, and the custom
        // event passes this on as NETWORK_NO_FILL.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        loadBanner();
        assertEquals(Collections.singletonList("failed NETWORK_NO_FILL"), events);
    }

    @Test
    public void taboolaAdShowsTheBundledPageAndOpensItsLinks() throws Exception {
        new TaboolaNative().loadNativeAd(activity, listener, Collections.<String, Object>emptyMap(), Collections.<String, String>emptyMap());
        final TaboolaAdRenderer renderer = new TaboolaAdRenderer(activity);
        assertTrue(renderer.supports(ad));
        final View view = renderer.createAdView(activity, null);
        renderer.renderAdView(view, (TaboolaNative.TaboolaNativeStaticAd) ad);
        // Rendering alone counts as the impression, so no click is recorded.
        assertEquals(Arrays.asList("loaded", "impressed"), events);

        final WebView webView = view.findViewById(R.id.webView);
        assertEquals("file:///android_asset/taboola.html", shadowOf(webView).getLastLoadedUrl());
        final String page;
        try (InputStream asset = activity.getAssets().open("taboola.html")) {
            // The delimiter \A matches only at the start of input, so next() returns the whole
            // asset as one token.
            page = new Scanner(asset, "UTF-8").useDelimiter("\\A").next();
        }
        // The first href in the bundled page is the link used to check how the WebView handles
        // links.
        final Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(link.find());
        // A return of true means the WebView does not load the link itself. Instead, an
        // ACTION_VIEW intent for the same URL is started, which the next lines check.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link.group(1)));
        final Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link.group(1), intent.getDataString());
    }
}
