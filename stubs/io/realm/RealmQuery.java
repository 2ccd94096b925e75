// Stand-in for the Realm database: a query over the objects of one class in the in-memory store.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class RealmQuery<E>
{

  private final Class<E> clazz;

  private final List<E> results = new ArrayList<>();

  RealmQuery(Class<E> clazz, List<Object> objects)
  {
    this.clazz = clazz;
    for (Object object : objects)
    {
      if (clazz.isInstance(object))
      {
        results.add(clazz.cast(object));
      }
    }
  }

  public RealmQuery<E> equalTo(String fieldName, Long value)
  {
    try
    {
      final Field field = clazz.getDeclaredField(fieldName);
      field.setAccessible(true);
      for (int index = results.size() - 1; index >= 0; index--)
      {
        // A null value throws NullPointerException here, whereas Realm's equalTo matches fields
        // that are null.
        if (value.equals(field.get(results.get(index))) == false)
        {
          results.remove(index);
        }
      }
    }
    catch (ReflectiveOperationException exception)
    {
      throw new IllegalArgumentException("No field '" + fieldName + "' in " + clazz.getName(), exception);
    }
    return this;
  }

  public E findFirst()
  {
    return results.isEmpty() ? null : results.get(0);
  }

}
