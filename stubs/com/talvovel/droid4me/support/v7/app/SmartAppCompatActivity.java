// Stand-in for the droid4me framework (the maker's own): the base screen that drives the LifeCycle.
// It extends the framework Activity, as the app uses no AppCompat feature of its own.
package com.talvovel.droid4me.support.v7.app;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.talvovel.droid4me.LifeCycle;
import com.talvovel.droid4me.ext.app.ActivityAnnotations;
import com.talvovel.droid4me.log.Logger;
import com.talvovel.droid4me.log.LoggerFactory;

public abstract class SmartAppCompatActivity<AggregateClass>
    extends Activity
    implements LifeCycle
{

  protected static final Logger log = LoggerFactory.getInstance(SmartAppCompatActivity.class);

  private boolean businessObjectsRetrieved;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    final ActivityAnnotations.ActivityAnnotation annotation = getClass().getAnnotation(ActivityAnnotations.ActivityAnnotation.class);
    if (annotation != null)
    {
      setContentView(annotation.contentViewIdentifier());
    }
    onRetrieveDisplayObjects();
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    if (businessObjectsRetrieved == false)
    {
      businessObjectsRetrieved = true;
      try
      {
        onRetrieveBusinessObjects();
      }
      catch (BusinessObjectUnavailableException exception)
      {
        throw new IllegalStateException(exception);
      }
      onFulfillDisplayObjects();
    }
    onSynchronizeDisplayObjects();
  }

  /**
   * @return the application's default preferences
   */
  public SharedPreferences getPreferences()
  {
    return PreferenceManager.getDefaultSharedPreferences(this);
  }

}
