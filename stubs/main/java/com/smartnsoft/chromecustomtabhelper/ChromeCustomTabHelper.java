// Stand-in for the maker's custom tab helper: opens a URL in a custom tab through the support library's
// customtabs package when a browser offers them, else as the FallbackType says.
package main.java.com.smartnsoft.chromecustomtabhelper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsIntent;
import android.support.customtabs.CustomTabsSession;

public final class ChromeCustomTabHelper
{

  public enum FallbackType
  {
    DefaultSystemBrowser
  }

  public static final class CustomTabBuilder
  {

    private final CustomTabsSession session;

    private final Boolean showTitle;

    private final Bitmap closeButton;

    private final String url;

    private final int toolbarColor;

    /**
     * @param session   the session of a bound custom tab service, or null
     * @param showTitle whether the tab shows the page title, or null for the browser's default
     */
    public CustomTabBuilder(CustomTabsSession session, Boolean showTitle, Bitmap closeButton, String url, int toolbarColor)
    {
      this.session = session;
      this.showTitle = showTitle;
      this.closeButton = closeButton;
      this.url = url;
      this.toolbarColor = toolbarColor;
    }

  }

  private static final ChromeCustomTabHelper instance = new ChromeCustomTabHelper();

  public static ChromeCustomTabHelper getInstance()
  {
    return instance;
  }

  public void openUrl(Activity activity, FallbackType fallbackType, CustomTabBuilder customTabBuilder)
  {
    final Uri uri = Uri.parse(customTabBuilder.url);
    final String packageName = CustomTabsClient.getPackageName(activity, null);
    if (packageName != null)
    {
      final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(customTabBuilder.session).setToolbarColor(customTabBuilder.toolbarColor);
      if (customTabBuilder.closeButton != null)
      {
        builder.setCloseButtonIcon(customTabBuilder.closeButton);
      }
      if (customTabBuilder.showTitle != null)
      {
        builder.setShowTitle(customTabBuilder.showTitle);
      }
      final CustomTabsIntent customTabsIntent = builder.build();
      customTabsIntent.intent.setPackage(packageName);
      customTabsIntent.launchUrl(activity, uri);
    }
    else if (fallbackType == FallbackType.DefaultSystemBrowser)
    {
      activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
  }

}
