// Stand-in for the droid4me framework (the maker's own): the annotation that gives a screen its layout.
package com.talvovel.droid4me.ext.app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public final class ActivityAnnotations
{

  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.TYPE)
  public @interface ActivityAnnotation
  {

    int contentViewIdentifier();

  }

}
