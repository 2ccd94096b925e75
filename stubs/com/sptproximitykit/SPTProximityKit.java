// Stand-in for the proximity SDK: asks Android for the location permission and keeps what was granted.
package com.sptproximitykit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.HashSet;
import java.util.Set;

public final class SPTProximityKit
{

  private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;

  private static final Set<String> grantedPermissions = new HashSet<>();

  public static void requestLocationPermissions(Activity activity)
  {
    ActivityCompat.requestPermissions(activity, new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, LOCATION_PERMISSION_REQUEST_CODE);
  }

  public static void updatePermission(Context context, String[] permissions)
  {
    for (String permission : permissions)
    {
      if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)
      {
        grantedPermissions.add(permission);
      }
      else
      {
        grantedPermissions.remove(permission);
      }
    }
  }

}
