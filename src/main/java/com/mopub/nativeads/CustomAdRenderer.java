/*
 * Renders static native ads into the layout named by the view binder, and shows a MoPub banner in
 * place of native content when the ad carries one under NativeToBanner.BannerAd.MOPUB.
 * createAdView inflates the row and records its context. renderAdView then finds or builds a
 * cached view holder for the possibly recycled view, fills it through update, applies the binder
 * extras and shows the row. The layout at R.id.mainLayout is handled by child position: indexes 0
 * and 1 are its own children, and index 2 is the slot a banner takes. That slot is filled or
 * emptied as a row is reused between banner and native ads.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mopub.common.Preconditions;
import com.mopub.common.VisibleForTesting;
import com.mopub.mobileads.MoPubView;
import com.talvovel.droid4me.log.Logger;
import com.talvovel.droid4me.log.LoggerFactory;

import java.util.WeakHashMap;

import vdm.activities.R;

public class CustomAdRenderer implements MoPubAdRenderer<StaticNativeAd> {

    private static Logger log = LoggerFactory.getInstance(CustomAdRenderer.class);
    private final ViewBinder viewBinder;
    /**
     * Context from the latest createAdView call; update prefers it over the row's own context when
     * building star images, and it stays null if renderAdView runs before any createAdView.
     */
    private Context context;
    /**
     * Caches one view holder per inflated row, so the holder's view lookups run once per view;
     * weak keys let an entry go once its view is no longer strongly referenced elsewhere.
     */
    @VisibleForTesting
    final WeakHashMap<View, StaticNativeViewHolder> viewHolderMap;

    public CustomAdRenderer(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
        this.viewHolderMap = new WeakHashMap<View, StaticNativeViewHolder>();
    }

    @Override
    public View createAdView(Context context, ViewGroup parent) {
        this.context = context;
        final LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot false the parent only supplies layout params, and the caller attaches
        // the returned row itself.
        return inflater.inflate(viewBinder.layoutId, parent, false);
    }

    @Override
    public void renderAdView(View view, StaticNativeAd staticNativeAd) {
        // A recycled view reuses the holder built on its first render.
        StaticNativeViewHolder staticNativeViewHolder = viewHolderMap.get(view);
        if (staticNativeViewHolder == null) {
            staticNativeViewHolder = StaticNativeViewHolder
                    .fromViewBinder(view, viewBinder);
            viewHolderMap.put(view, staticNativeViewHolder);
        }

        update(staticNativeViewHolder, staticNativeAd);
        NativeRendererHelper.updateExtras(staticNativeViewHolder.mainView,
                viewBinder.extras,
                staticNativeAd.getExtras());

        // The row is shown only after its content and extras are filled.
        setViewVisibility(staticNativeViewHolder, View.VISIBLE);
    }

    @Override
    public boolean supports(BaseNativeAd nativeAd) {
        Preconditions.checkNotNull(nativeAd);
        // A null ad is rejected by the precondition check. NativeToBanner's BannerAd passes
        // because it extends StaticNativeAd.
        return nativeAd instanceof StaticNativeAd;
    }

    private void update(StaticNativeViewHolder staticNativeViewHolder,
                        StaticNativeAd staticNativeAd) {
        RelativeLayout rl = staticNativeViewHolder.mainView.findViewById(R.id.mainLayout);
        View childView = staticNativeViewHolder.mainView.findViewById(R.id.childLayout);
        // The banner path runs only when the ad has a banner extra and the row has a child layout;
        // otherwise the native fields are filled.
        if (staticNativeAd.getExtra(NativeToBanner.BannerAd.MOPUB) != null && childView != null) {
            childView.setVisibility(View.GONE);
            final MoPubView banner = (MoPubView) staticNativeAd.getExtra(NativeToBanner.BannerAd.MOPUB);

            // A banner of another ad, left at index 2 by an earlier render of this recycled view, is
            // dropped.
            if (rl.getChildCount() == 3 && rl.getChildAt(2) != banner) {
                rl.removeViewAt(2);
            }
            // Two children means no banner is attached here yet. The banner becomes child index 2.
            // With more children this ad's banner, already attached at index 2, is just shown again.
            if (rl.getChildCount() == 2) {

                try {
                    // A view can have only one parent, so the banner is detached from the layout
                    // that holds it before being added here.
                    final ViewGroup rootView = (ViewGroup) banner.getParent();
                    if (rootView != null) {
                        rootView.removeView(banner);
                    }
                    rl.addView(banner);
                } catch (IllegalStateException ex) {
                    // A failed attach is printed and rendering goes on, leaving the row without a
                    // banner.
                    ex.printStackTrace();
                }
            } else {
                // With this ad's banner already in place, the native child layout is hidden again
                // and the banner at index 2 is shown, in case an earlier render hid it.
                rl.findViewById(R.id.childLayout).setVisibility(View.GONE);
                if (rl.getChildAt(2) != null) {
                    rl.getChildAt(2).setVisibility(View.VISIBLE);
                }
            }

        } else {
            // On the native path the first child is shown and any banner left at index 2 by an
            // earlier banner render is removed, so the row shows native content.
            rl.getChildAt(0).setVisibility(View.VISIBLE);
            if(rl.getChildCount() == 3 && rl != null){
                rl.removeViewAt(2);
            }
            if (childView != null) {
                childView.setVisibility(View.VISIBLE);
            }
            NativeRendererHelper.addTextView(staticNativeViewHolder.titleView, staticNativeAd.getTitle());

            NativeRendererHelper.addTextView(staticNativeViewHolder.textView, staticNativeAd.getText());

            // An empty call to action shows the layout's default text.
            if (!TextUtils.isEmpty(staticNativeAd.getCallToAction())) {
                NativeRendererHelper.addTextView(staticNativeViewHolder.callToActionView, staticNativeAd.getCallToAction());
            } else {
                NativeRendererHelper.addTextView(staticNativeViewHolder.callToActionView, staticNativeViewHolder.mainView.getContext().getString(R.string.ad_call_to_action));
            }

            NativeImageHelper.loadImageView(staticNativeAd.getMainImageUrl(),
                    staticNativeViewHolder.mainImageView);
            NativeImageHelper.loadImageView(staticNativeAd.getIconImageUrl(),
                    staticNativeViewHolder.iconImageView);

            // Without an icon URL the privacy icon is hidden, so a recycled row does not keep a
            // previous ad's icon.
            if (!TextUtils.isEmpty(staticNativeAd.getPrivacyInformationIconImageUrl())) {
                NativeRendererHelper.addPrivacyInformationIcon(staticNativeViewHolder.privacyInformationIconImageView,
                        staticNativeAd.getPrivacyInformationIconImageUrl(),
                        staticNativeAd.getPrivacyInformationIconClickThroughUrl());
            } else if (staticNativeViewHolder.privacyInformationIconImageView != null) {
                staticNativeViewHolder.privacyInformationIconImageView.setVisibility(View.GONE);
            }

            // The context from createAdView is used when set, else the row's own context.
            Context currentContext = null;
            if (context != null) {
                currentContext = context;
            } else {
                currentContext = staticNativeViewHolder.mainView.getContext();
            }

            LinearLayout starsContainer = staticNativeViewHolder.mainView.findViewById(R.id.stars);
            if (staticNativeAd.getStarRating() != null && currentContext != null) {
                // A rating is drawn as whole stars, then one half star for any fractional part,
                // then empty stars up to five. For 3.5: three full, diff 0.5 adds one half, 5 -
                // ceil(3.5) = 1 empty, five in all. For 4.0: four full, no half, one empty.
                long stars = (long) (double) staticNativeAd.getStarRating();
                double diff = staticNativeAd.getStarRating() - stars;
                // Stars from an earlier render of a recycled row are cleared first so they don't
                // pile up.
                starsContainer.removeAllViews();
                for (int i = 1; i <= stars; i++) {
                    ImageView appStarImageView = new ImageView(currentContext);
                    appStarImageView.setImageDrawable(ContextCompat.getDrawable(currentContext, R.drawable.ic_star_full));
                    starsContainer.addView(appStarImageView);
                }
                if (diff != 0) {
                    ImageView appStarImageView = new ImageView(currentContext);
                    appStarImageView.setImageDrawable(ContextCompat.getDrawable(currentContext, R.drawable.ic_star_half));
                    starsContainer.addView(appStarImageView);
                }
                // For a rating above 5 the count is negative and the loop adds nothing.
                int emptyStarsCount = (int) (5 - Math.ceil(staticNativeAd.getStarRating()));
                for (int i = 0; i < emptyStarsCount; i++) {
                    ImageView appStarImageView = new ImageView(currentContext);
                    appStarImageView.setImageDrawable(ContextCompat.getDrawable(currentContext, R.drawable.ic_star_empty));
                    starsContainer.addView(appStarImageView);
                }
                starsContainer.setVisibility(View.VISIBLE);
            } else {
                // An ad without a rating hides the stars container.
                starsContainer.setVisibility(View.GONE);
            }

            // Child index 1 is hidden whenever native content is shown.
            if (rl.getChildCount() >= 2) {
                rl.getChildAt(1).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the visibility on the holder's main view and does nothing when the holder has none.
     */
    private void setViewVisibility(final StaticNativeViewHolder staticNativeViewHolder, final int visibility) {
        if (staticNativeViewHolder.mainView != null) {
            if(visibility == View.VISIBLE){
                staticNativeViewHolder.mainView.setVisibility(visibility);
            }
            else{
                staticNativeViewHolder.mainView.setVisibility(visibility);
            }
        }
    }
}
