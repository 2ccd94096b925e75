// Stand-in for the MoPub SDK (an ad service): why a native ad failed.
package com.mopub.nativeads;

public enum NativeErrorCode
{
  NETWORK_NO_FILL, NATIVE_ADAPTER_CONFIGURATION_ERROR
}
