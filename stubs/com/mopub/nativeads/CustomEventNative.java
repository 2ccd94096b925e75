// Stand-in for the MoPub SDK (an ad service): a custom event, which the SDK loads by class name and asks for one native ad.
package com.mopub.nativeads;

import android.content.Context;

import java.util.Map;

public abstract class CustomEventNative
{

  public interface CustomEventNativeListener
  {

    void onNativeAdLoaded(BaseNativeAd nativeAd);

    void onNativeAdFailed(NativeErrorCode errorCode);

  }

  protected abstract void loadNativeAd(Context context, CustomEventNativeListener customEventNativeListener,
      Map<String, Object> localExtras, Map<String, String> serverExtras);

}
