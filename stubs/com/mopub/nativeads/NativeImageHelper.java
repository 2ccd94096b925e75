// Stand-in for the MoPub SDK (an ad service): shows an ad image; only local URIs are shown, as nothing is downloaded.
package com.mopub.nativeads;

import android.net.Uri;
import android.widget.ImageView;

public final class NativeImageHelper
{

  public static void loadImageView(String url, ImageView imageView)
  {
    if (imageView != null)
    {
      imageView.setImageURI(url == null ? null : Uri.parse(url));
    }
  }

}
