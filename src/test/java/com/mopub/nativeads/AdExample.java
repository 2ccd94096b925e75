/*
 * Ads come from the custom events' callbacks, plus one hand-filled StaticNativeAd. Each ad is
 * rendered by TaboolaAdRenderer when that renderer supports it, and otherwise by CustomAdRenderer
 * through a view binder. The rendered view is added to one vertical screen and printed as a tree
 * with ids, visibility, texts, image resources and web page URLs.
 */
package com.mopub.nativeads;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vdm.activities.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the MoPub SDK's part for the app's ad plug-ins: loads each custom event by class name,
 * renders what it returns with the matching renderer in an activity, and prints the views.
 * mvn -q test -Dtest=AdExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdExample {

    @Test
    public void renderAds() throws Exception {
        // A bare Activity is enough to serve as context and as the screen the ads are added to.
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(screen);
        final List<BaseNativeAd> ads = new ArrayList<>();
        // Each named custom event is loaded with no local extras and with only an app_id server
        // extra; because this class is in com.mopub.nativeads, it may call their protected
        // loadNativeAd.
        for (String customEvent : new String[] { "com.mopub.nativeads.NativeToBanner", "com.mopub.nativeads.TaboolaNative" }) {
            final Constructor<?> constructor = Class.forName(customEvent).getDeclaredConstructor();
            // Any no-arg constructor, public or not, can be used after setAccessible; newInstance
            // throws if there is none.
            constructor.setAccessible(true);
            ((CustomEventNative) constructor.newInstance()).loadNativeAd(activity, new CustomEventNative.CustomEventNativeListener() {
                // Only ads handed back before the render loop starts get rendered; TaboolaNative
                // calls back at once.
                @Override
                public void onNativeAdLoaded(BaseNativeAd nativeAd) {
                    ads.add(nativeAd);
                }

                @Override
                public void onNativeAdFailed(NativeErrorCode errorCode) {
                    System.out.println(customEvent + " failed: " + errorCode);
                }
            }, Collections.<String, Object>emptyMap(), Collections.singletonMap("app_id", "example"));
        }
        // A hand-filled ad, so the generic renderer is shown with a title, text, call to action
        // and rating.
        final StaticNativeAd nativeAd = new StaticNativeAd();
        nativeAd.setTitle("A native ad");
        nativeAd.setText("Its text");
        nativeAd.setCallToAction("Install");
        nativeAd.setStarRating(3.5);
        ads.add(nativeAd);

        final CustomAdRenderer customAdRenderer = new CustomAdRenderer(new ViewBinder.Builder(R.layout.mopub_native_item)
                .titleId(R.id.title).textId(R.id.text).callToActionId(R.id.callToAction).mainImageId(R.id.mainImage)
                .iconImageId(R.id.iconImage).privacyInformationIconImageId(R.id.privacyIcon).build());
        final TaboolaAdRenderer taboolaAdRenderer = new TaboolaAdRenderer(activity);
        for (BaseNativeAd ad : ads) {
            final View view;
            // Anything the Taboola renderer does not support is cast to StaticNativeAd, which
            // throws for any other ad type.
            if (taboolaAdRenderer.supports(ad)) {
                view = taboolaAdRenderer.createAdView(activity, screen);
                taboolaAdRenderer.renderAdView(view, (TaboolaNative.TaboolaNativeStaticAd) ad);
            } else {
                view = customAdRenderer.createAdView(activity, screen);
                customAdRenderer.renderAdView(view, (StaticNativeAd) ad);
            }
            screen.addView(view);
            System.out.println("== " + ad.getClass().getName());
            print(view, "   ");
        }
    }

    private static void print(View view, String indent) {
        final StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        // INVISIBLE views are also marked gone, since any state other than VISIBLE counts.
        if (view.getVisibility() != View.VISIBLE) {
            line.append(" (gone)");
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        final Drawable drawable = view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
        // A created-from id of 0 means the drawable did not come from a resource, so nothing is
        // named.
        if (drawable != null && shadowOf(drawable).getCreatedFromResId() != 0) {
            line.append(' ').append(view.getResources().getResourceEntryName(shadowOf(drawable).getCreatedFromResId()));
        }
        if (view instanceof WebView) {
            line.append(' ').append(shadowOf((WebView) view).getLastLoadedUrl());
        }
        System.out.println(line);
        // WebView is a ViewGroup, but the walk does not go into it; each deeper level is indented
        // two more spaces.
        if (view instanceof ViewGroup && view instanceof WebView == false) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                print(((ViewGroup) view).getChildAt(index), indent + "  ");
            }
        }
    }
}
