// Stand-in for the MoPub SDK (an ad service): the impression tracker that custom events are handed; it tracks nothing here.
package com.mopub.nativeads;

import android.content.Context;

public class ImpressionTracker
{

  public ImpressionTracker(Context context)
  {
  }

}
