// Stand-in for the MoPub SDK (an ad service): the views of a rendered native ad, found through a ViewBinder.
package com.mopub.nativeads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class StaticNativeViewHolder
{

  View mainView;

  TextView titleView;

  TextView textView;

  TextView callToActionView;

  ImageView mainImageView;

  ImageView iconImageView;

  ImageView privacyInformationIconImageView;

  /**
   * A view of the wrong type throws ClassCastException here, whereas MoPub's version catches it
   * and returns an empty holder.
   */
  static StaticNativeViewHolder fromViewBinder(View view, ViewBinder viewBinder)
  {
    final StaticNativeViewHolder viewHolder = new StaticNativeViewHolder();
    viewHolder.mainView = view;
    viewHolder.titleView = view.findViewById(viewBinder.titleId);
    viewHolder.textView = view.findViewById(viewBinder.textId);
    viewHolder.callToActionView = view.findViewById(viewBinder.callToActionId);
    viewHolder.mainImageView = view.findViewById(viewBinder.mainImageId);
    viewHolder.iconImageView = view.findViewById(viewBinder.iconImageId);
    viewHolder.privacyInformationIconImageView = view.findViewById(viewBinder.privacyInformationIconImageId);
    return viewHolder;
  }

}
