// Stand-in for the MoPub SDK (an ad service): a banner view that fetches nothing. Loading reports a
// blank banner loaded, or failed when the device has no network connection; a tap on it is its click.
package com.mopub.mobileads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.FrameLayout;

public class MoPubView
    extends FrameLayout
{

  public interface BannerAdListener
  {

    void onBannerLoaded(MoPubView banner);

    void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

    void onBannerClicked(MoPubView banner);

    void onBannerExpanded(MoPubView banner);

    void onBannerCollapsed(MoPubView banner);

  }

  private BannerAdListener bannerAdListener;

  private String adUnitId;

  public MoPubView(Context context)
  {
    super(context);
    setOnClickListener(new OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        if (bannerAdListener != null)
        {
          bannerAdListener.onBannerClicked(MoPubView.this);
        }
      }
    });
  }

  // Nothing is fetched, so neither the ad unit nor the refresh setting changes what loadAd does.
  public void setAdUnitId(String adUnitId)
  {
    this.adUnitId = adUnitId;
  }

  public String getAdUnitId()
  {
    return adUnitId;
  }

  public void setAutorefreshEnabled(boolean enabled)
  {
  }

  public void setBannerAdListener(BannerAdListener listener)
  {
    this.bannerAdListener = listener;
  }

  public void loadAd()
  {
    if (bannerAdListener == null)
    {
      return;
    }
    final NetworkInfo networkInfo = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    if (networkInfo == null || networkInfo.isConnected() == false)
    {
      bannerAdListener.onBannerFailed(this, MoPubErrorCode.NO_CONNECTION);
    }
    else
    {
      bannerAdListener.onBannerLoaded(this);
    }
  }

  public void destroy()
  {
    bannerAdListener = null;
    removeAllViews();
  }

}
