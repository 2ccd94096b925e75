// Stand-in for the droid4me framework (the maker's own): its logger.
package com.talvovel.droid4me.log;

public interface Logger
{

  boolean isDebugEnabled();

  void debug(String message);

}
