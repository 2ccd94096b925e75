/*
 * Shows a screen that asks the user to allow location access, with a link to the terms of use.
 * Accepting asks SPTProximityKit for the location permissions. Accepting or choosing not to be
 * asked again stores "permissionOpenCount" at MainActivity.PERMISSION_OPEN_COUNT_MAX. The terms
 * link opens in a Chrome Custom Tab, falling back to the default browser. The screen closes once
 * the permission result arrives or when the user declines.
 */
package com.ixrinor.reboot;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talvovel.droid4me.ext.app.ActivityAnnotations;
import com.sptproximitykit.SPTProximityKit;

import main.java.com.smartnsoft.chromecustomtabhelper.ChromeCustomTabHelper;

@ActivityAnnotations.ActivityAnnotation(contentViewIdentifier = R.layout.geolocation_layout)
@RebootActivity.ToolbarConfiguration(hasBackButton = true)
public final class GeolocationContextActivity
    extends RebootActivity
    implements View.OnClickListener
{

  private final static String CGU_URI = "https://www.app.example/conditions";

  private TextView cgu;

  private TextView showNorMore;

  private Button accept;

  private View bottomLine;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    accept = findViewById(R.id.accept);
    bottomLine = findViewById(R.id.bottomLine);
    cgu = findViewById(R.id.cgu);
    showNorMore = findViewById(R.id.showNorMore);
    if (cgu != null)
    {
      // Capitalises only the first character, so "conditions" becomes "Conditions". This needs
      // non-empty text, because substring(0, 1) throws on an empty string.
      final String upperString = cgu.getText().toString().substring(0, 1).toUpperCase() + cgu.getText().toString().substring(1);
      final SpannableString content = new SpannableString(upperString);
      content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
      cgu.setText(content);
      cgu.setOnClickListener(this);
    }
    if (bottomLine != null)
    {
      // The bottom line is always hidden on this screen.
      bottomLine.setVisibility(View.GONE);
    }
    // Unlike cgu and bottomLine, these two views are used without a null check, so the layout must
    // contain them.
    showNorMore.setOnClickListener(this);
    accept.setOnClickListener(this);
  }

  @Override
  public void onClick(View v)
  {
    super.onClick(v);
    if (v == accept)
    {
      SPTProximityKit.requestLocationPermissions(this);
      // Stores the same value as the decline branch, whether or not permission is later granted.
      getPreferences().edit().putInt("permissionOpenCount", MainActivity.PERMISSION_OPEN_COUNT_MAX).apply();
    } else if (v == cgu)
    {
      // A platform close icon is used as the tab's close button.
      final Bitmap closeButton = BitmapFactory.decodeResource(getResources(), android.R.drawable.ic_menu_close_clear_cancel);
      final ChromeCustomTabHelper.CustomTabBuilder customTabBuilder = new ChromeCustomTabHelper.CustomTabBuilder(null,
          null, closeButton, CGU_URI, ContextCompat.getColor(this, R.color.Chrome_navigation));
      ChromeCustomTabHelper.getInstance().openUrl(GeolocationContextActivity.this, ChromeCustomTabHelper.FallbackType.DefaultSystemBrowser,
          customTabBuilder);
    } else if (v == showNorMore)
    {
      getPreferences().edit().putInt("permissionOpenCount", MainActivity.PERMISSION_OPEN_COUNT_MAX).apply();
      finish();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults)
  {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The permission outcome is passed on to the kit, and the screen closes whatever the user
    // chose.
    SPTProximityKit.updatePermission(this, permissions);
    finish();
  }
}
