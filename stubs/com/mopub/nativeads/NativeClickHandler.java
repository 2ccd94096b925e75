// Stand-in for the MoPub SDK (an ad service): the click handler that custom events are handed; it handles nothing here.
package com.mopub.nativeads;

import android.content.Context;

public class NativeClickHandler
{

  public NativeClickHandler(Context context)
  {
  }

}
