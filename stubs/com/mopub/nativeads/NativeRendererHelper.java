// Stand-in for the MoPub SDK (an ad service): fills the views of a native ad.
package com.mopub.nativeads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;

public final class NativeRendererHelper
{

  public static void addTextView(TextView textView, String contents)
  {
    if (textView != null)
    {
      textView.setText(contents);
    }
  }

  public static void addPrivacyInformationIcon(ImageView privacyInformationIconImageView, String privacyInformationImageUrl,
      final String privacyInformationClickthroughUrl)
  {
    if (privacyInformationIconImageView == null)
    {
      return;
    }
    NativeImageHelper.loadImageView(privacyInformationImageUrl, privacyInformationIconImageView);
    privacyInformationIconImageView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(privacyInformationClickthroughUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      }
    });
    privacyInformationIconImageView.setVisibility(View.VISIBLE);
  }

  /**
   * Shows each extra that the ViewBinder maps to a view: a String as the text of a TextView, or as the image URL of an ImageView.
   */
  public static void updateExtras(View mainView, Map<String, Integer> extraViews, Map<String, Object> extras)
  {
    for (Map.Entry<String, Integer> extraView : extraViews.entrySet())
    {
      final View view = mainView.findViewById(extraView.getValue());
      final Object content = extras.get(extraView.getKey());
      if (view instanceof ImageView)
      {
        NativeImageHelper.loadImageView(content instanceof String ? (String) content : null, (ImageView) view);
      }
      else if (view instanceof TextView)
      {
        ((TextView) view).setText(content instanceof String ? (String) content : null);
      }
    }
  }

}
