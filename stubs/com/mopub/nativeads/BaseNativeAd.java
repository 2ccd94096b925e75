// Stand-in for the MoPub SDK (an ad service): a native ad, which reports its impressions and clicks to a listener.
package com.mopub.nativeads;

public abstract class BaseNativeAd
{

  public interface NativeEventListener
  {

    void onAdImpressed();

    void onAdClicked();

  }

  private NativeEventListener nativeEventListener;

  public void setNativeEventListener(NativeEventListener nativeEventListener)
  {
    this.nativeEventListener = nativeEventListener;
  }

  protected void notifyAdImpressed()
  {
    if (nativeEventListener != null)
    {
      nativeEventListener.onAdImpressed();
    }
  }

  protected void notifyAdClicked()
  {
    if (nativeEventListener != null)
    {
      nativeEventListener.onAdClicked();
    }
  }

}
