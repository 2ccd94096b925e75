package com.mopub.nativeads;

import android.content.Context;

import java.util.Map;

/**
 * Serves a Taboola ad as a native ad. The ad has no fields of its own: TaboolaAdRenderer shows a
 * bundled HTML page for it.
 */
public class TaboolaNative extends CustomEventNative {

    @Override
    protected void loadNativeAd(Context context, CustomEventNativeListener customEventNativeListener,
                                Map<String, Object> localExtras,
                                Map<String, String> serverExtras) {
        customEventNativeListener.onNativeAdLoaded(new TaboolaNativeStaticAd());
    }

    public static class TaboolaNativeStaticAd extends StaticNativeAd {
    }
}
