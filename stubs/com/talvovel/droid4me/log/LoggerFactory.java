// Stand-in for the droid4me framework (the maker's own): hands out loggers that write to android.util.Log.
package com.talvovel.droid4me.log;

import android.util.Log;

public final class LoggerFactory
{

  public static Logger getInstance(Class<?> theClass)
  {
    final String tag = theClass.getSimpleName();
    return new Logger()
    {
      @Override
      public boolean isDebugEnabled()
      {
        return Log.isLoggable(tag, Log.DEBUG);
      }

      @Override
      public void debug(String message)
      {
        Log.d(tag, message);
      }
    };
  }

}
