/*
 * Renders Taboola native ads as a WebView that loads an HTML page bundled in the app's assets.
 * createAdView inflates a fixed layout. renderAdView enables JavaScript, sends link navigations
 * from the page to a Chrome custom tab opened from the stored activity, shows the main layout and
 * reports the impression. supports limits the renderer to TaboolaNativeStaticAd.
 */
package com.mopub.nativeads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.mopub.common.Preconditions;
import com.talvovel.droid4me.log.Logger;
import com.talvovel.droid4me.log.LoggerFactory;

import main.java.com.smartnsoft.chromecustomtabhelper.ChromeCustomTabHelper;

import vdm.activities.R;

public class TaboolaAdRenderer implements MoPubAdRenderer<TaboolaNative.TaboolaNativeStaticAd> {

    private static Logger log = LoggerFactory.getInstance(TaboolaAdRenderer.class);

    /**
     * Used to read resources and to launch custom tabs from the WebView's navigation callback.
     */
    private Activity activity;

    public TaboolaAdRenderer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View createAdView(Context context, ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.mopub_taboola_item, parent, false);
    }

    @Override
    public void renderAdView(View view, TaboolaNative.TaboolaNativeStaticAd staticNativeAd) {
        RelativeLayout root = view.findViewById(R.id.mainLayout);

        WebView webView = view.findViewById(R.id.webView);
        // A layout without R.id.webView renders nothing and reports no impression.
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true keeps the WebView on its page. The URL opens in a custom tab
                    // with a close icon and the app's navigation color, falling back to the
                    // default system browser.
                    Bitmap crossIcon = BitmapFactory.decodeResource(activity.getResources(), android.R.drawable.ic_menu_close_clear_cancel);
                    ChromeCustomTabHelper.CustomTabBuilder customTabBuilder = new ChromeCustomTabHelper.CustomTabBuilder(null, null, crossIcon, url, ContextCompat.getColor(activity, R.color.Chrome_navigation));
                    ChromeCustomTabHelper.getInstance().openUrl(activity, ChromeCustomTabHelper.FallbackType.DefaultSystemBrowser, customTabBuilder);

                    return true;
                }
            });

            // The page comes from the bundled asset, not from the ad object.
            webView.loadUrl("file:///android_asset/taboola.html");

            if(root != null){
                root.setVisibility(View.VISIBLE);
            }
            // The impression is reported right after the page load starts, not when it finishes.
            staticNativeAd.notifyAdImpressed();
        }

    }

    @Override
    public boolean supports(BaseNativeAd nativeAd) {
        Preconditions.checkNotNull(nativeAd);
        return nativeAd instanceof TaboolaNative.TaboolaNativeStaticAd;
    }
}
