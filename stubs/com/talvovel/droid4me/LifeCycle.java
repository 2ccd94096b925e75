// Stand-in for the droid4me framework (the maker's own): the life-cycle contract of its screens.
package com.talvovel.droid4me;

public interface LifeCycle
{

  final class BusinessObjectUnavailableException
      extends Exception
  {

  }

  /**
   * Called in onCreate, once the content view is set.
   */
  void onRetrieveDisplayObjects();

  /**
   * Called on the first resume, before {@link #onFulfillDisplayObjects()}.
   */
  void onRetrieveBusinessObjects()
      throws BusinessObjectUnavailableException;

  void onFulfillDisplayObjects();

  /**
   * Called on each resume.
   */
  void onSynchronizeDisplayObjects();

}
