// Stand-in for the MoPub SDK (an ad service): marks a member widened for tests.
package com.mopub.common;

public @interface VisibleForTesting
{

}
