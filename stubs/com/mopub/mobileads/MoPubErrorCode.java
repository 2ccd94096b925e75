// Stand-in for the MoPub SDK (an ad service): why a banner failed.
package com.mopub.mobileads;

public enum MoPubErrorCode
{
  NO_CONNECTION
}
