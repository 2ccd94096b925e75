// Stand-in for the MoPub SDK (an ad service): a native ad made of plain fields and extras.
package com.mopub.nativeads;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is concrete here so that tests can create it, whereas MoPub's StaticNativeAd is
 * abstract.
 */
public class StaticNativeAd
    extends BaseNativeAd
{

  private final Map<String, Object> extras = new HashMap<>();

  private String title;

  private String text;

  private String callToAction;

  private String mainImageUrl;

  private String iconImageUrl;

  private String privacyInformationIconImageUrl;

  private String privacyInformationIconClickThroughUrl;

  private Double starRating;

  public final void addExtra(String key, Object value)
  {
    extras.put(key, value);
  }

  public final Object getExtra(String key)
  {
    return extras.get(key);
  }

  public final Map<String, Object> getExtras()
  {
    return new HashMap<>(extras);
  }

  public final String getTitle()
  {
    return title;
  }

  public final void setTitle(String title)
  {
    this.title = title;
  }

  public final String getText()
  {
    return text;
  }

  public final void setText(String text)
  {
    this.text = text;
  }

  public final String getCallToAction()
  {
    return callToAction;
  }

  public final void setCallToAction(String callToAction)
  {
    this.callToAction = callToAction;
  }

  public final String getMainImageUrl()
  {
    return mainImageUrl;
  }

  public final String getIconImageUrl()
  {
    return iconImageUrl;
  }

  public final String getPrivacyInformationIconImageUrl()
  {
    return privacyInformationIconImageUrl;
  }

  public final String getPrivacyInformationIconClickThroughUrl()
  {
    return privacyInformationIconClickThroughUrl;
  }

  public final Double getStarRating()
  {
    return starRating;
  }

  /**
   * This stub keeps any value, whereas MoPub's setter ignores a rating outside 0 to 5.
   */
  public final void setStarRating(Double starRating)
  {
    this.starRating = starRating;
  }

  public void destroy()
  {
  }

}
