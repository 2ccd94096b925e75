// Stand-in for the MoPub SDK (an ad service): the layout of a native ad and the ids of its views.
package com.mopub.nativeads;

import java.util.HashMap;
import java.util.Map;

public final class ViewBinder
{

  public static final class Builder
  {

    private final ViewBinder viewBinder;

    public Builder(int layoutId)
    {
      viewBinder = new ViewBinder(layoutId);
    }

    public Builder titleId(int titleId)
    {
      viewBinder.titleId = titleId;
      return this;
    }

    public Builder textId(int textId)
    {
      viewBinder.textId = textId;
      return this;
    }

    public Builder callToActionId(int callToActionId)
    {
      viewBinder.callToActionId = callToActionId;
      return this;
    }

    public Builder mainImageId(int mainImageId)
    {
      viewBinder.mainImageId = mainImageId;
      return this;
    }

    public Builder iconImageId(int iconImageId)
    {
      viewBinder.iconImageId = iconImageId;
      return this;
    }

    public Builder privacyInformationIconImageId(int privacyInformationIconImageId)
    {
      viewBinder.privacyInformationIconImageId = privacyInformationIconImageId;
      return this;
    }

    /**
     * This returns the builder's own instance, so later setter calls still change it, whereas
     * MoPub's build creates a new ViewBinder.
     */
    public ViewBinder build()
    {
      return viewBinder;
    }

  }

  final int layoutId;

  int titleId;

  int textId;

  int callToActionId;

  int mainImageId;

  int iconImageId;

  int privacyInformationIconImageId;

  /**
   * Nothing in this stub adds extras, so this map stays empty, whereas MoPub's builder has
   * addExtra.
   */
  final Map<String, Integer> extras = new HashMap<>();

  private ViewBinder(int layoutId)
  {
    this.layoutId = layoutId;
  }

}
